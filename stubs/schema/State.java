package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class State {
    public static final class Item {
        public static final values.Value<String> DEFAULT_TEXT = new values.Value<>("");
    }
}
