package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class IndexBlock {
    public static final expressions.ValueExpression<Long> DEFAULT_INDEX = new expressions.ValueExpression<>(0L);
}
