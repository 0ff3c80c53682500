package graphics;

/**
 * Stand-in for the raster types' colour model: how many bits a pixel takes.
 */
public class PixelColorModel {
    public final int pixelBits;

    public PixelColorModel(int pixelBits) {
        this.pixelBits = pixelBits;
    }
}
