package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class Border {
    public static final values.Value<Long> DEFAULT_VALUE = new values.Value<>(0L);
}
