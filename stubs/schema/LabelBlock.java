package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class LabelBlock {
    public static final expressions.ValueExpression<Alignment> DEFAULT_ALIGNMENT = new expressions.ValueExpression<>(Alignment.START);
}
