package events;

import android.app.Activity;

import services.AppServices;

/**
 * Stand-in: thin entry to services.AppServices's ads part after a note is edited or deleted.
 */
public final class NoteEvents {
    public static void onNoteChanged(Activity activity) {
        AppServices.Companion.getInstance().j.show(activity, "note_changed", null);
    }
}
