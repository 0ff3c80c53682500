package expressions;

import values.Value;

/**
 * Stand-in name for values.Value.
 */
public class ValueExpression<T> extends Value<T> {
    public ValueExpression(T value) {
        super(value);
    }
}
