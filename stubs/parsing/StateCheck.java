package parsing;

/**
 * Stand-in for a state check.
 */
public interface StateCheck {
    boolean d();
}
