package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/**
 * Stand-in for the player's track selector; c_3 is a selection override of a track group,
 * restored from a Bundle (keys "0" to "2").
 */
public final class c_2 {
    public static final class c_3 implements g_2 {
        public final int groupIndex, type;
        public final int[] tracks;

        public c_3(int groupIndex, int[] tracks, int type) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
            this.type = type;
        }

        public static c_3 d(Bundle bundle) {
            int[] tracks = bundle.getIntArray("1");
            return new c_3(bundle.getInt("0", -1), tracks == null ? new int[0] : tracks, bundle.getInt("2", 0));
        }
    }
}
