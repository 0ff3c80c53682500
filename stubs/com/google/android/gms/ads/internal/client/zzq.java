package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the ads SDK's ad size: width and height in dp.
 */
public final class zzq {
    public final int width, height;

    public zzq(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
