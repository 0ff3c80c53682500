package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class GridBlock {
    public static final Descriptor DEFAULT_DESCRIPTOR = new Descriptor(Descriptor.Mode.DEFAULT);
}
