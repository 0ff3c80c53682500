package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class Action {
    public static final values.Value<Spec.Kind> DEFAULT_KIND = new values.Value<>(Spec.Kind.VIEW);
}
