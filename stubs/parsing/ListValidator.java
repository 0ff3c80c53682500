package parsing;

/**
 * Stand-in name for validation.ListValidator.
 */
public interface ListValidator extends validation.ListValidator {
}
