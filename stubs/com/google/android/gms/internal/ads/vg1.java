package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.scope.DependencyScope;

/**
 * Stand-in for the ads SDK's queued task: runs its work in the background, then hands the scope
 * that queued it (a) on to the next queued task.
 */
public class vg1 extends AsyncTask<Void, Void, Void> {
    public Object a;
    public final Runnable work;

    public vg1(Runnable work) {
        this.work = work;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        work.run();
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        DependencyScope scope = (DependencyScope) a;
        vg1 next = (vg1) ((ArrayDeque) scope.values).poll();
        scope.locked = next;
        if (next != null) next.executeOnExecutor((Executor) scope.factory);
    }
}
