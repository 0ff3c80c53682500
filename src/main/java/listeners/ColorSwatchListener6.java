/*
 * Gives ColorSwatch this swatch's color and slot 6, along with the seven check views as one array
 * in slot order.
 */
package listeners;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;

/**
 * Swatch 6: #f6d7c3.
 */
public final class ColorSwatchListener6 extends ColorSwatch {
    public ColorSwatchListener6(CreateNoteActivity activity, ImageView colorCheck1, ImageView colorCheck2,
                                ImageView colorCheck3, ImageView colorCheck4, ImageView colorCheck5,
                                ImageView colorCheck6, ImageView colorCheck7, CardView colorContainer) {
        // Slot 6 selects colorChecks[5], which is colorCheck6; swapping any two arguments would
        // mark the wrong check.
        super(activity, "#f6d7c3", 6, new ImageView[]{colorCheck1, colorCheck2, colorCheck3, colorCheck4,
                colorCheck5, colorCheck6, colorCheck7}, colorContainer);
    }
}
