package controllers;

import android.content.Context;

import tasks.TaskExecutor;

/**
 * Stand-in for the work manager's controller of the not-roaming constraint.
 */
public final class NetworkNotRoamingController extends ConstraintController<ConstraintTracker.NetworkState> {
    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(new ConstraintTracker<>(context, ConstraintTracker::network, "android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == WorkSpec.NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(ConstraintTracker.NetworkState v) {
        // WorkManager checks only the connection below API 24; this always checks roaming.
        return !v.connected || v.roaming;
    }
}
