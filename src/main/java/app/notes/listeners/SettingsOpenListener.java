package app.notes.listeners;

import android.view.View;

import com.evmenex.codebyanju.project.noteit.activities.SettingsActivity;

import launch.Launcher;
import services.AppServices;

/**
 * Opens the premium offering through Launcher, with "settings" as its source and -1 as the third
 * argument.
 */
public final class SettingsOpenListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public SettingsOpenListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The result is unused; this only makes sure the services instance exists before
        // launching.
        AppServices.Companion.getInstance();

        Launcher.Companion.start(activity, "settings", -1);
    }
}
