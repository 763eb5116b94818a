package app.chart;

import android.content.Context;

import app.chart.core.TimeChart;
import app.chart.data.ChartDataset;
import app.chart.style.AxisStyle;

/**
 * Builds chart views.
 */
public class ChartFactory
{
  /** A view of a time line chart whose X labels use the given date format. */
  public static ChartView getTimeChartView(Context context, ChartDataset dataset, AxisStyle style, String format)
  {
    return new ChartView(context, new TimeChart(dataset, style, format));
  }
}
