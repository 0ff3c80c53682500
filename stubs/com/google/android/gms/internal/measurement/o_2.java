package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement interpreter's value; B1 is the undefined value.
 */
public class o_2 {
    public static final o_2 B1 = new o_2(null);
    public final Object value;

    public o_2(Object value) {
        this.value = value;
    }
}
