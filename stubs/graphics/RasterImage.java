package graphics;

/**
 * Stand-in for the raster types' image: a raster and its colour model.
 */
public class RasterImage {
    public final PixelRaster raster;
    public final PixelColorModel colorModel;

    public RasterImage(PixelRaster raster, PixelColorModel colorModel) {
        this.raster = raster;
        this.colorModel = colorModel;
    }
}
