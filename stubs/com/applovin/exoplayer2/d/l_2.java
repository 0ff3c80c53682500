package com.applovin.exoplayer2.d;

/**
 * Stand-in for the player's failed DRM session: it only carries its error.
 */
public final class l_2 implements f_2 {
    public final f_2.a_2 a;

    public l_2(f_2.a_2 error) {
        this.a = error;
    }
}
