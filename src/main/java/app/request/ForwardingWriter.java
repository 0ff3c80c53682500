/*
 * Subclasses the pixel raster so that its five overridden pixel-writing methods become final while
 * each passes its arguments unchanged to the superclass.
 */
package app.request;

import graphics.PixelRaster;

public final class ForwardingWriter extends PixelRaster {
   @Override
  public final void setSample(int x, int y, int band, Object value) {
      super.setSample(x, y, band, value);
   }
   @Override
  public final void setDataElements(int x, int y, Object data) {
      super.setDataElements(x, y, data);
   }
   @Override
  public final void setPixel(int x, int y, double[] pixel) {
      super.setPixel(x, y, pixel);
   }
   @Override
  public final void setPixel(int x, int y, float[] pixel) {
      super.setPixel(x, y, pixel);
   }
   @Override
  public final void setPixel(int x, int y, int[] pixel) {
      super.setPixel(x, y, pixel);
   }
   /**
    * Passes null for all three superclass constructor arguments; being protected in a final class,
    * it is callable only from this package.
    */
   protected ForwardingWriter() { super(null, null, null); }
}
