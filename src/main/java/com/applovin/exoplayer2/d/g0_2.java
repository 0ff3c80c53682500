/*
 * A single class implements several unrelated callback interfaces, and the int field c picks how
 * c(Object) validates a value. The other methods ignore c: they hand off to outside helpers,
 * encode a metrics object to bytes, check that a list is non-empty, or rethrow an exception.
 */
package com.applovin.exoplayer2.d;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.x_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class g0_2 implements h_2.a_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g_2.a_2, c3.e_2,
        lb.b_2.a_2, xb.t_2.a_2, lb.l_2, lb.e_2 {
    // Selects which validation rule this instance applies.
    public final int c;

    public g0_2(int i) {
        this.c = i;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final Object apply(Object obj) {
        u8.b_2 metrics = (u8.b_2) obj;
        j8.h_2 encoder = t8.v_2.a;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            encoder.a(metrics, stream);
        } catch (IOException ignored) {
            // writing to an in-memory stream does not fail
        }
        return stream.toByteArray();
    }

    @Override
    public final int b() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final boolean c(Object obj) {
        // Each branch casts obj, so a value of the wrong type throws ClassCastException. For
        // example, with c = 7 a Long of -1 fails and 0 passes, and with c = 18 a Double of 1.5
        // fails and 0.5 passes.
        switch (this.c) {
            case 7:
            case 10:
            case 11:
            case 12:
            case 16:
            case 19:
            case 20:
            case 23:
            case 24:
                return (Long) obj >= 0L;
            case 18: {
                double value = (Double) obj;
                return value >= 0.0 && value <= 1.0;
            }
            case 6:
            case 8:
            case 9:
            case 14:
            case 17:
            case 21:
            case 25:
            case 26:
            case 27:
            case 28:
            // The listed cases and any other value of c, including 0, require a String of at least
            // one character.
            default:
                return ((String) obj).length() >= 1;
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.g.e_2.e();
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return x_2.c(bundle);
    }

    @Override
    public final boolean isValid(List list) {
        // An empty list is invalid; a list of any size from one up is valid.
        return list.size() >= 1;
    }

    @Override
    public final void release() {
        h0_2.a();
    }

    @Override
    public final void a(yb.e_2 exception) {
        // Rethrows the given exception unchanged, so the failure propagates to the caller.
        throw exception;
    }
}
