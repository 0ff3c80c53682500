package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class Tabs {
    public static final values.Value<Option> DEFAULT_OPTION = new values.Value<>(Option.DEFAULT);
}
