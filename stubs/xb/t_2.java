package xb;

/**
 * Stand-in; a_2 checks one value.
 */
public final class t_2 {
    public interface a_2 {
        boolean c(Object value);
    }
}
