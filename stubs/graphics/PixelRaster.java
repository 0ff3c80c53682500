package graphics;

import java.lang.reflect.Array;

/**
 * Stand-in for the raster types: a width by height raster with bands samples a pixel, kept as
 * doubles. Null sizes give an empty raster.
 */
public class PixelRaster {
    public final int width, height, bands;
    public final double[] samples;

    public PixelRaster(Integer width, Integer height, Integer bands) {
        this.width = width == null ? 0 : width;
        this.height = height == null ? 0 : height;
        this.bands = bands == null ? 0 : bands;
        this.samples = new double[this.width * this.height * this.bands];
    }

    public void setSample(int x, int y, int band, Object value) {
        samples[(y * width + x) * bands + band] = ((Number) value).doubleValue();
    }

    /** data is an array of one pixel's samples, of any primitive number type. */
    public void setDataElements(int x, int y, Object data) {
        for (int band = 0; band < bands; band++) setSample(x, y, band, Array.get(data, band));
    }

    public void setPixel(int x, int y, double[] pixel) {
        setDataElements(x, y, pixel);
    }

    public void setPixel(int x, int y, float[] pixel) {
        setDataElements(x, y, pixel);
    }

    public void setPixel(int x, int y, int[] pixel) {
        setDataElements(x, y, pixel);
    }
}
