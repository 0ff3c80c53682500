package app.notes.listeners;

import android.view.View;

import com.evmenex.codebyanju.project.noteit.activities.MainActivity;

import launch.Launcher;

/**
 * Click handler of the main screen; kind 3 is the premium prompt, which opens the offering.
 */
public final class PremiumPromptListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public PremiumPromptListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only kind 3 reacts. Any other kind leaves the click unhandled.
        switch (kind) {
            case 3:
                Launcher.Companion.start(activity, "main", -1);
                break;
        }
    }
}
