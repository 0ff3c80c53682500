package com.applovin.exoplayer2.l;

import android.text.TextUtils;

/**
 * Stand-in for the player's assertions.
 */
public final class a_2 {
    public static void a(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static String a(String text) {
        if (TextUtils.isEmpty(text)) throw new IllegalArgumentException();
        return text;
    }

    public static <T> T b(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }
}
