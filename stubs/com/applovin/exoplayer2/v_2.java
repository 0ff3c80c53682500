package com.applovin.exoplayer2;

/**
 * Stand-in for the player's media format; o is its DRM init data, null without DRM.
 */
public final class v_2 {
    public final Object o;

    public v_2(Object drmInitData) {
        this.o = drmInitData;
    }
}
