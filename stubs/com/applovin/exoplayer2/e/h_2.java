package com.applovin.exoplayer2.e;

/**
 * Stand-in for the player's extractor; nothing extracts here.
 */
public interface h_2 {
}
