package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * Stand-in for the player's bundleable type; a_2 restores one from a Bundle.
 */
public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
