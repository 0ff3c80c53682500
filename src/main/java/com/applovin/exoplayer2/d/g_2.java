/*
 * Declares listener callbacks that each receive a window index and a media period id. The nested
 * dispatcher a_2 holds those two values and a list of (Handler, listener) pairs. Each public
 * dispatch method loops over the pairs and passes a task to ai.a with that pair's handler. Tasks
 * reach the private methods that call the listener, sometimes through the static entry points.
 * Dispatchers made by a(int, id) share one list, so a listener added or removed through any of
 * them affects all of them.
 */
package com.applovin.exoplayer2.d;

import android.os.Handler;

import com.applovin.exoplayer2.l.ai;

import java.util.concurrent.CopyOnWriteArrayList;

public interface g_2 {
    void a(int windowIndex, com.applovin.exoplayer2.h.p_2.a_2 mediaPeriodId);

    void a(int windowIndex, com.applovin.exoplayer2.h.p_2.a_2 mediaPeriodId, int state);

    void a(int windowIndex, com.applovin.exoplayer2.h.p_2.a_2 mediaPeriodId, Exception exception);

    void b(int windowIndex, com.applovin.exoplayer2.h.p_2.a_2 mediaPeriodId);

    void c(int windowIndex, com.applovin.exoplayer2.h.p_2.a_2 mediaPeriodId);

    void d(int windowIndex, com.applovin.exoplayer2.h.p_2.a_2 mediaPeriodId);

    @Deprecated
    void e(int windowIndex, com.applovin.exoplayer2.h.p_2.a_2 mediaPeriodId);

    class a_2 {
        /**
         * Shared by every dispatcher derived through a(int, id). Copy-on-write lets dispatch loops
         * run over a snapshot while listeners are added or removed.
         */
        private final CopyOnWriteArrayList<a_3> c;
        public final int a;
        public final com.applovin.exoplayer2.h.p_2.a_2 b;

        public a_2() {
            // The default dispatcher uses window index 0 and a null media period id.
            this(new CopyOnWriteArrayList<a_3>(), 0, null);
        }

        // Static entry points used by the posted callbacks.
        public static void a(a_2 dispatcher, g_2 listener, Exception exception) {
            dispatcher.a(listener, exception);
        }

        public static void c(a_2 dispatcher, g_2 listener) {
            dispatcher.b(listener);
        }

        public static void d(a_2 dispatcher, g_2 listener) {
            dispatcher.e(listener);
        }

        public static void e(a_2 dispatcher, g_2 listener) {
            dispatcher.c(listener);
        }

        public static void f(a_2 dispatcher, g_2 listener) {
            dispatcher.d(listener);
        }

        private a_2(CopyOnWriteArrayList<a_3> listeners, int windowIndex, com.applovin.exoplayer2.h.p_2.a_2 mediaPeriodId) {
            this.c = listeners;
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }

        private void e(g_2 listener) {
            listener.a(a, b);
        }

        public a_2 a(int i, com.applovin.exoplayer2.h.p_2.a_2 mediaPeriodId) {
            // Passes the same list object rather than a copy, so registrations stay shared with
            // this dispatcher.
            return new a_2(c, i, mediaPeriodId);
        }

        public void b() {
            for (a_3 holder : c) {
                g_2 listener = holder.b;
                ai.a(holder.a, new c0_2(this, 0, listener));
            }
        }

        public void c() {
            for (a_3 holder : c) {
                g_2 listener = holder.b;
                ai.a(holder.a, new com.applovin.exoplayer2.b.f0_2(this, 1, listener));
            }
        }

        public void d() {
            for (a_3 holder : c) {
                g_2 listener = holder.b;
                ai.a(holder.a, new com.applovin.exoplayer2.b.g0_2(this, 1, listener));
            }
        }

        private void b(g_2 listener) {
            listener.d(a, b);
        }

        private void c(g_2 listener) {
            listener.c(a, b);
        }

        private void d(g_2 listener) {
            listener.b(a, b);
        }

        public void a() {
            for (a_3 holder : c) {
                g_2 listener = holder.b;
                ai.a(holder.a, new x0.c_2(this, 2, listener));
            }
        }

        public void a(int i) {
            for (a_3 holder : c) {
                g_2 listener = holder.b;
                // For each listener the task calls the deprecated e first and then the
                // state-carrying a, always in that order.
                ai.a(holder.a, () -> a(listener, i));
            }
        }

        public void a(Handler handler, g_2 listener) {
            com.applovin.exoplayer2.l.a_2.b(handler);
            com.applovin.exoplayer2.l.a_2.b(listener);
            // A pair is appended on every call, so registering one listener twice makes it receive
            // each event twice.
            c.add(new a_3(handler, listener));
        }

        public void a(g_2 listener) {
            // Matches by identity, not equals, and removes every pair holding that listener.
            // Removing inside the loop is allowed because the loop walks a snapshot of the list.
            for (a_3 holder : c) {
                if (holder.b == listener) {
                    c.remove(holder);
                }
            }
        }

        private void a(g_2 listener, int i) {
            listener.e(a, b);
            listener.a(a, b, i);
        }

        private void a(g_2 listener, Exception exception) {
            listener.a(a, b, exception);
        }

        public void a(Exception exception) {
            for (a_3 holder : c) {
                g_2 listener = holder.b;
                // The exception is captured in the task and later passed to the listener's
                // three-argument a.
                ai.a(holder.a, new d0_2(this, listener, exception, 0));
            }
        }

        /**
         * Pairs a listener with the handler that is passed to ai.a alongside each of that
         * listener's tasks.
         */
        public static final class a_3 {
            public Handler a;
            public g_2 b;

            public a_3(Handler handler, g_2 listener) {
                this.a = handler;
                this.b = listener;
            }
        }
    }
}
