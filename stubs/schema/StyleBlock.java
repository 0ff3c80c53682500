package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class StyleBlock {
    public static final expressions.ValueExpression<Style> DEFAULT_STYLE = new expressions.ValueExpression<>(Style.NORMAL);
}
