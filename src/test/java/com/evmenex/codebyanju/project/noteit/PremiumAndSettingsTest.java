/*
 * Drives the settings and main screens under Robolectric and checks what a free or premium user
 * sees, and what each tap starts or shows. Before each test, TestSupport.reset turns off premium
 * and the consent requirement on the shared AppServices singleton. Tests then change that same
 * instance, before or after creating a screen, to switch what the screen shows. Taps are read back
 * in two ways: the shadow activity gives the next started Intent, and ShadowDialog gives the
 * latest dialog. Timed work on the main looper only moves when the test advances it. The
 * back-press tests build a fresh MainActivity for each case after writing rating settings into the
 * shared config.
 */
package com.evmenex.codebyanju.project.noteit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evmenex.codebyanju.project.noteit.activities.MainActivity;
import com.evmenex.codebyanju.project.noteit.activities.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ed.l_2;
import services.AppServices;

@RunWith(RobolectricTestRunner.class)
public class PremiumAndSettingsTest {
    /**
     * The tests rely on the activities reading this same singleton, so setting premium or consent
     * here changes what the screens show.
     */
    private AppServices services;

    @Before
    public void setUp() {
        TestSupport.reset();
        services = AppServices.Companion.getInstance();
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each call sees only the Intent
     * started by its own click. It returns null when the click started nothing, and the callers'
     * chained calls would then throw NullPointerException.
     */
    private static Intent clickAndGetStarted(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsScreenForAFreeUser() {
        // setupActivity takes the activity through create, start and resume before the views are
        // read.
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(activity.getString(R.string.settings), activity.getSupportActionBar().getTitle().toString());
        // Because reset left premium off and consent not required, the premium row is shown and
        // the consent row is hidden.
        assertEquals(View.VISIBLE, activity.premiumView.getVisibility());
        assertEquals(View.GONE, activity.consentView.getVisibility());
        assertEquals(activity.getString(R.string.contact_support_title), activity.contactSupportView.getText().toString());

        activity.premiumView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Intent rate = clickAndGetStarted(activity, R.id.tvRateUs);
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        // The share tap starts a chooser, so the real share Intent is read from the chooser's
        // EXTRA_INTENT. Its text must end with this package's store id.
        Intent share = clickAndGetStarted(activity, R.id.tvShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
        assertEquals("https://www.example.com/privacy", clickAndGetStarted(activity, R.id.tvPrivacyPolicy).getDataString());
        assertEquals("https://www.example.com/terms", clickAndGetStarted(activity, R.id.tvTerms).getDataString());
        Intent mail = clickAndGetStarted(activity, R.id.tvContactSupport);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
    }

    @Test
    public void settingsScreenForAPremiumUserAndConsent() {
        // The flag is set before the activity is created, so the screen reads it when it first
        // sets up its views.
        services.consentRequired = true;
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(View.VISIBLE, activity.consentView.getVisibility());
        activity.consentView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Premium is turned on after creation, so the test calls updateVisibility by hand to make
        // the screen read it again. Premium hides both rows and switches the support title to the
        // VIP text.
        services.setPremium(true);
        activity.updateVisibility();
        assertEquals(View.GONE, activity.premiumView.getVisibility());
        assertEquals(View.GONE, activity.consentView.getVisibility());
        assertEquals(activity.getString(R.string.contact_vip_support_title), activity.contactSupportView.getText().toString());
    }

    @Test
    public void settingsBackAndUpClose() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        // Up navigation must report that it was handled and finish the screen.
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
        assertTrue(services.j.asked.contains("settings_back"));
    }

    @Test
    public void premiumPromptShakesForFreeUsersAndHidesForPremium() {
        // The controller is kept so the test can later drive pause and resume on the same
        // activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TextView prompt = activity.premiumTextView;
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // The shake runnable is already queued on the activity's handler once setup returns.
        assertTrue(activity.handler.hasCallbacks(activity.shakeRunnable));
        // After four seconds of main-looper time have been run, the runnable is still queued on
        // the handler.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(activity.handler.hasCallbacks(activity.shakeRunnable));
        prompt.performClick();
        Dialog offering = ShadowDialog.getLatestDialog();
        assertTrue(offering.isShowing());
        offering.dismiss();

        services.setPremium(true);
        // Pause then resume makes the activity read premium again. A premium user gets the prompt
        // hidden and the pending shake removed.
        controller.pause().resume();
        assertEquals(View.GONE, prompt.getVisibility());
        assertFalse(activity.handler.hasCallbacks(activity.shakeRunnable));

        // Premium is set back to off so that the new activity queues its shake. Destroying that
        // activity must then remove the queued shake.
        services.setPremium(false);
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        assertFalse(closed.handler.hasCallbacks(closed.shakeRunnable));
    }

    /**
     * Writes the rating switch and mode into the shared config, and stores the rate_intent string
     * only when one is given. Otherwise the key stays absent, because reset cleared it. It then
     * creates a new MainActivity and sends one back press through the dispatcher.
     */
    private MainActivity backWithRating(Boolean enabled, l_2.b_2 mode, String intent) {
        services.config.values.put(uc.b_2.C, enabled);
        services.config.values.put(uc.b_2.w, mode);
        if (intent != null) services.l.b.strings.put("rate_intent", intent);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        return activity;
    }

    @Test
    public void backShowsTheRatingDialogByMode() {
        // In mode ALL, back opens the rating dialog instead of closing the screen. Dismissing the
        // dialog and draining the main looper then lets the activity finish.
        MainActivity all = backWithRating(true, l_2.b_2.ALL, null);
        assertFalse(all.isFinishing());
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(all.isFinishing());

        // In mode VALIDATE_INTENT, the dialog appears only when the stored intent is "positive"; a
        // "negative" intent closes the screen below.
        MainActivity positive = backWithRating(true, l_2.b_2.VALIDATE_INTENT, "positive");
        assertFalse(positive.isFinishing());
    }

    @Test
    public void backClosesWithoutRatingOtherwise() {
        // Each of these closes the screen at once: a "negative" intent, mode NONE, or the rating
        // switch turned off even with mode ALL.
        assertTrue(backWithRating(true, l_2.b_2.VALIDATE_INTENT, "negative").isFinishing());
        assertTrue(backWithRating(true, l_2.b_2.NONE, "positive").isFinishing());
        assertTrue(backWithRating(false, l_2.b_2.ALL, "positive").isFinishing());
        assertTrue(services.j.asked.contains("back"));
    }
}
