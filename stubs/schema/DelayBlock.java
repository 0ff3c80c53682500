package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class DelayBlock {
    public static final expressions.ValueExpression<Long> DEFAULT_DELAY = new expressions.ValueExpression<>(0L);
}
