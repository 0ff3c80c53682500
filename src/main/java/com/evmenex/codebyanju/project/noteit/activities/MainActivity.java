/*
 * Shows the notes in a two-column staggered grid, with today's date and weekday above it and a
 * premium prompt that shakes every four seconds for users who are not premium. LoadNotesTask fills
 * the list at start, and again when request 1 or 2 returns RESULT_OK. A tapped note opens
 * CreateNoteActivity under request 2. An adapter observer switches between the list and an
 * empty-state animation, the search box drives the adapter's debounce timer, and back press may
 * show a rate dialog before the screen closes.
 */
package com.evmenex.codebyanju.project.noteit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.evmenex.codebyanju.project.noteit.R;

import ed.l_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import sc.g_2;
import sc.q_2;
import services.AppServices;

import adapters.NotesAdapter;
import adapters.SearchTask;
import callbacks.NotesListener;
import entities.Note;
import app.notes.listeners.AddNoteListener;
import app.notes.listeners.BackPressActivity;
import app.notes.listeners.LoadNotesTask;
import app.notes.listeners.PremiumPromptListener;
import app.notes.listeners.SheetOrSettingsListener;
import utils.PremiumUtils;

public class MainActivity extends BackPressActivity implements NotesListener {
    /**
     * Stays -1 until a note is clicked, then holds that note's adapter position.
     */
    public int selectedIndex = -1;

    /**
     * The same list object is handed to NotesAdapter, so the adapter and this activity share it.
     */
    public ArrayList notesList;
    public NotesAdapter notesAdapter;
    public RecyclerView notesRecyclerView;
    public LottieAnimationView emptyAnimationView;
    public TextView premiumTextView;

    /**
     * Bound to the main looper, so the shake runnable touches views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 reloads with false; request 2 passes the "isNoteDeleted" extra, which is false
        // when it is absent.
        if (requestCode == 1 && resultCode == RESULT_OK)
            new LoadNotesTask(this, 3, false).execute();
        else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            boolean isNotesDeleted = data.getBooleanExtra("isNoteDeleted", false);
            new LoadNotesTask(this, 2, isNotesDeleted).execute();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TextView dayTextView = findViewById(R.id.day), dateTextView = findViewById(R.id.date);
        emptyAnimationView = findViewById(R.id.empty);
        premiumTextView = findViewById(R.id.tvGetPremium);
        premiumTextView.setOnClickListener(new PremiumPromptListener(this, 3));
        // The first shake comes after 4 s. Field initializers run at construction, so
        // shakeRunnable is already set even though it is declared below.
        handler.postDelayed(shakeRunnable, 4000);

        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        String date = dateFormat.format(calendar.getTime());
        // The day name is the weekday alone, in the device's language.
        dateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        String dateName = dateFormat.format(calendar.getTime());
        dateTextView.setText(date);
        dayTextView.setText(dateName);
        findViewById(R.id.imageAddNoteMain).setOnClickListener(new AddNoteListener(this, 2));
        notesRecyclerView = findViewById(R.id.notesRecyclerView);
        notesRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        notesList = new ArrayList<>();
        notesAdapter = new NotesAdapter(notesList, this);
        notesRecyclerView.setAdapter(notesAdapter);
        // Rechecks the item count after a full change, an insertion or a removal. With 0 items the
        // animation shows and the list hides, and otherwise the reverse.
        notesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            private void updateEmptyState() {
                if (notesAdapter.getItemCount() == 0) {
                    emptyAnimationView.setVisibility(View.VISIBLE);
                    notesRecyclerView.setVisibility(View.GONE);
                } else {
                    emptyAnimationView.setVisibility(View.GONE);
                    notesRecyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onChanged() {
                super.onChanged();
                updateEmptyState();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                updateEmptyState();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                updateEmptyState();
            }
        });
        // The first load uses the same arguments as a request 1 reload.
        new LoadNotesTask(this, 3, false).execute();
        EditText editText = findViewById(R.id.inputSearch);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search. When "abc" is typed quickly, the
                // searches for "a" and "ab" are cancelled and only the one for "abc" runs.
                if (notesAdapter.searchTimer != null) notesAdapter.searchTimer.cancel();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no notes loaded, no search is scheduled; the pending one has already been
                // cancelled.
                if (notesList.size() != 0) {
                    // filter the notes half a second after typing stops
                    notesAdapter.searchTimer = new Timer();
                    // SearchTask runs on the Timer's own thread 500 ms after the last edit.
                    notesAdapter.searchTimer.schedule(new SearchTask(notesAdapter, s.toString()), 500L);
                }
            }
        });

        findViewById(R.id.ivSettings).setOnClickListener(new SheetOrSettingsListener(this, 3));
        // Also called from onResume, so the prompt's visibility follows a premium change made
        // elsewhere.
        updatePremiumVisibility();
    }

    /**
     * Reposts itself every 4000 ms until its callbacks are removed, for premium users or when the
     * screen is destroyed.
     */
    public final Runnable shakeRunnable = new Runnable() {
        @Override
        public void run() {
            premiumTextView.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_shake));
            // Reposts itself, which keeps the shake repeating until its callbacks are removed.
            handler.postDelayed(this, 4000);
        }
    };

    @Override
    public final void onResume() {
        super.onResume();
        updatePremiumVisibility();
    }

    @Override
    public final void onDestroy() {
        // Stops the repeating post so it does not outlive the activity.
        handler.removeCallbacks(shakeRunnable);
        super.onDestroy();
    }

    public final void updatePremiumVisibility() {
        // For premium users this stops the animation and the reposting loop. Otherwise it only
        // makes the prompt visible and does not post the runnable again.
        if (PremiumUtils.isPremium()) {
            premiumTextView.setVisibility(View.GONE);
            premiumTextView.clearAnimation();
            handler.removeCallbacks(shakeRunnable);
        } else premiumTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the clicked note in the editor for request 2; onActivityResult then updates or removes
     * the note at selectedIndex.
     */
    @Override
    public final void onNoteClicked(Note note, int position) {
        selectedIndex = position;
        Intent intent = new Intent(getApplicationContext(), CreateNoteActivity.class);
        intent.putExtra("isViewOrUpdate", true);
        intent.putExtra("note", note);
        startActivityForResult(intent, 2);
    }

    @Override
    public final void handleBackPress() {
        AppServices premiumHelper = AppServices.Companion.getInstance();
        l_2 rateHelper = premiumHelper.l;
        uc.b_2 configuration = rateHelper.a;
        // The rate dialog is considered only when this configuration flag is true; otherwise
        // showRateDialog is false.
        boolean rateDialogEnabled = configuration.h(uc.b_2.C).booleanValue();
        boolean exitAllowed = false;
        boolean showRateDialog;
        if (rateDialogEnabled) {
            l_2.b_2 rateMode = configuration.g(uc.b_2.w);
            showRateDialog = true;
            switch (rateMode) {
                case VALIDATE_INTENT: {
                    g_2 preferences = rateHelper.b;
                    // In VALIDATE_INTENT mode the dialog shows only if the stored "rate_intent"
                    // value equals "positive"; a missing value reads as "" and shows nothing.
                    showRateDialog = Intrinsics.areEqual(uc.a_2.a_3.a(preferences, "rate_intent", ""), "positive");
                    break;
                }
                case ALL:
                    break;
                case NONE:
                    showRateDialog = false;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            showRateDialog = false;
        }
        // When the dialog is shown, exitAllowed stays false and super.handleBackPress is not
        // called here. Otherwise the screen closes only if the call on premiumHelper.j returns
        // true.
        if (showRateDialog) {
            l_2.c(this, new q_2(this, premiumHelper));
        } else {
            exitAllowed = premiumHelper.j.k(this);
        }
        if (exitAllowed) super.handleBackPress();
    }
}
