package app.chart.renderer;

/**
 * Told by ZoomRenderer after every zoom step and every change.
 */
public interface ZoomListener
{
  void onZoom(ZoomEvent event);

  void onChanged();
}
