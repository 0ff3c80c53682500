package com.applovin.exoplayer2.b;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/**
 * Stand-in for the player's audio attributes, restored from a Bundle (keys "0" to "2").
 */
public final class d_2 implements g_2 {
    public final int contentType, flags, usage;

    public d_2(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }

    public static d_2 b(Bundle bundle) {
        return new d_2(bundle.getInt("0", 0), bundle.getInt("1", 0), bundle.getInt("2", 1));
    }
}
