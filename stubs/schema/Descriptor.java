package schema;

/**
 * Stand-in for a layout-schema description of one element: its mode.
 */
public final class Descriptor {
    public enum Mode {DEFAULT}

    public final Mode mode;

    public Descriptor(Mode mode) {
        this.mode = mode;
    }
}
