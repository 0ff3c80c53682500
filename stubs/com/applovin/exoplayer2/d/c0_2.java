package com.applovin.exoplayer2.d;

import com.applovin.exoplayer2.d.g_2;

/**
 * Stand-in for a posted runnable of the player's DRM event dispatcher; kind 0 reaches the
 * listener through the dispatcher's static entry f.
 */
public final class c0_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public c0_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (b) {
            case 0:
                g_2.a_2.f((g_2.a_2) a, (g_2) c);
                break;
        }
    }
}
