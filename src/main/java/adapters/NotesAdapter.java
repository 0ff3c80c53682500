/*
 * Binds notes to grid items for a RecyclerView. Each bound item gets the note's title, date-time
 * and text, a parsed background color when one is set, and a decoded image shown only when an
 * image path is set. A click reports the note and its current adapter position to the listener.
 * SearchTask swaps notes for a filtered list on the main thread, while notesSource keeps the list
 * the screen passed in, so a blank search can restore it.
 */
package adapters;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmenex.codebyanju.project.noteit.R;

import java.util.List;
import java.util.Timer;

import callbacks.NotesListener;
import entities.Note;

/**
 * Shows notes in the main grid. notesSource is the screen's full list; notes is what is shown,
 * the full list or the last search's result.
 */
public final class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {
    /**
     * Never reassigned, so every search filters from this same list.
     */
    public final List<Note> notesSource;
    /**
     * Starts as the same list object as notesSource, so until a search replaces it, changes the
     * owner makes to that list show here too.
     */
    public List<Note> notes;
    public final NotesListener listener;
    public Timer searchTimer;

    public NotesAdapter(List<Note> notes, NotesListener listener) {
        this.notesSource = notes;
        this.notes = notes;
        this.listener = listener;
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoteViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_container_note, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        // position indexes notes, the shown list, not notesSource.
        Note note = notes.get(position);
        holder.textTitle.setText(note.title);
        holder.textDateTime.setText(note.dateTime);
        holder.textNote.setText(note.noteText);
        // Null or blank colors skip the call, which leaves the view's current background. Any
        // other string must be a form Color.parseColor accepts, such as "#fec8d8", or the call
        // throws.
        if (note.color != null && !note.color.trim().isEmpty()) {
            holder.itemView.setBackgroundColor(Color.parseColor(note.color));
        }
        // decodeFile returns null for a path it can't decode, which leaves the image empty while
        // it is still visible.
        if (note.imagePath != null && !note.imagePath.trim().isEmpty()) {
            holder.imageNote.setImageBitmap(BitmapFactory.decodeFile(note.imagePath));
            holder.imageNote.setVisibility(View.VISIBLE);
        } else {
            // GONE collapses the image's space. It also hides an image left over from the note
            // this recycled holder showed before.
            holder.imageNote.setVisibility(View.GONE);
        }
        // The position is read at click time, not bind time, so it follows later moves. It can be
        // RecyclerView.NO_POSITION while the item is being removed.
        holder.itemView.setOnClickListener(v -> listener.onNoteClicked(note, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * Looks up the four child views once per inflated item, so binding makes no findViewById
     * calls.
     */
    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final TextView textTitle, textDateTime, textNote;
        public final ImageView imageNote;

        public NoteViewHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.textTitle);
            textDateTime = itemView.findViewById(R.id.textDateTime);
            textNote = itemView.findViewById(R.id.textNote);
            imageNote = itemView.findViewById(R.id.imageNote);
        }
    }
}
