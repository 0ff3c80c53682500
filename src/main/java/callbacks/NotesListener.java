package callbacks;

import entities.Note;

/**
 * Told when a note in the list is clicked, with the note and its position in the shown list.
 */
public interface NotesListener {
    /**
     * position indexes the shown, possibly filtered, list, not the full one.
     */
    void onNoteClicked(Note note, int position);
}
