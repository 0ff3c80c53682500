package validation;

/**
 * Stand-in for a value check.
 */
public interface Validator {
    boolean check(Object value);
}
