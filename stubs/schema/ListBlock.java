package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class ListBlock {
    public static final class Items {
        public static final com.applovin.exoplayer2.b.z_2 DEFAULT_FACTORY = new com.applovin.exoplayer2.b.z_2(11);
    }
}
