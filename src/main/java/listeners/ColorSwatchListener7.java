/*
 * Gives ColorSwatch this swatch's color and slot 7, the last index the seven-entry array allows.
 */
package listeners;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;

/**
 * Swatch 7: #cbaacb.
 */
public final class ColorSwatchListener7 extends ColorSwatch {
    public ColorSwatchListener7(CreateNoteActivity activity, ImageView colorCheck1, ImageView colorCheck2,
                                ImageView colorCheck3, ImageView colorCheck4, ImageView colorCheck5,
                                ImageView colorCheck6, ImageView colorCheck7, CardView colorContainer) {
        // Slot 7 selects colorChecks[6], which is colorCheck7; a slot of 8 would throw with this
        // array.
        super(activity, "#cbaacb", 7, new ImageView[]{colorCheck1, colorCheck2, colorCheck3, colorCheck4,
                colorCheck5, colorCheck6, colorCheck7}, colorContainer);
    }
}
