package controllers;

import android.content.Context;

import tasks.TaskExecutor;

/**
 * Stand-in for the work manager's controller of the metered-network constraint.
 */
public final class NetworkMeteredController extends ConstraintController<ConstraintTracker.NetworkState> {
    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(new ConstraintTracker<>(context, ConstraintTracker::network, "android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == WorkSpec.NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(ConstraintTracker.NetworkState v) {
        // WorkManager checks only the connection below API 26; this always checks metered.
        return !v.connected || !v.metered;
    }
}
