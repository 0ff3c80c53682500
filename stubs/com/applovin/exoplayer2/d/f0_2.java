package com.applovin.exoplayer2.d;

import android.os.Looper;

/**
 * Stand-in for the DRM session manager's default methods: preacquiring gives the empty
 * reference, and prepare and release have nothing to do.
 */
public final class f0_2 {
    public static h_2.a_2 a(h_2 manager, Looper looper, g_2.a_2 dispatcher, com.applovin.exoplayer2.v_2 format) {
        return h_2.a_2.b;
    }

    public static void b(h_2 manager) {
    }

    public static void c(h_2 manager) {
    }
}
