/*
 * Static one-line wrappers around Android calls. They add HDR10 support to a media capabilities
 * builder, look up rounded screen corners from a Display or WindowInsets, and set the height on a
 * track change event builder.
 */
package com.applovin.exoplayer2.d;

import android.media.ApplicationMediaCapabilities;
import android.media.metrics.TrackChangeEvent;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class k0_2 {
    public static ApplicationMediaCapabilities.Builder a(ApplicationMediaCapabilities.Builder builder) {
        // Returns the builder that addSupportedHdrType gives back, so calls can still be chained.
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    public static RoundedCorner d(int i, Display display) {
        // The position i is passed through unchecked. The platform returns null when the display
        // has no rounded corner at that position.
        return display.getRoundedCorner(i);
    }

    /**
     * Always asks for the top-left corner only.
     */
    public static RoundedCorner e(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static void f(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }
}
