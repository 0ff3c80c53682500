package lb;

/**
 * Stand-in; a_2 tells a limit.
 */
public final class b_2 {
    public interface a_2 {
        int b();
    }
}
