package premium;

import android.app.Activity;

import services.AppServices;

/**
 * Stand-in: thin entry to services.AppServices for the settings screen.
 */
public final class PremiumManager {
    public static boolean isPremium() {
        return AppServices.Companion.getInstance().isPremium();
    }

    public static void onBack(Activity activity) {
        AppServices.Companion.getInstance().j.show(activity, "settings_back", null);
    }
}
