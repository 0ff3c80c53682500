package app.notes.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmenex.codebyanju.project.noteit.activities.SettingsActivity;

import configuration.ConfigKeys;
import services.AppServices;

/**
 * Click handler of the settings screen; kind 2 writes an email to support, under the label that
 * the screen shows (VIP support for premium users).
 */
public final class ContactSupportListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ContactSupportListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only kind 2 reacts. Any other kind ignores the click.
        switch (kind) {
            case 2:
                AppServices services = AppServices.Companion.getInstance();
                // ACTION_SENDTO with a mailto: Uri limits the handlers to mail apps. The address
                // is read from the configuration on each click.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + services.config.get(ConfigKeys.SUPPORT_EMAIL)));
                // The subject is the label currently on screen, so it differs for premium users.
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.contactSupportView.getText().toString());
                // This is called before leaving the app, as the share action also does.
                services.prepareExternalLaunch();
                activity.startActivity(intent);
                break;
        }
    }
}
