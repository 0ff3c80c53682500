package controllers;

import android.content.Context;
import android.content.Intent;

import tasks.TaskExecutor;

/**
 * Stand-in for the work manager's controller of the battery-not-low constraint.
 */
public final class BatteryNotLowController extends ConstraintController<Boolean> {
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        // Ignores taskExecutor and builds its own tracker; WorkManager shares trackers.
        super(new ConstraintTracker<>(context, ConstraintTracker::batteryNotLow, Intent.ACTION_BATTERY_OKAY, Intent.ACTION_BATTERY_LOW));
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresBatteryNotLow;
    }

    @Override
    public boolean isConstrained(Boolean v) {
        return !v;
    }
}
