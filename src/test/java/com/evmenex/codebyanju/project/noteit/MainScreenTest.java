/*
 * Drives MainActivity under Robolectric, with TestSupport.reset run before each test and notes
 * inserted through TestSupport before the screen opens. The tests check list order and item
 * binding, the empty view, search filtering, and how the list reloads after results from the
 * editor. Editor results are simulated with receiveResult, sometimes after the database has been
 * changed in the background. The tests wait on adapter counts instead of asserting them at once
 * whenever notes must first be loaded.
 */
package com.evmenex.codebyanju.project.noteit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;
import com.evmenex.codebyanju.project.noteit.activities.MainActivity;
import com.evmenex.codebyanju.project.noteit.activities.SettingsActivity;
import com.evmenex.codebyanju.project.noteit.database.NotesDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import entities.Note;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * setup() takes the activity through create, start and resume, and TestSupport.idle then runs
     * pending work before the activity is handed back.
     */
    private MainActivity open() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static String shownTitle(MainActivity activity, int position) {
        // Measuring and laying the list out at a fixed 720x1280 size makes the RecyclerView bind
        // view holders. Without this, findViewHolderForAdapterPosition would return null and the
        // chained itemView would throw.
        activity.notesRecyclerView.measure(0, 0);
        activity.notesRecyclerView.layout(0, 0, 720, 1280);
        View item = activity.notesRecyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.textTitle)).getText().toString();
    }

    @Test
    public void showsStoredNotesNewestFirst() throws Exception {
        // Old is inserted before New, yet New is expected at position 0, so the list shows the
        // newest first.
        TestSupport.insert(TestSupport.note("Old", "first", "#ffffb5", ""));
        TestSupport.insert(TestSupport.note("New", "second", "#fec8d8", ""));
        MainActivity activity = open();
        TestSupport.waitFor(() -> activity.notesAdapter.getItemCount() == 2);
        assertEquals("New", shownTitle(activity, 0));
        assertEquals("Old", shownTitle(activity, 1));
        View newest = activity.notesRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The item background is expected to be a ColorDrawable of the note's color at full alpha,
        // so #fec8d8 becomes 0xFFFEC8D8.
        assertEquals(0xFFFEC8D8, ((android.graphics.drawable.ColorDrawable) newest.getBackground()).getColor());
        assertEquals("second", ((TextView) newest.findViewById(R.id.textNote)).getText().toString());
        // With an empty fourth note field, the image view is expected to be gone.
        assertEquals(View.GONE, newest.findViewById(R.id.imageNote).getVisibility());
        assertEquals(View.VISIBLE, activity.notesRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.emptyAnimationView.getVisibility());
    }

    @Test
    public void withNoNotesTheEmptyViewShows() throws Exception {
        // No notes exist, so the zero count is asserted right after open without waiting.
        MainActivity activity = open();
        assertEquals(0, activity.notesAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.emptyAnimationView.getVisibility());
        assertEquals(View.GONE, activity.notesRecyclerView.getVisibility());
    }

    @Test
    public void searchFiltersByTitleAndTextIgnoringCase() throws Exception {
        TestSupport.insert(TestSupport.note("Shopping", "apples and pears", "#ffffff", ""));
        TestSupport.insert(TestSupport.note("Work", "meeting at ten", "#ffffff", ""));
        TestSupport.insert(TestSupport.note("APPLE pie", "recipe", "#ffffff", ""));
        MainActivity activity = open();
        TestSupport.waitFor(() -> activity.notesAdapter.getItemCount() == 3);
        EditText search = activity.findViewById(R.id.inputSearch);
        // The query apple matches Shopping through its text "apples" and APPLE pie through its
        // title despite case, but not Work, so two of the three notes remain.
        search.setText("apple");
        TestSupport.waitFor(() -> activity.notesAdapter.getItemCount() == 2);
        Note shown = activity.notesAdapter.notes.get(0);
        // A shown note is opened, deleted in the background, and returned as deleted, which
        // shrinks the filtered list to one.
        activity.onNoteClicked(shown, 0);
        TestSupport.background(() -> NotesDatabase.getInstance(activity).noteDao().deleteNote(shown));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("isNoteDeleted", true));
        TestSupport.waitFor(() -> activity.notesAdapter.getItemCount() == 1);
        // A whitespace-only query is expected to show the whole list again, which is two notes
        // after the deletion.
        search.setText("   ");
        TestSupport.waitFor(() -> activity.notesAdapter.getItemCount() == 2);
    }

    @Test
    public void addButtonOpensEditorAndReloadsOnResult() throws Exception {
        MainActivity activity = open();
        // The add icon is expected to start CreateNoteActivity with request code 1. The test
        // inserts the note itself before returning RESULT_OK, so only the reload can bring it into
        // the list.
        activity.findViewById(R.id.imageAddNoteMain).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CreateNoteActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        TestSupport.insert(TestSupport.note("Added", "text", "#ffffff", ""));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        TestSupport.waitFor(() -> activity.notesAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, activity.notesRecyclerView.getVisibility());
    }

    @Test
    public void clickingANoteOpensItAndADeletedNoteLeavesTheList() throws Exception {
        TestSupport.insert(TestSupport.note("Keep", "a", "#ffffff", ""));
        Note gone = TestSupport.insert(TestSupport.note("Gone", "b", "#ffffff", ""));
        MainActivity activity = open();
        TestSupport.waitFor(() -> activity.notesAdapter.getItemCount() == 2);
        // shownTitle is called here only for its layout pass, so that position 0 has a view holder
        // to click.
        shownTitle(activity, 0);
        activity.notesRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Clicking an item uses request code 2, sets isViewOrUpdate and passes the note. Gone was
        // inserted last, so it sits at position 0, which selectedIndex records.
        assertEquals(2, started.requestCode);
        assertTrue(started.intent.getBooleanExtra("isViewOrUpdate", false));
        assertEquals("Gone", ((Note) started.intent.getSerializableExtra("note")).title);
        assertEquals(0, activity.selectedIndex);

        // The note is removed from the database before the result reports isNoteDeleted, and the
        // list is then expected to drop it and leave Keep.
        TestSupport.background(() -> com.evmenex.codebyanju.project.noteit.database.NotesDatabase
                .getInstance(activity).noteDao().deleteNote(gone));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("isNoteDeleted", true));
        TestSupport.waitFor(() -> activity.notesAdapter.getItemCount() == 1);
        assertEquals("Keep", shownTitle(activity, 0));
    }

    @Test
    public void editedNoteIsUpdatedInPlace() throws Exception {
        Note note = TestSupport.insert(TestSupport.note("Before", "a", "#ffffff", ""));
        MainActivity activity = open();
        TestSupport.waitFor(() -> activity.notesAdapter.getItemCount() == 1);
        activity.onNoteClicked(note, 0);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The same note object is edited and inserted again. After a plain RESULT_OK, notesList is
        // expected to hold one note titled After rather than two.
        note.title = "After";
        TestSupport.insert(note);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        TestSupport.waitFor(() -> "After".equals(activity.notesList.size() == 1 ? ((Note) activity.notesList.get(0)).title : null));
    }

    @Test
    public void settingsIconOpensSettings() throws Exception {
        MainActivity activity = open();
        // The settings icon is read with getNextStartedActivity, not the for-result variant,
        // because the test expects a plain start.
        activity.findViewById(R.id.ivSettings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
