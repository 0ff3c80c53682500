/*
 * Each instance holds one color string and a shared array of the seven check images in slot order.
 * A click writes the color into the activity before calling applyNoteColor, so that method sees
 * the new value. It then sets the done icon on the check that is the same object as ownCheck and
 * clears the rest.
 */
package listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evmenex.codebyanju.project.noteit.R;
import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;

/**
 * Click handler of one color swatch, as app.notes.listeners.ColorPickListener is for the fourth:
 * it records the color, marks only its own check and repaints the preview.
 */
public class ColorSwatch implements View.OnClickListener {
    public final CreateNoteActivity activity;
    public final String color;
    public final ImageView ownCheck;
    public final ImageView[] colorChecks;
    public final CardView colorContainer;

    public ColorSwatch(CreateNoteActivity activity, String color, int swatch, ImageView[] colorChecks,
                       CardView colorContainer) {
        this.activity = activity;
        this.color = color;
        // Slots count from 1, so swatch 3 takes colorChecks[2]. A slot of 0, or one past the array
        // length, throws.
        this.ownCheck = colorChecks[swatch - 1];
        this.colorChecks = colorChecks;
        this.colorContainer = colorContainer;
    }

    @Override
    public void onClick(View v) {
        activity.noteColor = color;
        for (ImageView check : colorChecks) {
            // Resource 0 clears the image, which is how every other check is unmarked.
            check.setImageResource(check == ownCheck ? R.drawable.ic_done : 0);
        }
        activity.applyNoteColor();
        // Reads the color back from the activity and parses it; a string Color.parseColor rejects
        // throws here.
        colorContainer.findViewById(R.id.miscellaneous_colored)
                .setBackgroundColor(Color.parseColor(activity.noteColor));
    }
}
