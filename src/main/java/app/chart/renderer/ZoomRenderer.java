/*
 * Zooms a chart in or out by a stored factor and then tells registered listeners. For an axis
 * chart, applyZoom handles each scale in turn: it reads the range, fills unset bounds from the
 * chart, and resizes the width and height about the range centre. It then applies a minimum span
 * and writes back only the axes that the axis argument and the style both allow. For a radial
 * chart, the style's scale is multiplied or divided by the factor instead. Listeners receive a
 * ZoomEvent after every applyZoom, and onChanged only when fireChanged is called.
 */
package app.chart.renderer;

import app.chart.core.AxisChart;
import app.chart.core.Chart;
import app.chart.core.RadialChart;
import app.chart.style.ChartStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZoomRenderer extends ChartRenderer
{
  /**
   * Raw list read and changed only inside methods synchronized on this renderer, so listener
   * callbacks run while that lock is held.
   */
  private List listeners = new ArrayList();
  private float zoom;
  
  /**
   * Set only while handling scale 0 and reused for every later scale: true when that scale's range
   * touches or passes the style's limits on that axis.
   */
  private boolean clippedX = false;

  private boolean clippedY = false;
  
  /**
   * For axis charts, true divides spans by zoom and false multiplies them; for radial charts, true
   * multiplies the scale.
   */
  private boolean zoomIn;

  public ZoomRenderer(Chart chart, boolean zoomIn, float zoom)
  {
    super(chart);
    this.zoomIn = zoomIn;
    setZoom(zoom);
  }

  public synchronized void addZoomListener(ZoomListener listener)
  {
    this.listeners.add(listener);
  }

  private synchronized void notifyListeners(ZoomEvent event)
  {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext())
    {
      ZoomListener listener = (ZoomListener)iterator.next();
      listener.onZoom(event);
    }
  }

  public synchronized void fireChanged()
  {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext())
    {
      ZoomListener listener = (ZoomListener)iterator.next();
      listener.onChanged();
    }
  }

  public void setZoom(float zoom)
  {
    this.zoom = zoom;
  }

  // axis: 0 = both axes, 1 = X only, 2 = Y only
  public void applyZoom(int axis)
  {
    if ((this.chart instanceof AxisChart))
    {
      int scaleCount = this.axisStyle.getScaleCount();
      for (int scale = 0; scale < scaleCount; scale++)
      {
        double[] range = getRange(scale);
        copyRangeFromChart(range, scale);
        double[] limits = this.axisStyle.getLimits();
        double centerX = (range[0] + range[1]) / 2.0D;
        double centerY = (range[2] + range[3]) / 2.0D;
        double width = range[1] - range[0];
        double height = range[3] - range[2];
        // These bounds only re-derive the range from its centre and size, and serve solely the
        // clipping test for scale 0.
        double minX = centerX - width / 2.0D;
        double maxX = centerX + width / 2.0D;
        double minY = centerY - height / 2.0D;
        double maxY = centerY + height / 2.0D;
        if (scale == 0)
        {
          this.clippedX = (limits != null) && ((minX <= limits[0]) || (maxX >= limits[1]));
          this.clippedY = (limits != null) && ((minY <= limits[2]) || (maxY >= limits[3]));
        }
        if (this.zoomIn)
        {
          // On a clipped axis, zooming in is skipped only when zoom is below 1. Example: zoom 2 on
          // width 10 still gives 5 even when clipped.
          if ((this.axisStyle.isZoomXEnabled()) && ((axis == 1) || (axis == 0)) && ((!this.clippedX) || (!(this.zoom < 1.0F))))
            width /= this.zoom;
          if ((this.axisStyle.isZoomYEnabled()) && ((axis == 2) || (axis == 0)) && ((!this.clippedY) || (!(this.zoom < 1.0F))))
            height /= this.zoom;
        }
        else
        {
          // When zooming out, a clipped axis is left at its size whatever the factor.
          if ((this.axisStyle.isZoomXEnabled()) && (!this.clippedX) && ((axis == 1) || (axis == 0)))
            width *= this.zoom;
          if ((this.axisStyle.isZoomYEnabled()) && (!this.clippedY) && ((axis == 2) || (axis == 0)))
            height *= this.zoom;
        }
        double minWidth;
        double minHeight;
        if (limits != null)
        {
          // The minimum span is capped at the span of the limits. Example: a minimum X span of 10
          // with limits 0..4 gives minWidth 4.
          minWidth = Math.min(this.axisStyle.getMinimumXSpan(), limits[1] - limits[0]);
          minHeight = Math.min(this.axisStyle.getMinimumYSpan(), limits[3] - limits[2]);
        }
        else
        {
          minWidth = this.axisStyle.getMinimumXSpan();
          minHeight = this.axisStyle.getMinimumYSpan();
        }
        double newWidth = Math.max(width, minWidth);
        double newHeight = Math.max(height, minHeight);
        // Axes that are disabled or not selected keep their range, though a bound that
        // copyRangeFromChart filled above stays stored.
        if ((this.axisStyle.isZoomXEnabled()) && ((axis == 1) || (axis == 0)))
          setRange(centerX - newWidth / 2.0D, centerX + newWidth / 2.0D, scale);
        if ((this.axisStyle.isZoomYEnabled()) && ((axis == 2) || (axis == 0)))
          setExtent(centerY - newHeight / 2.0D, centerY + newHeight / 2.0D, scale);
      }
    }
    else
    {
      ChartStyle style = ((RadialChart)this.chart).getStyle();
      if (this.zoomIn)
        style.setScale(style.getScale() * this.zoom);
      else
        style.setScale(style.getScale() / this.zoom);
    }
    // Fired once after all scales, and on the radial path too.
    notifyListeners(new ZoomEvent(this.zoomIn, this.zoom));
  }
}
