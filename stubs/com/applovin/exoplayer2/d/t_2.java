package com.applovin.exoplayer2.d;

/**
 * Stand-in for the player's unsupported-DRM exception, with its reason.
 */
public final class t_2 extends Exception {
    public final int a;

    public t_2(int reason) {
        this.a = reason;
    }
}
