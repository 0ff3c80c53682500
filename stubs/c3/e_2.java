package c3;

/**
 * Stand-in for a function of one value.
 */
public interface e_2 {
    Object apply(Object value);
}
