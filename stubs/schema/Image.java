package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class Image {
    public static final com.applovin.exoplayer2.b.z_2 VALIDATOR = new com.applovin.exoplayer2.b.z_2(16);
}
