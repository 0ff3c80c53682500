package controllers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the work manager's constraint controller: it keeps the ids of the work that needs
 * its constraint, listens to its tracker while there is such work, and tells its callback which
 * work may run when the tracked state meets the constraint.
 */
public abstract class ConstraintController<T> {
    public interface Callback {
        void notifyEligible(ArrayList workSpecIds);
    }

    public final List<String> matchingWorkSpecIds = new ArrayList<>();
    public final ConstraintTracker<T> tracker;
    public T currentValue;
    public Callback callback;

    protected ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(T value);

    public void replace(Collection<WorkSpec> workSpecs) {
        matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) matchingWorkSpecIds.add(workSpec.id);
        }
        if (matchingWorkSpecIds.isEmpty()) tracker.removeListener(this);
        else tracker.addListener(this);
        updateCallback(callback, currentValue);
    }

    public void onConstraintChanged(T value) {
        currentValue = value;
        updateCallback(callback, value);
    }

    /**
     * Reports only eligible work; WorkManager's controller also reports the ids as not met when
     * the value is null or constrained.
     */
    public void updateCallback(Callback callback, T value) {
        if (callback != null && !matchingWorkSpecIds.isEmpty() && value != null && !isConstrained(value)) {
            callback.notifyEligible(new ArrayList<>(matchingWorkSpecIds));
        }
    }
}
