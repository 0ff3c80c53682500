package com.evmenex.codebyanju.project.noteit.database;

import dao.NoteDao;
import dao.NoteDao_Impl;
import f1.o_2;
import f1.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotesDatabase_Impl extends NotesDatabase {
  public volatile NoteDao_Impl noteDaoInstance;

  @Override
  public final j1.b_2 e(final f1.d_2 config) {
    final p_2 _openCallback = new p_2(config, new p_2.a_2(1) {
      @Override
      public final void a(final k1.c_2 db) {
        // Schema for version 1; the hash written into room_master_table must match the identity
        // hash passed below, or opening reports a schema mismatch.
        db.v("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `date_time` TEXT, `note_text` TEXT, `image_path` TEXT, `color` TEXT, `web_link` TEXT)");
        db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa2fdeeecd1b7e02aa8b3f60e3cda842')");
      }

      @Override
      public final void b(final k1.c_2 db) {
        // Destructive path: the notes table and all its rows are dropped before the tables are
        // created again.
        db.v("DROP TABLE IF EXISTS `notes`");
        final List<? extends o_2.b_2> _callbacks = NotesDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (o_2.b_2 _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void c(final k1.c_2 db) {
        final List<? extends o_2.b_2> _callbacks = NotesDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (o_2.b_2 _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void d(final k1.c_2 db) {
        // The open database is stored before k() and the user callbacks run, so they see a ready
        // handle.
        NotesDatabase_Impl.this.a = db;
        NotesDatabase_Impl.this.k(db);
        final List<? extends o_2.b_2> _callbacks = NotesDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (o_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(final k1.c_2 db) {
        h1.b_2.a(db);
      }

      // Validates the on-disk notes table against the expected seven columns; any difference in
      // name, type, nullability or primary key fails opening with both layouts in the message.
      @Override
      public final p_2.b_2 g(final k1.c_2 db) {
        final HashMap<String, h1.c_2.a_2> _columnsNotes = new HashMap<String, h1.c_2.a_2>(7);
        // Only id is non-null and is the sole primary key column at position 1; every other column
        // has position 0 and allows null.
        _columnsNotes.put("id", new h1.c_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsNotes.put("title", new h1.c_2.a_2(0, "title", "TEXT", null, false, 1));
        _columnsNotes.put("date_time", new h1.c_2.a_2(0, "date_time", "TEXT", null, false, 1));
        _columnsNotes.put("note_text", new h1.c_2.a_2(0, "note_text", "TEXT", null, false, 1));
        _columnsNotes.put("image_path", new h1.c_2.a_2(0, "image_path", "TEXT", null, false, 1));
        _columnsNotes.put("color", new h1.c_2.a_2(0, "color", "TEXT", null, false, 1));
        _columnsNotes.put("web_link", new h1.c_2.a_2(0, "web_link", "TEXT", null, false, 1));
        // No foreign keys or indices are expected, so adding either to the table also requires
        // updating these sets.
        final HashSet _foreignKeysNotes = new HashSet<>(0);
        final HashSet _indicesNotes = new HashSet<>(0);
        final h1.c_2 _infoNotes = new h1.c_2("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final h1.c_2 _existingNotes = h1.c_2.a(db, "notes");
        if (!_infoNotes.equals(_existingNotes)) {
          return new p_2.b_2(false, "notes(com.evmenex.codebyanju.project.noteit.entities.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        return new p_2.b_2(true, null);
      }
    }, "fa2fdeeecd1b7e02aa8b3f60e3cda842", "acd029ae0be27a38283b26584e9136d0");
    final j1.b_2.b_3 _sqliteConfig = new j1.b_2.b_3(config.a, config.b, _openCallback, false);
    return config.c.a(_sqliteConfig);
  }

  @Override
  public final androidx.room.c_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the notes table is tracked for invalidation; no shadow tables or views exist.
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "notes");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NoteDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> h() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final NoteDao noteDao() {
    // Double-checked lazy creation; the volatile field makes the unlocked first read see a fully
    // built DAO.
    if (noteDaoInstance != null) {
      return noteDaoInstance;
    } else {
      synchronized(this) {
        if (noteDaoInstance == null) {
          noteDaoInstance = new NoteDao_Impl(this);
        }
        return noteDaoInstance;
      }
    }
  }
}
