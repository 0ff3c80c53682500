package conditions;

/**
 * Stand-in for a condition.
 */
public interface Condition {
    boolean isEnabled();
}
