package app.chart.renderer;

import app.chart.core.AxisChart;
import app.chart.core.Chart;
import app.chart.style.AxisStyle;

/**
 * Base for renderers that change axis ranges. The range methods use the style, which is only
 * present for an AxisChart.
 */
public abstract class ChartRenderer
{
  protected Chart chart;
  protected AxisStyle style;
  
  public ChartRenderer(Chart chart)
  {
    this.chart = chart;
    // For any other chart, style stays null and every range method here throws
    // NullPointerException.
    if ((this.chart instanceof AxisChart))
      this.style = ((AxisChart)this.chart).getStyle();
  }

  /**
   * Sets the X bounds of one scale; setExtent does the same for the Y bounds.
   */
  protected void setRange(double min, double max, int scale)
  {
    this.style.setXMin(min, scale);
    this.style.setXMax(max, scale);
  }
  
  protected void setExtent(double min, double max, int scale)
  {
    this.style.setYMin(min, scale);
    this.style.setYMax(max, scale);
  }
  
  // range is {xMin, xMax, yMin, yMax}; only bounds not set explicitly are taken from the chart
  public void copyRangeFromChart(double[] range, int scale)
  {
    if ((this.chart instanceof AxisChart))
    {
      double[] calculatedRange = ((AxisChart)this.chart).getCalculatedRange(scale);
      // With no calculated range, both the array and the style stay as they were.
      if (calculatedRange != null)
      {
        if (!this.style.isXMinSet(scale))
        {
          // Writes into the caller's array as well as the style, so the caller works with the
          // filled-in bounds.
          range[0] = calculatedRange[0];
          this.style.setXMin(range[0], scale);
        }
        if (!this.style.isXMaxSet(scale))
        {
          range[1] = calculatedRange[1];
          this.style.setXMax(range[1], scale);
        }
        if (!this.style.isYMinSet(scale))
        {
          range[2] = calculatedRange[2];
          this.style.setYMin(range[2], scale);
        }
        if (!this.style.isYMaxSet(scale))
        {
          range[3] = calculatedRange[3];
          this.style.setYMax(range[3], scale);
        }
      }
    }
  }
  
  /**
   * Same order as copyRangeFromChart uses: {xMin, xMax, yMin, yMax}.
   */
  public double[] getRange(int scale)
  {
    return new double[] { this.style.getXMin(scale), this.style.getXMax(scale), this.style.getYMin(scale), this.style.getYMax(scale) };
  }
}
