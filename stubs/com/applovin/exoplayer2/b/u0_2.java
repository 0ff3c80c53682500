package com.applovin.exoplayer2.b;

/**
 * Stand-in for an SDK string helper: joins two parts.
 */
public final class u0_2 {
    public static String d(String a, String b) {
        return a + b;
    }
}
