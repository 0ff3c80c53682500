package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's builder check: a required part must be set.
 */
public final class jj {
    public static void o(Class<?> type, Object value) {
        if (value == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}
