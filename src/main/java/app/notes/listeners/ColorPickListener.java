/*
 * Click handler for one note-colour swatch. It stores a fixed hex colour string on the activity
 * and shows the check mark only on the fourth of seven swatch icons, clearing the other six. It
 * then asks the activity to apply the colour and tints the coloured indicator inside the container
 * with the same value.
 */
package app.notes.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evmenex.codebyanju.project.noteit.R;
import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;

public final class ColorPickListener implements View.OnClickListener {
    public final CreateNoteActivity activity;
    public final CardView colorContainer;
    public final ImageView colorCheck1, colorCheck2, colorCheck3, colorCheck4, colorCheck5, colorCheck6, colorCheck7;
    public ColorPickListener(CreateNoteActivity activity, ImageView colorCheck1, ImageView colorCheck2,
                              ImageView colorCheck3, ImageView colorCheck4, ImageView colorCheck5,
                              ImageView colorCheck6, ImageView colorCheck7, CardView colorContainer) {
        this.activity = activity;
        this.colorContainer = colorContainer;

        this.colorCheck1 = colorCheck1;
        this.colorCheck2 = colorCheck2;
        this.colorCheck3 = colorCheck3;
        this.colorCheck4 = colorCheck4;
        this.colorCheck5 = colorCheck5;
        this.colorCheck6 = colorCheck6;
        this.colorCheck7 = colorCheck7;
    }

    @Override
    public void onClick(View v) {
        activity.noteColor = "#d4f0f0";
        
        // Resource id 0 clears an icon's image, so after these seven calls exactly one swatch
        // shows the check.
        colorCheck1.setImageResource(0);
        colorCheck2.setImageResource(0);
        colorCheck3.setImageResource(0);
        colorCheck4.setImageResource(R.drawable.ic_done);
        colorCheck5.setImageResource(0);
        colorCheck6.setImageResource(0);
        colorCheck7.setImageResource(0);
        
        activity.applyNoteColor();
        // Color.parseColor re-reads the string stored above, which is "#rrggbb" form; a malformed
        // string would throw IllegalArgumentException.
        colorContainer.findViewById(R.id.miscellaneous_colored)
                .setBackgroundColor(Color.parseColor(activity.noteColor));
    }
}
