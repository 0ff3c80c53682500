package schema;

/**
 * Stand-in for a layout-schema class; its constant is read only so that the class is initialised.
 */
public final class Text {
    public static final class Range {
        public static final com.applovin.exoplayer2.o0_2 FACTORY = new com.applovin.exoplayer2.o0_2();
    }
}
