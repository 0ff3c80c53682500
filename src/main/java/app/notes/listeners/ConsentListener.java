/*
 * Settings-screen click handler: for kind 1 it asks the shared ConsentManager instance to show its
 * form over the activity, and any other kind does nothing.
 */
package app.notes.listeners;

import android.view.View;

import com.evmenex.codebyanju.project.noteit.activities.SettingsActivity;

import consent.ConsentManager;

/**
 * Click handler of the settings screen; kind 1 opens the consent form.
 */
public final class ConsentListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ConsentListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // kind is fixed at construction, so one instance serves only one button.
        switch (kind) {
            case 1:
                ConsentManager.Holder.getInstance().showForm(activity);
                break;
        }
    }
}
