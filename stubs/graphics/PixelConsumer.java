package graphics;

/**
 * Stand-in for the raster types' image consumer; nothing calls it here.
 */
public interface PixelConsumer {
}
