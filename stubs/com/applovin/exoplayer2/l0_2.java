package com.applovin.exoplayer2;

/**
 * Stand-in for a player class that a layout-schema constant holds; nothing calls it.
 */
public final class l0_2 {
}
