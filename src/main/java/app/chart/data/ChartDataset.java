package app.chart.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The series a chart draws, in the order added; series n is drawn with series style n.
 */
public class ChartDataset {
  private final List<DataSeries> series = new ArrayList<DataSeries>();

  public void addSeries(DataSeries dataSeries)
  {
    this.series.add(dataSeries);
  }

  public DataSeries[] getSeries()
  {
    return this.series.toArray(new DataSeries[this.series.size()]);
  }
}
