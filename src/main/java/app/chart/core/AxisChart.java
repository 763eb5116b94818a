/*
 * Draws a line chart in stages. draw fills the background, places the plot rectangle inside the
 * style margins, and works out the shown range: the padded data range of scale 0, with any bound
 * set in the style put in its place. With data, it then draws the grid, labels and axes, each
 * series with the series style of the same index, and the titles. draw stores the plot rectangle
 * and shown range in fields, and the coordinate mapping and drawCrosshair read them, so the
 * crosshair draws nothing before a draw that found data. Subclasses change only the X label text,
 * by overriding getXLabel.
 */
package app.chart.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.chart.data.ChartDataset;
import app.chart.data.DataSeries;
import app.chart.style.AxisStyle;
import app.chart.style.SeriesStyle;

/**
 * A line chart on X and Y axes. Each bound of the shown range comes from the style where it is set
 * there, else from the data (getCalculatedRange).
 */
public class AxisChart extends Chart
{
  /**
   * Number of intervals on each axis; drawAxes places TICKS + 1 = 6 labels and grid lines per
   * axis, at i/5 of the shown span.
   */
  private static final int TICKS = 5;
  private final ChartDataset dataset;
  private final AxisStyle style;
  /**
   * Screen rectangle of the plot area, set again on every draw and read by the coordinate mapping
   * and the crosshair.
   */
  private final RectF plot = new RectF();
  /**
   * {xMin, xMax, yMin, yMax} from the last draw; null before the first draw or when scale 0 has no
   * point.
   */
  private double[] shown;

  public AxisChart(ChartDataset dataset, AxisStyle style)
  {
    this.dataset = dataset;
    this.style = style;
  }

  public ChartDataset getDataset()
  {
    return this.dataset;
  }

  public AxisStyle getStyle()
  {
    return this.style;
  }

  /**
   * {xMin, xMax, yMin, yMax} of the series on this scale, padded on the axes the style asks
   * spacing for; a span of zero is widened to 1. Null when the scale has no point.
   */
  public double[] getCalculatedRange(int scale)
  {
    // Starts at opposite extremes so the first counted series replaces every bound. Empty series
    // are skipped, so their sentinel extremes never enter the range.
    double[] range = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    boolean found = false;
    for (DataSeries series : this.dataset.getSeries())
      if (series.getScaleNumber() == scale && series.getItemCount() > 0)
      {
        found = true;
        range[0] = Math.min(range[0], series.getMinX());
        range[1] = Math.max(range[1], series.getMaxX());
        range[2] = Math.min(range[2], series.getMinY());
        range[3] = Math.max(range[3], series.getMaxY());
      }
    // No series, only empty ones, or none on this scale.
    if (!found)
      return null;
    // Example: x from 10 to 50 with X spacing on gives a span of 40 and a margin of 1, so 9 to 51;
    // y values all 3 give 2.5 to 3.5 whether or not spacing is on.
    pad(range, 0, this.style.isXSpacing());
    pad(range, 2, this.style.isYSpacing());
    return range;
  }

  private static void pad(double[] range, int min, boolean spacing)
  {
    double span = range[min + 1] - range[min];
    // A zero span gets 0.5 on each side, so the span becomes 1 and the screen mapping never
    // divides by zero.
    double margin = span == 0 ? 0.5D : (spacing ? span / 40.0D : 0);
    range[min] -= margin;
    range[min + 1] += margin;
  }

  private double[] getShownRange()
  {
    // getCalculatedRange builds a new array on each call, so replacing bounds below leaves the
    // series untouched; padding stays only on the ends taken from the data.
    double[] range = getCalculatedRange(0);
    if (range == null)
      return null;
    if (this.style.isXMinSet(0)) range[0] = this.style.getXMin(0);
    if (this.style.isXMaxSet(0)) range[1] = this.style.getXMax(0);
    if (this.style.isYMinSet(0)) range[2] = this.style.getYMin(0);
    if (this.style.isYMaxSet(0)) range[3] = this.style.getYMax(0);
    return range;
  }

  protected String getXLabel(double x)
  {
    return getYLabel(x);
  }

  /** A value rounded to two decimals. */
  private String getYLabel(double y)
  {
    // Example: 3.14159 gives round(314.159) = 314, then 3.14; a whole value such as 2 prints as
    // "2.0", because the result is a double.
    return String.valueOf(Math.round(y * 100) / 100.0D);
  }

  private float toScreenX(double x)
  {
    // Linear map of xMin to plot.left and xMax to plot.right. Example: shown x from 0 to 10, left
    // 30, width 200: x = 5 gives 30 + 0.5 * 200 = 130.
    return (float) (this.plot.left + (x - this.shown[0]) / (this.shown[1] - this.shown[0]) * this.plot.width());
  }

  private float toScreenY(double y)
  {
    // Inverted because screen y grows downward: yMin lands on plot.bottom and yMax on plot.top.
    return (float) (this.plot.bottom - (y - this.shown[2]) / (this.shown[3] - this.shown[2]) * this.plot.height());
  }

  @Override
  public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint)
  {
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(this.style.getBackgroundColor());
    canvas.drawRect(x, y, x + width, y + height, paint);
    int[] margins = this.style.getMargins();
    // Room for the X labels is kept below the plot, inside the bottom margin's edge.
    float labelsRoom = this.style.isShowXLabels() ? this.style.getLabelsPadding() : 0;
    // Example with the default margins {20, 30, 10, 20}, a 400 by 300 view at 0, 0, X labels on
    // and padding 4: the plot runs from (30, 20) to (380, 286).
    this.plot.set(x + margins[1], y + margins[0], x + width - margins[3], y + height - margins[2] - labelsRoom);
    paint.setColor(this.style.getContentColor());
    canvas.drawRect(this.plot, paint);
    // Computed again on each draw, so new points or changed style bounds show on the next
    // invalidate.
    this.shown = getShownRange();
    // Without data only the background and the plot colour are painted.
    if (this.shown == null)
      return;
    drawAxes(canvas, paint);
    DataSeries[] series = this.dataset.getSeries();
    // Series n takes style n, so the style must hold at least as many series styles as the dataset
    // has series, else List.get throws.
    for (int n = 0; n < series.length; n++)
      drawSeries(canvas, paint, series[n], this.style.getSeriesStyle(n));
    drawTitles(canvas, paint, series);
  }

  private void drawAxes(Canvas canvas, Paint paint)
  {
    float padding = this.style.getLabelsPadding();
    for (int i = 0; i <= TICKS; i++)
    {
      // Example: x shown from 0 to 10, i = 2 gives 0 + 10 * 2 / 5 = 4.
      double xValue = this.shown[0] + (this.shown[1] - this.shown[0]) * i / TICKS;
      double yValue = this.shown[2] + (this.shown[3] - this.shown[2]) * i / TICKS;
      float sx = toScreenX(xValue);
      float sy = toScreenY(yValue);
      if (this.style.isShowGrid())
      {
        paint.setColor(this.style.getGridColor());
        paint.setStrokeWidth(1);
        canvas.drawLine(sx, this.plot.top, sx, this.plot.bottom, paint);
        canvas.drawLine(this.plot.left, sy, this.plot.right, sy, paint);
      }
      paint.setColor(this.style.getLabelsColor());
      if (this.style.isShowXLabels())
      {
        paint.setTextSize(this.style.getXLabelsTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getXLabel(xValue), sx, this.plot.bottom + padding, paint);
      }
      // i = 0 is the bottom label, where the axes cross; it is written only when the style asks
      // for it.
      if (this.style.isShowYLabels() && (i > 0 || this.style.isShowYLabelAtCross()))
      {
        paint.setTextSize(this.style.getYLabelsTextSize());
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawLine(this.plot.left - this.style.getYTickLength(), sy, this.plot.left, sy, paint);
        // Right-aligned, so the text ends a quarter of the padding left of the tick.
        canvas.drawText(getYLabel(yValue), this.plot.left - this.style.getYTickLength() - padding / 4, sy, paint);
      }
    }
    if (this.style.isShowAxes())
    {
      paint.setColor(this.style.getAxesColor());
      // Only the X axis takes the style width; the Y axis is always 1 pixel.
      paint.setStrokeWidth(this.style.getXAxisWidth());
      canvas.drawLine(this.plot.left, this.plot.bottom, this.plot.right, this.plot.bottom, paint);
      paint.setStrokeWidth(1);
      canvas.drawLine(this.plot.left, this.plot.top, this.plot.left, this.plot.bottom, paint);
    }
    if (this.style.isShowFrame())
    {
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(this.style.getFrameColor());
      canvas.drawRect(this.plot, paint);
      // Back to FILL, the paint style drawSeries and the labels expect.
      paint.setStyle(Paint.Style.FILL);
    }
  }

  private void drawSeries(Canvas canvas, Paint paint, DataSeries series, SeriesStyle seriesStyle)
  {
    int count = series.getItemCount();
    // A line needs two points; it joins them in the order added, not sorted by x.
    if (seriesStyle.isShowLine() && count > 1)
    {
      Path path = new Path();
      path.moveTo(toScreenX(series.getX(0)), toScreenY(series.getY(0)));
      for (int i = 1; i < count; i++)
        path.lineTo(toScreenX(series.getX(i)), toScreenY(series.getY(i)));
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(seriesStyle.getLineWidth());
      paint.setColor(seriesStyle.getColor());
      // The line stays inside the plot; points and values may stand out over its edge.
      canvas.save();
      canvas.clipRect(this.plot);
      canvas.drawPath(path, paint);
      canvas.restore();
    }
    for (int i = 0; i < count; i++)
    {
      float sx = toScreenX(series.getX(i));
      float sy = toScreenY(series.getY(i));
      // Points are drawn only in the CIRCLE shape; any other point style draws no point.
      if (seriesStyle.isShowPoints() && seriesStyle.getPointStyle() == PointStyle.CIRCLE)
      {
        paint.setStyle(seriesStyle.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(seriesStyle.getColor());
        canvas.drawCircle(sx, sy, seriesStyle.getPointRadius(), paint);
      }
      if (seriesStyle.isDisplayValues())
      {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(seriesStyle.getValuesColor());
        paint.setTextSize(seriesStyle.getValuesTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        // The value sits valuesSpacing pixels above the point, since a smaller y is higher on
        // screen.
        canvas.drawText(getYLabel(series.getY(i)), sx, sy - seriesStyle.getValuesSpacing(), paint);
      }
    }
    // drawTitles sets no paint style, so the FILL set here is what the titles are drawn with.
    paint.setStyle(Paint.Style.FILL);
  }

  /** The series titles, in the top right corner above the plot. */
  private void drawTitles(Canvas canvas, Paint paint, DataSeries[] series)
  {
    paint.setTextSize(this.style.getLabelsTextSize());
    paint.setTextAlign(this.style.getCornerTitleAlign());
    // The anchor follows the alignment: with RIGHT the text ends at the plot's right edge, with
    // LEFT it starts at the left edge, otherwise it is centred.
    float x = this.style.getCornerTitleAlign() == Paint.Align.RIGHT ? this.plot.right
        : this.style.getCornerTitleAlign() == Paint.Align.LEFT ? this.plot.left : this.plot.centerX();
    for (int n = 0; n < series.length; n++)
    {
      paint.setColor(this.style.getSeriesStyle(n).getColor());
      // Titles stack upward one text size apart. Example: padding 4, size 10: series 0 sits at top
      // - 1, series 1 at top - 11.
      canvas.drawText(series[n].getTitle(), x, this.plot.top - this.style.getLabelsPadding() / 4 - n * this.style.getLabelsTextSize(), paint);
    }
  }

  /** Cross lines through the touched point, annotated with the X label and Y value there. */
  public void drawCrosshair(Canvas canvas, float sx, float sy, Paint paint)
  {
    // Nothing to map when no draw found data; touches outside the plot are ignored.
    if (this.shown == null || !this.plot.contains(sx, sy))
      return;
    // Inverse of toScreenX and toScreenY. Example: plot left 30, width 200, x shown from 0 to 10:
    // sx = 130 gives 0 + 100 / 200 * 10 = 5.
    double xValue = this.shown[0] + (sx - this.plot.left) / this.plot.width() * (this.shown[1] - this.shown[0]);
    double yValue = this.shown[2] + (this.plot.bottom - sy) / this.plot.height() * (this.shown[3] - this.shown[2]);
    paint.setColor(this.style.getAxesColor());
    paint.setStrokeWidth(1);
    canvas.drawLine(sx, this.plot.top, sx, this.plot.bottom, paint);
    canvas.drawLine(this.plot.left, sy, this.plot.right, sy, paint);
    paint.setColor(this.style.getLabelsColor());
    paint.setTextSize(this.style.getLabelsTextSize());
    paint.setTextAlign(Paint.Align.LEFT);
    canvas.drawText(getXLabel(xValue) + ", " + getYLabel(yValue), sx + 4, sy - 4, paint);
  }
}
