package lb;

/**
 * Stand-in for an error handler.
 */
public interface e_2 {
    void a(yb.e_2 exception);
}
