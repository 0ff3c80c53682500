package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.d.g_2;

/**
 * Stand-in for a posted runnable of the player's DRM event dispatcher; kind 1 reaches the
 * listener through the dispatcher's static entry e.
 */
public final class f0_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public f0_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (b) {
            case 1:
                g_2.a_2.e((g_2.a_2) a, (g_2) c);
                break;
        }
    }
}
