package app.chart.renderer;

/**
 * One zoom step: its direction and its factor.
 */
public class ZoomEvent
{
  private final boolean zoomIn;
  private final float zoom;

  public ZoomEvent(boolean zoomIn, float zoom)
  {
    this.zoomIn = zoomIn;
    this.zoom = zoom;
  }

  public boolean isZoomIn()
  {
    return this.zoomIn;
  }

  public float getZoom()
  {
    return this.zoom;
  }
}
