package transport;

/**
 * Stand-in for the transport's payload encoding, by name.
 */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
