/*
 * Drives the settings screen by giving each row its own click listener and showing or hiding rows
 * according to premium status and whether consent is required. updateVisibility applies those
 * rules once the views are bound in onCreate, and again on every onResume, so the rows match the
 * current state whenever the screen returns. Both the system back action and the toolbar up arrow
 * end in handleBackPress, which calls PremiumManager.onBack before the parent's back handling.
 */
package com.evmenex.codebyanju.project.noteit.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evmenex.codebyanju.project.noteit.R;

import common.ActivityClickListener;
import consent.ConsentManager;
import premium.PremiumManager;
import app.notes.listeners.BackPressActivity;
import app.notes.listeners.ConsentListener;
import app.notes.listeners.ContactSupportListener;
import app.notes.listeners.SettingsActionListener;
import app.notes.listeners.SettingsOpenListener;
import app.notes.listeners.TermsLinkListener;
import util.ActionClickListener;

public class SettingsActivity extends BackPressActivity {
    /**
     * These fields are null until onCreate assigns them, so updateVisibility must not run before
     * then.
     */
    public TextView premiumView, contactSupportView, consentView;

    @Override
    public final void handleBackPress() {
        // The call comes before super so that PremiumManager acts while the activity has not yet
        // started finishing.
        PremiumManager.onBack(this);
        super.handleBackPress();
    }

    public final void updateVisibility() {
        premiumView.setVisibility(PremiumManager.isPremium() ? View.GONE : View.VISIBLE);

        // logic consent
        boolean isUMPVisible = false;
        // A premium user never reaches ConsentManager: the flag stays false and the consent row is
        // GONE; a non-premium user sees the row only when consent is required.
        if (!PremiumManager.isPremium()) {
            isUMPVisible = ConsentManager.Holder.getInstance().isConsentRequired();
        }
        consentView.setVisibility(isUMPVisible ? View.VISIBLE : View.GONE);

        // label contact support
        contactSupportView.setText(PremiumManager.isPremium() ? R.string.contact_vip_support_title : R.string.contact_support_title);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.create_note_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.settings));

        premiumView = findViewById(R.id.tvGetPremium);
        premiumView.setOnClickListener(new SettingsOpenListener(this));

        findViewById(R.id.tvRateUs).setOnClickListener(new ActivityClickListener(this, 2));

        findViewById(R.id.tvShareApp).setOnClickListener(new ActionClickListener(this, 1));

        findViewById(R.id.tvPrivacyPolicy).setOnClickListener(new SettingsActionListener(this));

        findViewById(R.id.tvTerms).setOnClickListener(new TermsLinkListener(this, 1));

        contactSupportView = findViewById(R.id.tvContactSupport);
        contactSupportView.setOnClickListener(new ContactSupportListener(this, 2));

        consentView = findViewById(R.id.tvConsent);
        consentView.setOnClickListener(new ConsentListener(this, 1));

        // This runs last because it touches all three view fields assigned above.
        updateVisibility();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputed here so that a premium purchase or consent change made while the screen was
        // hidden shows on return.
        updateVisibility();
    }

    @Override // Dùng khi Toolbar là SupportActionBar
    public final boolean onSupportNavigateUp() {
        handleBackPress();
        // Returning true marks the up navigation as handled; the actual back work is done by
        // handleBackPress.
        return true;
    }
}
