package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class Gallery {
    public static final Spec SPEC = new Spec(Spec.Kind.VIEW);
}
