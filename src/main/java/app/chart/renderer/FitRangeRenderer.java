/*
 * Resets a chart's view to fit its data. For an axis chart that has a dataset, the path depends on
 * the style: if the style holds any initial range, only scales with their own initial range get it
 * back. Otherwise each scale's bounds become the union of the X and Y extents of the series
 * assigned to it, widened by a small margin. Any chart that is not an axis chart is cast to a
 * radial chart, and its scale is restored to the original value.
 */
package app.chart.renderer;

import app.chart.core.AxisChart;
import app.chart.core.Chart;
import app.chart.core.RadialChart;
import app.chart.data.DataSeries;
import app.chart.style.ChartStyle;

public class FitRangeRenderer extends ChartRenderer
{
  public FitRangeRenderer(Chart chart)
  {
    super(chart);
  }

  public void fitToData()
  {
    if ((this.chart instanceof AxisChart))
    {
      if (((AxisChart)this.chart).getDataset() == null)
        return;

      int scaleCount = this.axisStyle.getScaleCount();
      // Once any initial range exists, the data is not scanned, so scales without an initial range
      // keep their current bounds.
      if (this.axisStyle.hasInitialRange())
      {
        for (int scale = 0; scale < scaleCount; scale++)
          if (this.axisStyle.isInitialRangeSet(scale))
            this.axisStyle.setRange(this.axisStyle.getInitialRange(scale), scale);
      }
      else
      {
        DataSeries[] series = ((AxisChart)this.chart).getDataset().getSeries();
        int seriesCount = series.length;
        if (seriesCount > 0)
          for (int scale = 0; scale < scaleCount; scale++)
          {
            double[] range = new double[4];
            // Mins start at the largest double and maxes at its negation, so the first series on
            // this scale sets every bound.
            range[0] = Double.MAX_VALUE;
            range[1] = -Double.MAX_VALUE;
            range[2] = Double.MAX_VALUE;
            range[3] = -Double.MAX_VALUE;
            for (int n = 0; n < seriesCount; n++)
              if (scale == series[n].getScaleNumber())
              {
                range[0] = Math.min(range[0], series[n].getMinX());
                range[1] = Math.max(range[1], series[n].getMaxX());
                range[2] = Math.min(range[2], series[n].getMinY());
                range[3] = Math.max(range[3], series[n].getMaxY());
              }
            // pad the data bounds by 1/40 of their span on each side
            double xMargin = Math.abs(range[1] - range[0]) / 40.0D;
            double yMargin = Math.abs(range[3] - range[2]) / 40.0D;
            // Example: X data spanning 0..80 gives xMargin 2, so the padded X bounds are -2..82.
            double[] paddedRange = { range[0] - xMargin, xMargin + range[1], range[2] - yMargin, range[3] + yMargin };
            this.axisStyle.setRange(paddedRange, scale);
          }
      }
    }
    else
    {
      // A chart that is neither an AxisChart nor a RadialChart makes this cast throw
      // ClassCastException.
      ChartStyle style = ((RadialChart)this.chart).getStyle();
      style.setScale(style.getOriginalScale());
    }
  }
}
