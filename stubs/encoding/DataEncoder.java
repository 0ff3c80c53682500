package encoding;

/**
 * Stand-in for the report encoder; nothing here encodes through it.
 */
public interface DataEncoder {
}
