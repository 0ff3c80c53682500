package controllers;

import android.content.Context;
import android.content.Intent;

import tasks.TaskExecutor;

/**
 * Stand-in for the work manager's controller of the storage-not-low constraint.
 */
public final class StorageNotLowController extends ConstraintController<Boolean> {
    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        // Ignores taskExecutor and builds its own tracker; WorkManager shares trackers.
        super(new ConstraintTracker<>(context, ConstraintTracker::storageNotLow, Intent.ACTION_DEVICE_STORAGE_OK, Intent.ACTION_DEVICE_STORAGE_LOW));
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresStorageNotLow;
    }

    @Override
    public boolean isConstrained(Boolean v) {
        return !v;
    }
}
