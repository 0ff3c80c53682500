package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class TextBlock {
    public static final class Defaults {
        public static final com.applovin.exoplayer2.l0_2 HANDLER = new com.applovin.exoplayer2.l0_2();
    }
}
