package app.chart.data;

import java.util.Date;

/**
 * A series whose x values are dates, kept as milliseconds since the epoch.
 */
public class TimeSeries extends DataSeries {
  public TimeSeries(String title)
  {
    super(title);
  }

  public void add(Date date, double value)
  {
    add(date.getTime(), value);
  }
}
