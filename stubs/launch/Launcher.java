package launch;

import android.app.Activity;

import services.AppServices;

/**
 * Stand-in for the premium offering screen: a plain dialog that says premium can't be bought
 * here (no billing, so the user stays unpaid).
 */
public final class Launcher {
    public static final class Companion {
        public static void start(Activity activity, String source, int theme) {
            AppServices.showDialog(activity, "Premium", "Premium is not available (" + source + ").",
                    activity.getString(android.R.string.ok), null, null);
        }
    }
}
