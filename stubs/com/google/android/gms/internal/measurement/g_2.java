package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement interpreter's control result (a return): it ends a statement chain.
 */
public final class g_2 extends o_2 {
    public g_2(Object value) {
        super(value);
    }
}
