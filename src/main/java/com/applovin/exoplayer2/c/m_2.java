/*
 * Two unrelated platform helpers: one builds a crypto pattern with zero encrypted and zero skipped
 * blocks, the other marks a node important for accessibility.
 */
package com.applovin.exoplayer2.c;

import android.media.MediaCodec;
import android.view.accessibility.AccessibilityNodeInfo;

public final class m_2 {
    public static MediaCodec.CryptoInfo.Pattern b() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void d(AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setImportantForAccessibility(true);
    }
}
