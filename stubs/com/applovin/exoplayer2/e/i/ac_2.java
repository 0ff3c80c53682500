package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

/**
 * Stand-in for the player's MPEG-TS extractor; e() gives the set of this one extractor.
 */
public final class ac_2 implements h_2 {
    public static h_2[] e() {
        return new h_2[]{new ac_2()};
    }
}
