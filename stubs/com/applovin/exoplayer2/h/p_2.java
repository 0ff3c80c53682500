package com.applovin.exoplayer2.h;

/**
 * Stand-in for the player's media source; a_2 is its media period id.
 */
public final class p_2 {
    public static final class a_2 {
        public final Object a;

        public a_2(Object periodUid) {
            this.a = periodUid;
        }
    }
}
