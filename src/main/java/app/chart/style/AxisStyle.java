package app.chart.style;

import java.util.ArrayList;
import java.util.List;

/**
 * Style of a chart with X and Y axes: axis labels and ticks, the shown range of each scale (a bound
 * not set is taken from the data), zoom limits and the series styles.
 */
public class AxisStyle extends ChartStyle
{
  private static final int SCALES = 1;
  private final double[][] range = new double[SCALES][4];
  private final boolean[][] rangeSet = new boolean[SCALES][4];
  private final double[][] initialRange = new double[SCALES][];
  private double[] limits;
  private double minimumXSpan = 0.0D;
  private double minimumYSpan = 0.0D;
  private final boolean zoomXEnabled = true;
  private final boolean zoomYEnabled = true;
  private float xLabelsTextSize = 10.0F;
  private float yLabelsTextSize = 10.0F;
  private float yTickLength = 4.0F;
  private float xAxisWidth = 1.0F;
  private boolean showXLabels = true;
  private boolean showYLabels = true;
  private boolean showYLabelAtCross = true;
  private boolean showCrosshair = false;
  private boolean xSpacing = false;
  private boolean ySpacing = false;
  private final List<SeriesStyle> seriesStyles = new ArrayList<SeriesStyle>();

  public int getScaleCount() { return SCALES; }

  public double getXMin(int scale) { return this.range[scale][0]; }

  public double getXMax(int scale) { return this.range[scale][1]; }

  public double getYMin(int scale) { return this.range[scale][2]; }

  public double getYMax(int scale) { return this.range[scale][3]; }

  public void setXMin(double value, int scale) { setBound(0, value, scale); }

  public void setXMax(double value, int scale) { setBound(1, value, scale); }

  public void setYMin(double value, int scale) { setBound(2, value, scale); }

  public void setYMax(double value, int scale) { setBound(3, value, scale); }

  /** The first Y value shown on scale 0. */
  public void setYAxisMin(double value) { setYMin(value, 0); }

  private void setBound(int index, double value, int scale)
  {
    this.range[scale][index] = value;
    this.rangeSet[scale][index] = true;
  }

  public boolean isXMinSet(int scale) { return this.rangeSet[scale][0]; }

  public boolean isXMaxSet(int scale) { return this.rangeSet[scale][1]; }

  public boolean isYMinSet(int scale) { return this.rangeSet[scale][2]; }

  public boolean isYMaxSet(int scale) { return this.rangeSet[scale][3]; }

  /** range is {xMin, xMax, yMin, yMax}. */
  public void setRange(double[] range, int scale)
  {
    setXMin(range[0], scale);
    setXMax(range[1], scale);
    setYMin(range[2], scale);
    setYMax(range[3], scale);
  }

  public boolean hasInitialRange()
  {
    for (int scale = 0; scale < SCALES; scale++)
      if (isInitialRangeSet(scale))
        return true;
    return false;
  }

  public boolean isInitialRangeSet(int scale) { return this.initialRange[scale] != null; }

  public double[] getInitialRange(int scale) { return this.initialRange[scale]; }

  /** {xMin, xMax, yMin, yMax} that zooming out stops at, or null for none. */
  public double[] getLimits() { return this.limits; }

  public void setLimits(double[] limits) { this.limits = limits; }

  public double getMinimumXSpan() { return this.minimumXSpan; }

  public double getMinimumYSpan() { return this.minimumYSpan; }

  /** The smallest width and height that zooming in keeps. */
  public void setMinimumSpan(double xSpan, double ySpan)
  {
    this.minimumXSpan = xSpan;
    this.minimumYSpan = ySpan;
  }

  public boolean isZoomXEnabled() { return this.zoomXEnabled; }

  public boolean isZoomYEnabled() { return this.zoomYEnabled; }

  public float getXLabelsTextSize() { return this.xLabelsTextSize; }

  public void setXLabelsTextSize(float size) { this.xLabelsTextSize = size; }

  public float getYLabelsTextSize() { return this.yLabelsTextSize; }

  public void setYLabelsTextSize(float size) { this.yLabelsTextSize = size; }

  public float getYTickLength() { return this.yTickLength; }

  public void setYTickLength(float length) { this.yTickLength = length; }

  public float getXAxisWidth() { return this.xAxisWidth; }

  public void setXAxisWidth(float width) { this.xAxisWidth = width; }

  public boolean isShowXLabels() { return this.showXLabels; }

  public void setShowXLabels(boolean show) { this.showXLabels = show; }

  public boolean isShowYLabels() { return this.showYLabels; }

  public void setShowYLabels(boolean show) { this.showYLabels = show; }

  /** Whether the Y label where the axes cross is written. */
  public boolean isShowYLabelAtCross() { return this.showYLabelAtCross; }

  public void setShowYLabelAtCross(boolean show) { this.showYLabelAtCross = show; }

  /** Whether a touch draws cross lines through it, annotated with the values there. */
  public boolean isShowCrosshair() { return this.showCrosshair; }

  public void setShowCrosshair(boolean show) { this.showCrosshair = show; }

  /** Whether the data range is padded on the X and on the Y axis, so no point sits on an edge. */
  public void setAxisSpacing(boolean x, boolean y)
  {
    this.xSpacing = x;
    this.ySpacing = y;
  }

  public boolean isXSpacing() { return this.xSpacing; }

  public boolean isYSpacing() { return this.ySpacing; }

  public void addSeriesStyle(SeriesStyle style) { this.seriesStyles.add(style); }

  public SeriesStyle getSeriesStyle(int index) { return this.seriesStyles.get(index); }
}
