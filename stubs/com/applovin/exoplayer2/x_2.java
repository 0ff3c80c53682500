package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stand-in for the player's playback parameters, restored from a Bundle (keys "0" and "1").
 */
public final class x_2 implements g_2 {
    public final float speed, pitch;

    public x_2(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    public static x_2 c(Bundle bundle) {
        return new x_2(bundle.getFloat("0", 1f), bundle.getFloat("1", 1f));
    }
}
