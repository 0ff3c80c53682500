/*
 * The config value is read from the shared AppServices singleton on each click, not when the
 * listener is built, and ActivityLinks.open gets the settings activity as its context.
 */
package app.notes.listeners;

import android.view.View;

import com.evmenex.codebyanju.project.noteit.activities.SettingsActivity;

import configuration.ConfigKeys;
import services.AppServices;
import ui.ActivityLinks;

/**
 * Opens the privacy policy link stored in config under PRIVACY_POLICY_PAGE.
 */
public final class SettingsActionListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public SettingsActionListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityLinks.open(activity, AppServices.Companion.getInstance().config.get(ConfigKeys.PRIVACY_POLICY_PAGE));
    }
}
