package controllers;

import android.content.Context;
import android.content.Intent;

import tasks.TaskExecutor;

/**
 * Stand-in for the work manager's controller of the charging constraint.
 */
public final class BatteryChargingController extends ConstraintController<Boolean> {
    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        // Ignores taskExecutor and builds its own tracker; WorkManager shares trackers.
        super(new ConstraintTracker<>(context, ConstraintTracker::charging, Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED));
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresCharging;
    }

    @Override
    public boolean isConstrained(Boolean v) {
        return !v;
    }
}
