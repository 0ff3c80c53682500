package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class ToggleBlock {
    public static final expressions.ValueExpression<Boolean> DEFAULT_ENABLED = new expressions.ValueExpression<>(true);
}
