package services;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the premium, rating, ads and consent helper that the app calls and that cannot be
 * had here. It answers "not premium", shows no ad and needs no consent; only a test's own call
 * changes premium or consent. Its other names (premium.PremiumManager, utils.PremiumUtils,
 * launch.Launcher, consent.ConsentManager, events.NoteEvents, ui.ActivityActions) are thin
 * entries to this class.
 */
public final class AppServices {
    private boolean premium;
    public boolean consentRequired;
    public boolean ignoreNextAppStart;
    public final uc.b_2 config = new uc.b_2();
    public final ed.l_2 l = new ed.l_2(config, new sc.g_2());
    public final Ads j = new Ads();

    public static final class Companion {
        private static AppServices instance;

        public static synchronized AppServices getInstance() {
            if (instance == null) instance = new AppServices();
            return instance;
        }
    }

    public boolean isPremium() {
        return premium;
    }

    /**
     * For tests only: nothing in the app grants premium.
     */
    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    /**
     * Called before the app opens another app's screen, so that coming back shows no app-open ad.
     */
    public void prepareExternalLaunch() {
        ignoreNextAppStart = true;
    }

    /**
     * The screens of the helper (offering, rating, consent) are plain dialogs here.
     */
    public static AlertDialog showDialog(Activity activity, String title, String message,
                                         String positive, Runnable onPositive, Runnable onClose) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(positive, (d, which) -> { if (onPositive != null) onPositive.run(); })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnDismissListener((DialogInterface d) -> { if (onClose != null) onClose.run(); });
        dialog.show();
        return dialog;
    }

    /**
     * The ads part: every placement is recorded in asked, and none shows an ad.
     */
    public static final class Ads {
        public final List<String> asked = new ArrayList<>();

        /**
         * Back-press answer: no ad is shown, so the screen may close.
         */
        public boolean k(Activity activity) {
            asked.add("back");
            return true;
        }

        public void show(Activity activity, String placement, Runnable then) {
            asked.add(placement);
            if (then != null) then.run();
        }
    }
}
