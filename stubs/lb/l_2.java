package lb;

import java.util.List;

/**
 * Stand-in for a list check.
 */
public interface l_2 {
    boolean isValid(List list);
}
