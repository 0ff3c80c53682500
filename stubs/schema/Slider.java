package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class Slider {
    public static final values.Value<Double> DEFAULT_VALUE = new values.Value<>(0.0);
}
