/*
 * Defines a format-driven factory. Its built-in instance b returns 1 or 0 from a(format) and
 * builds an f_2 in b(...), both depending on whether format.o is non-null. Its other methods
 * delegate to f0_2. The nested a_2 offers a default whose release runs h0_2.a().
 */
package com.applovin.exoplayer2.d;

import android.os.Looper;

public interface h_2 {
    h_2 b = new h_2() {
        @Override
        public int a(com.applovin.exoplayer2.v_2 format) {
            // Returns 1 when the format carries o and 0 when o is null.
            return format.o != null ? 1 : 0;
        }

        @Override
        public f_2 b(Looper looper, g_2.a_2 dispatcher, com.applovin.exoplayer2.v_2 format) {
            // A format without o gets no f_2 at all. Otherwise the result is an l_2 built from
            // t_2(1) and the code 6001.
            if (format.o == null) {
                return null;
            }
            return new l_2(new f_2.a_2(new t_2(1), 6001));
        }

        @Override
        public final h_2.a_2 a(Looper looper, g_2.a_2 dispatcher, com.applovin.exoplayer2.v_2 format) {
            return f0_2.a(this, looper, dispatcher, format);
        }

        @Override
        public final void b() {
            f0_2.c(this);
        }

        @Override
        public final void a() {
            f0_2.b(this);
        }
    };
    @Deprecated
    h_2 c = h_2.b;

    int a(com.applovin.exoplayer2.v_2 format);

    a_2 a(Looper looper, g_2.a_2 dispatcher, com.applovin.exoplayer2.v_2 format);

    void a();

    f_2 b(Looper looper, g_2.a_2 dispatcher, com.applovin.exoplayer2.v_2 format);

    void b();

    interface a_2 {
        /**
         * The default is g0_2 built with 0, whose release() simply calls h0_2.a().
         */
        a_2 b = new g0_2(0);

        void release();
    }
}
