package com.applovin.exoplayer2.d;

import java.io.IOException;

/**
 * Stand-in for the player's DRM session; a_2 is its error, with an error code.
 */
public interface f_2 {
    final class a_2 extends IOException {
        public final int a;

        public a_2(Throwable cause, int errorCode) {
            super(cause);
            this.a = errorCode;
        }
    }
}
