package com.applovin.impl.b.a;

/**
 * Stand-in for an SDK string helper: joins the five parts in order.
 */
public final class k_2 {
    public static String a(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
