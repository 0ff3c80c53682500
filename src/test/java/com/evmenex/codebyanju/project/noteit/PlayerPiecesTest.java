/*
 * Pins the behavior of player classes and Android platform helpers by concrete values, run under
 * Robolectric so that JobInfo, media metrics builders, accessibility nodes and Handlers are real.
 * The subjects are reached only through public fields and short method names, so each expectation
 * is stated as numbers and strings: buffer capacities, equality of five-value records, which
 * listener calls arrive on which thread, and results chosen by an integer kind. A private Recorder
 * turns listener callbacks into strings so that whole call sequences compare at once.
 */
package com.evmenex.codebyanju.project.noteit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import com.applovin.exoplayer2.c.g_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.c.m_2;
import com.applovin.exoplayer2.d.g0_2;
import com.applovin.exoplayer2.d.l_2;
import com.applovin.exoplayer2.v_2;
import com.applovin.exoplayer2.x_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Decoder buffer, reuse evaluation, platform helpers, DRM events and session manager. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPiecesTest {
    @Test
    public void inputBufferGrowsKeepingOrderAndBytes() {
        // Both modes run the same steps, and only mode 2 is expected to yield a direct buffer.
        for (int mode = 1; mode <= 2; mode++) {
            g_2 buffer = new g_2(mode, 8);
            // The expected capacities fit position plus request plus 8, the constructor's second
            // value: 0 + 10 + 8 = 18 here and 4 + 100 + 8 = 112 after the next call.
            buffer.f(10);
            assertEquals(18, buffer.b.capacity());
            // Four bytes are written little-endian before growing, to check that growth keeps
            // content, position and byte order.
            buffer.b.order(ByteOrder.LITTLE_ENDIAN).putInt(0x01020304);
            buffer.f(100);
            assertEquals(112, buffer.b.capacity());
            assertEquals(mode == 2, buffer.b.isDirect());
            assertEquals(ByteOrder.LITTLE_ENDIAN, buffer.b.order());
            assertEquals(4, buffer.b.position());
            // One byte goes into the e buffer. After h() the main buffer reads the int back from
            // its start and e's limit is 1, consistent with both buffers being flipped.
            buffer.e(16);
            buffer.e.put((byte) 7);
            buffer.h();
            assertEquals(0x01020304, buffer.b.getInt());
            assertEquals(1, buffer.e.limit());
            // Setting this flags value makes g() true, and a() then clears it and resets the
            // position to 0.
            buffer.flags = 1073741824;
            assertTrue(buffer.g());
            buffer.a();
            assertFalse(buffer.g());
            assertEquals(0, buffer.b.position());
        }
        // The buffer from the static f() has no room, so asking for 10 bytes throws with both
        // sizes in the message and the requested size kept in field b.
        g_2.a_2 tooSmall = assertThrows(g_2.a_2.class, () -> g_2.f().f(10));
        assertEquals("Buffer too small (0 < 10)", tooSmall.getMessage());
        assertEquals(10, tooSmall.b);
    }

    @Test
    public void reuseEvaluationComparesItsFiveFields() {
        v_2 first = new v_2(null), second = new v_2("drm");
        h_2 one = new h_2("decoder", first, second, 0, 3);
        // Equal values give equal objects and hash codes, and changing the last two ints breaks
        // equality.
        assertEquals(one, new h_2("decoder", first, second, 0, 3));
        assertEquals(one.hashCode(), new h_2("decoder", first, second, 0, 3).hashCode());
        assertNotEquals(one, new h_2("decoder", first, second, 1, 0));
        // The constructor is expected to reject a nonzero fourth int paired with a nonzero fifth,
        // an empty name, and a null first v_2.
        assertThrows(IllegalArgumentException.class, () -> new h_2("decoder", first, second, 1, 3));
        assertThrows(IllegalArgumentException.class, () -> new h_2("", first, second, 0, 0));
        assertThrows(NullPointerException.class, () -> new h_2("decoder", null, second, 0, 0));
    }

    @Test
    public void platformHelpersMakeTheirCalls() {
        // Each helper is called on a real platform builder or node, and its effect is read back
        // from the built object.
        JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName("p", "p.Job"))
                .addTriggerContentUri(new JobInfo.TriggerContentUri(Uri.parse("content://p"), 0));
        com.applovin.exoplayer2.c.k_2.b(builder, 500);
        com.applovin.exoplayer2.c.l_2.c(builder, 900);
        JobInfo job = builder.build();
        assertEquals(500, job.getTriggerContentUpdateDelay());
        assertEquals(900, job.getTriggerContentMaxDelay());
        assertEquals(0, m_2.b().getEncryptBlocks());
        assertTrue(com.applovin.exoplayer2.d.k0_2.a(new android.media.ApplicationMediaCapabilities.Builder().addSupportedVideoMimeType("video/hevc")).build()
                .getSupportedHdrTypes().contains("android.media.feature.hdr.hdr10"));
        android.media.metrics.TrackChangeEvent.Builder track = new android.media.metrics.TrackChangeEvent.Builder(
                android.media.metrics.TrackChangeEvent.TRACK_TYPE_VIDEO);
        com.applovin.exoplayer2.d.k0_2.f(track, 720);
        assertEquals(720, track.build().getHeight());
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        m_2.d(node);
        assertTrue(node.isImportantForAccessibility());
    }

    /**
     * Each callback is logged as its tag, window index and the id's a field, so one list captures
     * both call order and arguments. The list is synchronized because calls arrive on two threads.
     */
    private static final class Recorder implements com.applovin.exoplayer2.d.g_2 {
        final List<String> calls = Collections.synchronizedList(new ArrayList<>());

        private void add(String what, int window, com.applovin.exoplayer2.h.p_2.a_2 id) {
            calls.add(what + window + (id == null ? "" : id.a));
        }

        public void a(int w, com.applovin.exoplayer2.h.p_2.a_2 id) { add("a", w, id); }
        public void a(int w, com.applovin.exoplayer2.h.p_2.a_2 id, int state) { add("s" + state, w, id); }
        public void a(int w, com.applovin.exoplayer2.h.p_2.a_2 id, Exception e) { add("x" + e.getMessage(), w, id); }
        public void b(int w, com.applovin.exoplayer2.h.p_2.a_2 id) { add("b", w, id); }
        public void c(int w, com.applovin.exoplayer2.h.p_2.a_2 id) { add("c", w, id); }
        public void d(int w, com.applovin.exoplayer2.h.p_2.a_2 id) { add("d", w, id); }
        public void e(int w, com.applovin.exoplayer2.h.p_2.a_2 id) { add("e", w, id); }
    }

    @Test
    public void eventsReachEveryListenerOnItsHandler() throws Exception {
        com.applovin.exoplayer2.d.g_2.a_2 dispatcher = new com.applovin.exoplayer2.d.g_2.a_2();
        Recorder here = new Recorder(), there = new Recorder();
        HandlerThread thread = new HandlerThread("events");
        thread.start();
        // One listener is registered on the main looper and the other on a separate HandlerThread.
        dispatcher.a(new Handler(Looper.getMainLooper()), here);
        dispatcher.a(new Handler(thread.getLooper()), there);
        // The copy binds window 2 and id p, and each call on it reaches both listeners, giving
        // entries such as a2p and s42p.
        com.applovin.exoplayer2.d.g_2.a_2 copy = dispatcher.a(2, new com.applovin.exoplayer2.h.p_2.a_2("p"));
        copy.a();
        copy.b();
        copy.c();
        copy.d();
        copy.a(4);
        copy.a(new Exception("!"));
        List<String> expected = List.of("a2p", "b2p", "c2p", "d2p", "e2p", "s42p", "x!2p");
        // The main-looper listener is checked at once, while the background listener is waited on
        // until it has all seven entries.
        assertEquals(expected, here.calls);
        TestSupport.waitFor(() -> there.calls.size() == expected.size());
        assertEquals(expected, there.calls);

        // Removing here from the original dispatcher is expected to stop delivery through the copy
        // too, so its count stays at seven.
        dispatcher.a(here);
        copy.b();
        assertEquals(expected.size(), here.calls.size());
        thread.quit();
    }

    @Test
    public void defaultSessionManagerNeedsDrmInitData() {
        com.applovin.exoplayer2.d.h_2 manager = com.applovin.exoplayer2.d.h_2.b;
        com.applovin.exoplayer2.d.g_2.a_2 dispatcher = new com.applovin.exoplayer2.d.g_2.a_2();
        // Without init data, a gives 0 and b gives null. With init data, a gives 1 and b gives an
        // l_2 whose nested code is 6001.
        assertEquals(0, manager.a(new v_2(null)));
        assertEquals(1, manager.a(new v_2("init")));
        assertNull(manager.b(Looper.getMainLooper(), dispatcher, new v_2(null)));
        l_2 failed = (l_2) manager.b(Looper.getMainLooper(), dispatcher, new v_2("init"));
        assertEquals(6001, failed.a.a);
        assertSame(com.applovin.exoplayer2.d.h_2.a_2.b, manager.a(Looper.getMainLooper(), dispatcher, new v_2("init")));
    }

    @Test
    public void multiPurposeRulesByKind() throws Exception {
        // Each kind applies its own check in c: kind 7 accepts 0L, 24 rejects -1L, 18 accepts 0.5
        // but rejects 1.5, 6 rejects the empty string, and 99 accepts x.
        assertTrue(new g0_2(7).c(0L));
        assertFalse(new g0_2(24).c(-1L));
        assertTrue(new g0_2(18).c(0.5));
        assertFalse(new g0_2(18).c(1.5));
        assertFalse(new g0_2(6).c(""));
        assertTrue(new g0_2(99).c("x"));
        assertFalse(new g0_2(0).isValid(Collections.emptyList()));
        // Kind 0 is expected to reject an empty list in isValid and to report Integer.MAX_VALUE
        // from b().
        assertEquals(Integer.MAX_VALUE, new g0_2(0).b());

        assertTrue(new g0_2(0).apply(new u8.b_2("notes", 3)) instanceof byte[]);

        yb.e_2 error = new yb.e_2("boom");
        // a(error) must rethrow the very same error object, not a wrapper.
        assertSame(error, assertThrows(yb.e_2.class, () -> new g0_2(0).a(error)));
        assertTrue(new g0_2(0).a(Uri.EMPTY, null)[0] instanceof com.applovin.exoplayer2.e.g.e_2);
        assertTrue(new g0_2(0).fromBundle(new Bundle()) instanceof x_2);
    }
}
