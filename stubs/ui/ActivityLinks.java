package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import services.AppServices;

/**
 * Stand-in for the premium helper's link opener: views the link in another app.
 */
public final class ActivityLinks {
    public static void open(Activity activity, String url) {
        AppServices.Companion.getInstance().prepareExternalLaunch();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
