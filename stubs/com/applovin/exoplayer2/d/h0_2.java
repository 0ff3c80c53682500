package com.applovin.exoplayer2.d;

/**
 * Stand-in for the empty session reference's release: it holds nothing to release.
 */
public final class h0_2 {
    public static void a() {
    }
}
