/*
 * Settings-screen click handler. For kind 1 it builds a text/plain send intent with the app name
 * as subject and a store page URL, made from the package name, as text. It then starts a chooser
 * titled with the share_with string. Other kinds do nothing.
 */
package util;

import android.content.Intent;
import android.view.View;

import com.evmenex.codebyanju.project.noteit.R;
import com.evmenex.codebyanju.project.noteit.activities.SettingsActivity;

import services.AppServices;

/**
 * Click handler of the settings screen; kind 1 shares the app's store link as text.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ActionClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                // The package name is appended to a fixed URL, so the link always points at the
                // installed build's own id.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // Called right before the chooser starts, as the support email click does before
                // its intent.
                AppServices.Companion.getInstance().prepareExternalLaunch();
                // createChooser shows the system picker every time instead of a remembered default
                // app.
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_with)));
                break;
        }
    }
}
