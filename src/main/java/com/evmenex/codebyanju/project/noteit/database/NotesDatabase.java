/*
 * Keeps one Room database named notes_db for the process, built lazily the first time getInstance
 * is called under the class lock, and exposes note access through noteDao.
 */
package com.evmenex.codebyanju.project.noteit.database;

import android.content.Context;

import dao.NoteDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class NotesDatabase extends RoomDatabase {
    public static NotesDatabase INSTANCE;

    public static synchronized NotesDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room
                    .databaseBuilder(context, NotesDatabase.class, "notes_db")
                    .build();
        }
        return INSTANCE;
    }

    public abstract NoteDao noteDao();
}
