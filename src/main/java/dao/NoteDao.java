package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import entities.Note;

@Dao
public interface NoteDao {
    /**
     * Newest first, so a note just added is at index 0.
     */
    @Query("SELECT * FROM notes ORDER BY id DESC")
    List<Note> getAllNotes();

    /**
     * A note that keeps an existing id replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNote(Note note);

    /**
     * Rows are matched by id only; the other fields of the note are ignored.
     */
    @Delete
    void deleteNote(Note note);
}
