package com.applovin.exoplayer2.g.e;

/**
 * Stand-in for the player's ID3 frame check; a_2 decides whether a frame (by its version and the
 * four characters of its id) is wanted.
 */
public final class g_2 {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /** A well-formed id: upper-case letters or digits, the fourth 0 for version 2's three-letter ids. */
    public static boolean c(int majorVersion, int id0, int id1, int id2, int id3) {
        return idChar(id0) && idChar(id1) && idChar(id2) && (majorVersion == 2 ? id3 == 0 : idChar(id3));
    }

    private static boolean idChar(int c) {
        return (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
    }
}
