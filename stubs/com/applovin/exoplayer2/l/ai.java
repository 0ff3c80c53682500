package com.applovin.exoplayer2.l;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the player's util: runs r at once on the handler's own thread, else posts it.
 */
public final class ai {
    public static boolean a(Handler handler, Runnable r) {
        if (handler.getLooper() == Looper.myLooper()) {
            r.run();
            return true;
        }
        return handler.post(r);
    }
}
