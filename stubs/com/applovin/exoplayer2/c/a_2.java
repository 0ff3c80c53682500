package com.applovin.exoplayer2.c;

/**
 * Stand-in for the player's buffer base class: a set of flags.
 */
public abstract class a_2 {
    public int flags;

    public void a() {
        flags = 0;
    }

    public final boolean d(int flag) {
        return (flags & flag) == flag;
    }
}
