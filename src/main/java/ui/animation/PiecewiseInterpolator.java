/*
 * Maps animation progress to an output by linear interpolation between samples spaced evenly over
 * 0 to 1. Input at or beyond either end is clamped to exactly 0 or 1. Both modes compute the same
 * result.
 */
package ui.animation;

import android.view.animation.Interpolator;

import kotlin.jvm.internal.Intrinsics;

public abstract class PiecewiseInterpolator
        implements Interpolator {
    
    public final float step;
    public final float[] values;
    public final int mode;

    public PiecewiseInterpolator(int mode, float[] values) {
        this.mode = mode;
        if (mode != 1) {
            this.values = values;
            // The gap between samples: with n values, sample i sits at input i/(n−1). At least two
            // values are needed, or the lookup indexes out of range.
            this.step = 1.0f / (float)(values.length - 1);
        } else {
            this.values = values;
            this.step = 1.0f / (float)(values.length - 1);
        }
    }

    @Override
    public final float getInterpolation(float input) {
        float step = this.step;
        float[] values = this.values;
        float mult;
        switch (this.mode) {
            case 0:
                if (input >= 1.0f) {
                    return 1.0f;
                }
                if (input <= 0.0f) {
                    return 0.0f;
                }
                // Example: for values {0, 0.5, 1}, step is 0.5 and input 0.75 gives index 1. mult
                // is then (0.75−0.5)/0.5 = 0.5, and the result is 0.5 + 0.5×0.5 = 0.75. The min
                // keeps index+1 inside the array even if rounding lands exactly on the last
                // sample.
                int index = Math.min((int)((float)(values.length - 1) * input), values.length - 2);
                mult = (input - (float)index * step) / step;
                return values[index] + (values[index + 1] - values[index]) * mult;
            
            default:
                if (input <= 0.0f) return 0.0f;
                if (input >= 1.0f) return 1.0f;
                Intrinsics.checkNotNullParameter(values, "<this>");
                int position = (int) (input * (float) (values.length - 1));
                // Same cap as mode 0, so position+1 always stays a valid index.
                if (position > values.length - 2) position = values.length - 2;
                mult = (input - position * step) / step;
                return values[position] + (values[position + 1] - values[position]) * mult;
        }
    }
}
