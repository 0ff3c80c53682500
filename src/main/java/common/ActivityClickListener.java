package common;

import android.view.View;

import com.evmenex.codebyanju.project.noteit.activities.SettingsActivity;

import ui.ActivityLinks;

/**
 * Click handler of the settings screen; kind 2 is "rate us", which opens the app's store page.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ActivityClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only kind 2 reacts. Any other kind ignores the click.
        switch (kind) {
            case 2:
                ActivityLinks.open(activity, "market://details?id=" + activity.getPackageName());
                break;
        }
    }
}
