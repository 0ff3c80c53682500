package sc;

import android.app.Activity;

import services.AppServices;

/**
 * Stand-in: the rating dialog's callback on the main screen. When the dialog closes, the ads part
 * answers the back press and the screen closes when allowed.
 */
public final class q_2 implements ed.l_2.a_2 {
    public final Activity activity;
    public final AppServices helper;

    public q_2(Activity activity, AppServices helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void a() {
        if (helper.j.k(activity)) activity.finish();
    }
}
