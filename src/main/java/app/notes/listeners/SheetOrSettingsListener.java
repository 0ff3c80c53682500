package app.notes.listeners;

import android.content.Intent;
import android.view.View;

import com.evmenex.codebyanju.project.noteit.activities.MainActivity;
import com.evmenex.codebyanju.project.noteit.activities.SettingsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Click handler; kind 2 toggles the editor's bottom sheet (owner is its behavior) between
 * collapsed and expanded, kind 3 opens the settings screen from the main screen.
 */
public final class SheetOrSettingsListener implements View.OnClickListener {
    /**
     * owner's type depends on kind: a BottomSheetBehavior for 2, a MainActivity for 3. A mismatch
     * throws ClassCastException in onClick.
     */
    public final Object owner;
    public final int kind;

    public SheetOrSettingsListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2: {
                BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) owner;
                // Every state other than expanded goes to expanded, including dragging or
                // settling. Only expanded goes back to collapsed.
                behavior.setState(behavior.getState() != BottomSheetBehavior.STATE_EXPANDED
                        ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
                break;
            }
            case 3: {
                MainActivity activity = (MainActivity) owner;
                // Settings is opened as a plain start, with no result expected.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
            }
        }
    }
}
