package entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One stored note, a row of the notes table; passed between screens in the "note" extra.
 */
@Entity(tableName = "notes")
public class Note implements Serializable {
    /**
     * id 0 means the note is not stored yet; the insert assigns the real id. Serializable works
     * because every field is an int or a String.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "date_time")
    public String dateTime;

    @ColumnInfo(name = "note_text")
    public String noteText;

    @ColumnInfo(name = "image_path")
    public String imagePath;

    @ColumnInfo(name = "color")
    public String color;

    @ColumnInfo(name = "web_link")
    public String webLink;
}
