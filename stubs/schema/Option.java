package schema;

/**
 * Stand-in for a layout-schema value type.
 */
public enum Option {DEFAULT}
