package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class Container {
    public static final values.Value<Boolean> DEFAULT_FLAG = new values.Value<>(false);
}
