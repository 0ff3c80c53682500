package com.evmenex.codebyanju.project.noteit.database;

import android.content.Context;

import dao.NoteDao;
import f1.n_2;
import f1.o_2;

public abstract class NotesDatabase extends o_2 {
    public static NotesDatabase INSTANCE;

    /**
     * Synchronized so two threads opening the database at once cannot build two instances; the
     * first context passed wins for the life of the process.
     */
    public static synchronized NotesDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = n_2
                    .a(context, NotesDatabase.class, "notes_db")
                    .b();
        }
        return INSTANCE;
    }

    public abstract NoteDao noteDao();
}
