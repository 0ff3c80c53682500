package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class DurationBlock {
    public static final expressions.ValueExpression<Long> DEFAULT_DURATION = new expressions.ValueExpression<>(300L);
}
