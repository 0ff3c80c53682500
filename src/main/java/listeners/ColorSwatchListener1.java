/*
 * Fixes this swatch's color and slot 1 for ColorSwatch, and packs the seven check views into an
 * array in slot order.
 */
package listeners;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;

/**
 * Swatch 1: #ffffff, white, the default.
 */
public final class ColorSwatchListener1 extends ColorSwatch {
    public ColorSwatchListener1(CreateNoteActivity activity, ImageView colorCheck1, ImageView colorCheck2,
                                ImageView colorCheck3, ImageView colorCheck4, ImageView colorCheck5,
                                ImageView colorCheck6, ImageView colorCheck7, CardView colorContainer) {
        // The order matters because ColorSwatch takes colorChecks[slot - 1] as its own check. Slot
        // 1 therefore marks colorCheck1 and clears the other six.
        super(activity, "#ffffff", 1, new ImageView[]{colorCheck1, colorCheck2, colorCheck3, colorCheck4,
                colorCheck5, colorCheck6, colorCheck7}, colorContainer);
    }
}
