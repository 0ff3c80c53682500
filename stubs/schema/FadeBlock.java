package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class FadeBlock {
    public static final Descriptor DEFAULT_DESCRIPTOR = new Descriptor(Descriptor.Mode.DEFAULT);
}
