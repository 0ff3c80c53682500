package validation;

import java.util.List;

/**
 * Stand-in for a list check.
 */
public interface ListValidator {
    boolean isValid(List list);
}
