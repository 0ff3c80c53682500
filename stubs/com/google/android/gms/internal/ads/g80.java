package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

/**
 * Stand-in for the ads SDK's ad loader: it holds the four parts it is built from and loads no ad.
 */
public final class g80 {
    public final q70 parent;
    public final Context context;
    public final String adUnitId;
    public final zzq adSize;

    public g80(q70 parent, Context context, String adUnitId, zzq adSize) {
        this.parent = parent;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
    }
}
