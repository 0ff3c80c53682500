/*
 * Settings-screen click handler: for kind 1 it reads the terms page address from the app-wide
 * configuration and opens it through ActivityLinks. Other kinds do nothing.
 */
package app.notes.listeners;

import android.view.View;

import com.evmenex.codebyanju.project.noteit.activities.SettingsActivity;

import configuration.ConfigKeys;
import services.AppServices;
import ui.ActivityLinks;

/**
 * Click handler of the settings screen; kind 1 opens the terms link from the configuration.
 */
public final class TermsLinkListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public TermsLinkListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                // The address is looked up from the configuration on each click rather than stored
                // in a field.
                ActivityLinks.open(activity, AppServices.Companion.getInstance().config.get(ConfigKeys.TERMS_PAGE));
                break;
        }
    }
}
