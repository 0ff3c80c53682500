package ui;

import android.app.Activity;

import services.AppServices;

/**
 * Stand-in: thin entry to services.AppServices's ads part after a new note; then runs callback.
 */
public final class ActivityActions {
    public static void run(Activity activity, Runnable callback) {
        AppServices.Companion.getInstance().j.show(activity, "note_added", callback);
    }
}
