/*
 * Builds several small library classes directly under Robolectric and checks each against
 * hand-worked values. DependencyScope is exercised in four roles, chosen by its constructor
 * argument: a dependency graph walk, a task queue, nested name scopes with an evaluator, and a
 * loader builder. Other tests cover a piecewise-linear interpolator, a work constraints tracker
 * driven by battery broadcasts, and a request state built from a raster image. Tests reach into
 * public fields where needed and share no state.
 */
package com.evmenex.codebyanju.project.noteit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.g80;
import com.google.android.gms.internal.ads.q70;
import com.google.android.gms.internal.ads.vg1;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.o_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.request.RequestState;
import app.scope.DependencyScope;
import controllers.WorkSpec;
import graphics.PixelColorModel;
import graphics.PixelRaster;
import graphics.RasterImage;
import ui.animation.PiecewiseInterpolator;
import work.constraints.ConstraintsTracker;

/** Dependency scope, piecewise interpolator, constraints tracker and raster request. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void graphIsVisitedDependenciesFirstAndCyclesAreRefused() {
        // With argument 0 the factory field is treated as an adjacency map from a node to the list
        // of nodes it depends on, so the cast needs that field to hold a SimpleArrayMap.
        DependencyScope graph = new DependencyScope(0);
        SimpleArrayMap<Object, Object> edges = (SimpleArrayMap<Object, Object>) graph.factory;
        edges.put("app", new ArrayList<>(Arrays.asList("lib", "core")));
        edges.put("lib", new ArrayList<>(Collections.singletonList("core")));
        ArrayList<Object> order = new ArrayList<>();
        // The expected order puts every node after its dependencies: core is needed by both lib
        // and app, yet it appears once and first.
        graph.visit("app", order, new HashSet<>());
        assertEquals(Arrays.asList("core", "lib", "app"), order);

        // Adding core -> app closes the loop app -> lib -> core -> app, so a fresh walk must fail
        // with the fixed cycle message.
        edges.put("core", new ArrayList<>(Collections.singletonList("app")));
        RuntimeException cycle = assertThrows(RuntimeException.class, () -> graph.visit("app", new ArrayList<>(), new HashSet<>()));
        assertEquals("This graph contains cyclic dependencies", cycle.getMessage());
    }

    @Test
    public void queuedTasksAllRunInOrder() throws Exception {
        DependencyScope queue = new DependencyScope(2);
        List<Integer> ran = Collections.synchronizedList(new ArrayList<>());
        for (int i = 1; i <= 3; i++) {
            int n = i;
            queue.enqueue(new vg1(() -> ran.add(n)));
        }
        // The synchronized list and the polled condition let the tasks run off the test thread,
        // and the test also waits for locked to return to null before checking that 1, 2, 3 ran in
        // enqueue order.
        TestSupport.waitFor(() -> ran.size() == 3 && queue.locked == null);
        assertEquals(Arrays.asList(1, 2, 3), ran);
    }

    @Test
    public void scopesLookUpAssignAndLockNames() {
        List<o_2> evaluated = new ArrayList<>();
        // The evaluator records each statement it is handed and returns it unchanged, so both
        // resolve results and evaluation order can be checked exactly.
        DependencyScope root = new DependencyScope(null, (scope, statement) -> {
            evaluated.add(statement);
            return statement;
        });
        DependencyScope child = root.createChild();
        o_2 one = new o_2(1), two = new o_2(2);
        // Assigning an existing name through a child updates the scope that defines it rather than
        // shadowing it: after child.assign, root sees two and the child's own values map has no x.
        root.assign("x", one);
        assertSame(one, child.lookup("x"));
        child.assign("x", two);
        assertSame(two, root.lookup("x"));
        assertFalse(((Map<?, ?>) child.values).containsKey("x"));
        // A name defined nowhere in the chain is expected to throw IllegalArgumentException with
        // the message "y is not defined".
        assertEquals("y is not defined", assertThrows(IllegalArgumentException.class, () -> child.lookup("y")).getMessage());

        ((Map<String, Object>) child.locked).put("k", one);
        // k is first put straight into the child's locked map, and setLocal on that name is
        // expected to leave it undefined. An unlocked name z becomes defined in the child only,
        // and setting it to null removes it again.
        child.setLocal("k", two);
        assertFalse(child.isDefined("k"));
        child.setLocal("z", two);
        assertTrue(child.isDefined("z") && !root.isDefined("z"));
        child.setLocal("z", null);
        assertFalse(child.isDefined("z"));

        // Resolving a plain value is expected to return that same object.
        assertSame(one, child.resolve(one));
        g_2 done = new g_2("done");
        evaluated.clear();
        // The chain is evaluated in order up to done, which is returned, so two is never evaluated
        // and the log holds only one and done.
        assertSame(done, child.resolveChain(new e_2(one, done, two)));
        assertEquals(Arrays.asList(one, done), evaluated);
        // An empty chain is expected to resolve to the constant o_2.B1.
        assertSame(o_2.B1, child.resolveChain(new e_2()));
    }

    @Test
    public void loaderIsBuiltFromItsFourParts() {
        q70 parent = new q70();
        DependencyScope parts = new DependencyScope(parent);
        // With only the parent given, buildLoader is expected to refuse with IllegalStateException
        // until factory, values and locked are set.
        assertThrows(IllegalStateException.class, parts::buildLoader);
        parts.factory = RuntimeEnvironment.getApplication();
        parts.values = "unit";
        parts.locked = new zzq(320, 50);
        // The loader is expected to keep the parent, use values as adUnitId and locked as adSize,
        // all compared by identity.
        g80 loader = parts.buildLoader();
        assertSame(parent, loader.parent);
        assertEquals("unit", loader.adUnitId);
        assertSame(parts.locked, loader.adSize);
    }

    @Test
    public void interpolatorIsLinearBetweenTableValues() {
        for (int mode = 0; mode <= 1; mode++) {
            PiecewiseInterpolator interpolator = new PiecewiseInterpolator(mode, new float[]{0f, 0.5f, 0.25f, 1f, 0.8f}) {};
            // The expected values fit linear interpolation between table entries placed at even
            // steps of 0.25. For example, 0.6 lies 0.4 of the way from 0.5 (value 0.25) to 0.75
            // (value 1), giving 0.25 + 0.4 * 0.75 = 0.55. Likewise 0.875 lies halfway between 1
            // and 0.8, giving 0.9.
            assertEquals(0.55f, interpolator.getInterpolation(0.6f), 1e-5f);
            assertEquals(0.25f, interpolator.getInterpolation(0.125f), 1e-5f);
            assertEquals(0.9f, interpolator.getInterpolation(0.875f), 1e-5f);
            // The end cases are checked with zero tolerance: -1 clamps to the first value 0, and 1
            // gives 1.
            assertEquals(0f, interpolator.getInterpolation(-1f), 0f);
            assertEquals(1f, interpolator.getInterpolation(1f), 0f);
        }
    }

    @Test
    public void trackerTellsWhichWorkMayRun() {
        Context context = RuntimeEnvironment.getApplication();
        // The sticky broadcast at level 50 of 100 while discharging exists before the tracker is
        // built, so its first reading is not charging but battery not low.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        List<List<String>> met = new ArrayList<>();
        // met collects every list of work ids that the tracker reports through its callback.
        ConstraintsTracker tracker = new ConstraintsTracker(context, new tasks.TaskExecutor() {}, met::add);
        WorkSpec charge = new WorkSpec("charge");
        charge.requiresCharging = true;
        WorkSpec free = new WorkSpec("free");
        free.requiresBatteryNotLow = true;
        tracker.replaceWork(Arrays.asList(charge, free));
        assertFalse(tracker.isEligible("charge"));
        assertTrue(tracker.isEligible("free"));
        // Of the two ids offered, only free is passed on, because charge still needs charging.
        tracker.notifyEligible(new ArrayList<>(Arrays.asList("charge", "free")));
        assertEquals(Collections.singletonList("free"), met.get(met.size() - 1));

        // The sticky state is switched to charging and power connected is broadcast. Idling the
        // main looper lets the receivers run before eligibility is checked.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        context.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(tracker.isEligible("charge"));

        int told = met.size();
        // After reset the tracker stops reporting, so a later disconnect broadcast adds nothing to
        // met.
        tracker.reset();
        context.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(told, met.size());
    }

    @Test
    public void requestTakesTheImagesRaster() {
        // The request state is expected to take the raster itself as header, the raster's first
        // two constructor values 4 and 3 as count and capacity, and the color model as source.
        PixelRaster raster = new PixelRaster(4, 3, 1);
        PixelColorModel model = new PixelColorModel(8);
        RequestState state = new RequestState(new RasterImage(raster, model), null);
        assertSame(raster, state.header);
        assertEquals(4, state.count);
        assertEquals(3, state.capacity);
        assertSame(model, state.source);
    }
}
