package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class DescriptorBlock {
    public static final expressions.ValueExpression<Descriptor.Mode> DEFAULT_MODE = new expressions.ValueExpression<>(Descriptor.Mode.DEFAULT);
}
