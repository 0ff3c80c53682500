/*
 * Tracks seven device-state constraint controllers and reports which work IDs are not blocked by
 * any of them. replaceWork detaches this tracker from every controller, hands each the new work,
 * then reattaches, so callbacks resume only after all controllers hold the new set. notifyEligible
 * filters IDs through isEligible and passes the survivors to the callback. All four public methods
 * run under the single lock.
 */
package work.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import logging.Logger;

import tasks.TaskExecutor;

public final class ConstraintsTracker implements ConstraintController.Callback {
   public static final String TAG = Logger.createTag("WorkConstraintsTracker");
   public final WorkConstraintsCallback callback;
   public final ConstraintController<?>[] controllers;
   /**
    * Java monitors are reentrant, so notifyEligible can call isEligible while already holding this
    * lock.
    */
   public final Object lock = new Object();

   public ConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
      Context appContext = context.getApplicationContext();
      this.callback = callback;
      this.controllers = new ConstraintController[]{
          new BatteryChargingController(appContext, taskExecutor),
          new BatteryNotLowController(appContext, taskExecutor),
          new StorageNotLowController(appContext, taskExecutor),
          new NetworkConnectedController(appContext, taskExecutor),
          new NetworkUnmeteredController(appContext, taskExecutor),
          new NetworkNotRoamingController(appContext, taskExecutor),
          new NetworkMeteredController(appContext, taskExecutor)};
   }

   /**
    * Returns false as soon as any controller has a current reading, judges that reading
    * constraining and tracks this ID. A controller that has no reading yet never blocks work. An
    * ID unknown to every controller is therefore eligible.
    */
   public final boolean isEligible(String workSpecId) {
      synchronized (this.lock) {
         for(ConstraintController c : this.controllers) {
            Object obj = c.currentValue;
            if (obj != null && c.isConstrained(obj) && c.matchingWorkSpecIds.contains(workSpecId)) {
               Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, c.getClass().getSimpleName()));
               return false;
            }
         }

         return true;
      }
   }

   public final void notifyEligible(ArrayList workSpecs) {
      synchronized (this.lock) {
         ArrayList<String> eligible = new ArrayList();

         for(String id : (ArrayList<String>) workSpecs) {
            if (isEligible(id)) {
               Logger.get().debug(TAG, String.format("Constraints met for %s", id));
               eligible.add(id);
            }
         }

         // With no callback the eligible list is computed but not delivered anywhere.
         if (callback != null) {
            callback.onConstraintsMet(eligible);
         }

      }
   }

   public final void replaceWork(Collection work) {
      synchronized (this.lock) {
         for(ConstraintController c : this.controllers) {
            // Each controller is told about the detach together with its latest reading before any
            // of them gets the new work.
            if (c.callback != null) {
               c.callback = null;
               c.updateCallback(null, c.currentValue);
            }
         }

         for(ConstraintController c : this.controllers) {
            c.replace(work);
         }

         for(ConstraintController c : this.controllers) {
            // The identity check skips controllers already pointing here, so only detached ones
            // are re-notified.
            if (c.callback != this) {
               c.callback = this;
               c.updateCallback(this, c.currentValue);
            }
         }

      }
   }

   public final void reset() {
      synchronized (this.lock) {
         for(ConstraintController c: this.controllers) {
            // Only controllers tracking at least one ID are cleared and removed from their
            // tracker's listeners; the others are left unchanged.
            if (!c.matchingWorkSpecIds.isEmpty()) {
               c.matchingWorkSpecIds.clear();
               c.tracker.removeListener(c);
            }
         }

      }
   }
}
