package values;

/**
 * Stand-in for a layout-schema value: a constant.
 */
public class Value<T> {
    public final T value;

    public Value(T value) {
        this.value = value;
    }
}
