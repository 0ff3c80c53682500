package validation;

/**
 * Stand-in for a value check.
 */
public interface ValueValidator {
    boolean validate(Object value);
}
