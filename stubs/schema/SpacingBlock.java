package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class SpacingBlock {
    public static final expressions.ValueExpression<Long> DEFAULT_SPACING = new expressions.ValueExpression<>(0L);
}
