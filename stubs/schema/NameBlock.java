package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class NameBlock {
    public static final com.applovin.exoplayer2.c0_2 DEFAULT_CREATOR = new com.applovin.exoplayer2.c0_2();
}
