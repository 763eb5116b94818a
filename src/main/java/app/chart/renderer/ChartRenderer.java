/*
 * Base for renderers that read and write per-scale axis bounds kept in an axis chart's style. The
 * constructor caches that style once. setRange writes the X bounds, setExtent writes the Y bounds,
 * and getRange reads all four into a new array. copyRangeFromChart fills in only the bounds the
 * style has not had set, taking them from the chart's calculated range and writing each one both
 * into the caller's array and back into the style.
 */
package app.chart.renderer;

import app.chart.core.AxisChart;
import app.chart.core.Chart;
import app.chart.style.AxisStyle;

public abstract class ChartRenderer
{
  protected Chart chart;
  protected AxisStyle axisStyle;
  
  public ChartRenderer(Chart chart)
  {
    this.chart = chart;
    // For any other chart, axisStyle stays null and every range method here throws
    // NullPointerException.
    if ((this.chart instanceof AxisChart))
      this.axisStyle = ((AxisChart)this.chart).getStyle();
  }

  /**
   * Writes X min before X max for one scale index; setExtent below does the same for Y.
   */
  protected void setRange(double min, double max, int scale)
  {
    this.axisStyle.setXMin(min, scale);
    this.axisStyle.setXMax(max, scale);
  }
  
  protected void setExtent(double min, double max, int scale)
  {
    this.axisStyle.setYMin(min, scale);
    this.axisStyle.setYMax(max, scale);
  }
  
  // range is {xMin, xMax, yMin, yMax}; only bounds not set explicitly are taken from the chart
  public void copyRangeFromChart(double[] range, int scale)
  {
    if ((this.chart instanceof AxisChart))
    {
      double[] calculatedRange = ((AxisChart)this.chart).getCalculatedRange(scale);
      // A null calculated range leaves both the array and the style untouched.
      if (calculatedRange != null)
      {
        if (!this.axisStyle.isXMinSet(scale))
        {
          range[0] = calculatedRange[0];
          this.axisStyle.setXMin(range[0], scale);
        }
        if (!this.axisStyle.isXMaxSet(scale))
        {
          range[1] = calculatedRange[1];
          this.axisStyle.setXMax(range[1], scale);
        }
        if (!this.axisStyle.isYMinSet(scale))
        {
          range[2] = calculatedRange[2];
          this.axisStyle.setYMin(range[2], scale);
        }
        if (!this.axisStyle.isYMaxSet(scale))
        {
          range[3] = calculatedRange[3];
          this.axisStyle.setYMax(range[3], scale);
        }
      }
    }
  }
  
  public double[] getRange(int scale)
  {
    // Uses the same order as copyRangeFromChart, so the result can be passed straight to it.
    return new double[] { this.axisStyle.getXMin(scale), this.axisStyle.getXMax(scale), this.axisStyle.getYMin(scale), this.axisStyle.getYMax(scale) };
  }
}
