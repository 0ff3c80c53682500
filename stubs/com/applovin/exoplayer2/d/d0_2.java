package com.applovin.exoplayer2.d;

/**
 * Stand-in for a posted runnable of the player's DRM event dispatcher; kind 0 reports the error.
 */
public final class d0_2 implements Runnable {
    public final g_2.a_2 a;
    public final g_2 b;
    public final Exception c;
    public final int d;

    public d0_2(g_2.a_2 a, g_2 b, Exception c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        switch (d) {
            case 0:
                g_2.a_2.a(a, b, c);
                break;
        }
    }
}
