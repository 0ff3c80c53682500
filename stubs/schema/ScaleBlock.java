package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class ScaleBlock {
    public static final expressions.ValueExpression<Double> DEFAULT_SCALE = new expressions.ValueExpression<>(1.0);
}
