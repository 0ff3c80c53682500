package app.notes.listeners;

import android.content.Intent;
import android.view.View;

import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;
import com.evmenex.codebyanju.project.noteit.activities.MainActivity;

/**
 * Click handler of the main screen; kind 2 is the add button, which opens the editor for
 * request 1.
 */
public final class AddNoteListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public AddNoteListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only kind 2 reacts. Any other kind leaves the click unhandled.
        switch (kind) {
            case 2:
                // The editor's result returns to the activity under request code 1.
                activity.startActivityForResult(new Intent(activity.getApplicationContext(), CreateNoteActivity.class), 1);
                break;
        }
    }
}
