/*
 * Captures a raster image's raster and color model at construction, along with the raster's
 * dimensions. The properties table is only null-checked here and is not stored.
 */
package app.request;

import java.util.Hashtable;

import graphics.PixelColorModel;
import graphics.PixelConsumer;
import graphics.PixelRaster;
import graphics.RasterImage;

public final class RequestState {
	
	public final PixelRaster header;
	public PixelConsumer callback;
	public final PixelColorModel source;
	
	public final int capacity, count;
	
	public RequestState(RasterImage request, Hashtable<?, ?> properties) {
		if (properties == null)
			properties = new Hashtable();
		PixelRaster raster = this.header = request.raster;
		// count takes the raster width and capacity its height.
		this.count = raster.width;
		this.capacity = raster.height;
		this.source = request.colorModel;
	}
}
