package controllers;

import android.content.Context;

import tasks.TaskExecutor;

/**
 * Stand-in for the work manager's controller of the unmetered-network constraint.
 */
public final class NetworkUnmeteredController extends ConstraintController<ConstraintTracker.NetworkState> {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        // Ignores taskExecutor and builds its own tracker; WorkManager shares trackers.
        super(new ConstraintTracker<>(context, ConstraintTracker::network, "android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == WorkSpec.NetworkType.UNMETERED;
    }

    @Override
    public boolean isConstrained(ConstraintTracker.NetworkState v) {
        return !v.connected || v.metered;
    }
}
