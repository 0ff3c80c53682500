package ed;

import android.app.Activity;

import services.AppServices;
import ui.ActivityLinks;

/**
 * Stand-in for the premium helper's rating part: its configuration, its preferences and the
 * rating dialog, whose Rate button opens the app's store page.
 */
public final class l_2 {
    public enum b_2 {VALIDATE_INTENT, ALL, NONE}

    public interface a_2 {
        void a();
    }

    public final uc.b_2 a;
    public final sc.g_2 b;

    public l_2(uc.b_2 a, sc.g_2 b) {
        this.a = a;
        this.b = b;
    }

    public static void c(Activity activity, a_2 callback) {
        AppServices.showDialog(activity, "Rate us", "Do you enjoy the app?", "Rate",
                () -> ActivityLinks.open(activity, "market://details?id=" + activity.getPackageName()),
                callback::a);
    }
}
