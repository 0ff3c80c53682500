package yb;

/**
 * Stand-in for an SDK error.
 */
public class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
