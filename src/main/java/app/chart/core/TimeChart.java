package app.chart.core;

import app.chart.data.ChartDataset;
import app.chart.style.AxisStyle;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A line chart whose X values are times in milliseconds, labelled with the given date format.
 */
public class TimeChart extends AxisChart
{
  private final SimpleDateFormat format;

  public TimeChart(ChartDataset dataset, AxisStyle style, String format)
  {
    super(dataset, style);
    this.format = new SimpleDateFormat(format);
  }

  @Override
  protected String getXLabel(double x)
  {
    return this.format.format(new Date((long) x));
  }
}
