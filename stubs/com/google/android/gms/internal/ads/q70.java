package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's loader parent; it serves no ad here.
 */
public class q70 {
}
