package consent;

import android.app.Activity;

import services.AppServices;

/**
 * Stand-in: thin entry to services.AppServices for the consent form, a plain dialog here.
 */
public final class ConsentManager {
    public static final class Holder {
        public static ConsentManager getInstance() {
            return new ConsentManager();
        }
    }

    public boolean isConsentRequired() {
        return AppServices.Companion.getInstance().consentRequired;
    }

    public void showForm(Activity activity) {
        AppServices.showDialog(activity, "Consent", "Allow personalised ads?",
                activity.getString(android.R.string.ok), null, null);
    }
}
