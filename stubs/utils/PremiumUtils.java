package utils;

import android.app.Activity;

import services.AppServices;

/**
 * Stand-in: thin entry to services.AppServices for the main screen and the editor.
 */
public final class PremiumUtils {
    public static boolean isPremium() {
        return AppServices.Companion.getInstance().isPremium();
    }

    public static void onExit(Activity activity) {
        AppServices.Companion.getInstance().j.show(activity, "editor_exit", null);
    }
}
