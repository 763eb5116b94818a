package app.chart.core;

import app.chart.style.ChartStyle;

/**
 * A chart without axes (pie-like); zooming changes its style's scale.
 */
public abstract class RadialChart extends Chart
{
  private final ChartStyle style;

  protected RadialChart(ChartStyle style)
  {
    this.style = style;
  }

  public ChartStyle getStyle()
  {
    return this.style;
  }
}
