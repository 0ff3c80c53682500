package com.applovin.exoplayer2.c;

/**
 * Stand-in for the player's crypto info of a buffer; nothing reads it here.
 */
public final class c_2 {
}
