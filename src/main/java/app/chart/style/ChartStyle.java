package app.chart.style;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * What every chart is drawn with: colours, text sizes, margins, frame, axes, grid, the zoom
 * permission and the scale of a radial chart.
 */
public class ChartStyle
{
  private float scale = 1.0F;
  private final float originalScale = 1.0F;
  private float labelsTextSize = 10.0F;
  private float labelsPadding = 4.0F;
  private int labelsColor = Color.LTGRAY;
  private int backgroundColor = Color.TRANSPARENT;
  private int contentColor = Color.TRANSPARENT;
  private int[] margins = { 20, 30, 10, 20 };
  private boolean showAxes = true;
  private int axesColor = Color.LTGRAY;
  private boolean showGrid = false;
  private int gridColor = Color.argb(75, 200, 200, 200);
  private boolean showFrame = false;
  private int frameColor = Color.TRANSPARENT;
  private boolean zoomEnabled = true;
  private Paint.Align titleAlign = Paint.Align.CENTER;
  private Paint.Align cornerTitleAlign = Paint.Align.RIGHT;

  public float getScale() { return this.scale; }

  public void setScale(float scale) { this.scale = scale; }

  public float getOriginalScale() { return this.originalScale; }

  public float getLabelsTextSize() { return this.labelsTextSize; }

  public void setLabelsTextSize(float size) { this.labelsTextSize = size; }

  /** Distance between a label and its axis. */
  public float getLabelsPadding() { return this.labelsPadding; }

  public void setLabelsPadding(float padding) { this.labelsPadding = padding; }

  public int getLabelsColor() { return this.labelsColor; }

  public void setLabelsColor(int color) { this.labelsColor = color; }

  public int getBackgroundColor() { return this.backgroundColor; }

  public void setBackgroundColor(int color) { this.backgroundColor = color; }

  /** Colour of the plot area inside the margins. */
  public int getContentColor() { return this.contentColor; }

  public void setContentColor(int color) { this.contentColor = color; }

  /** {top, left, bottom, right} in pixels. */
  public int[] getMargins() { return this.margins; }

  public void setMargins(int[] margins) { this.margins = margins; }

  public boolean isShowAxes() { return this.showAxes; }

  public void setShowAxes(boolean show) { this.showAxes = show; }

  public int getAxesColor() { return this.axesColor; }

  public void setAxesColor(int color) { this.axesColor = color; }

  public boolean isShowGrid() { return this.showGrid; }

  public void setShowGrid(boolean show) { this.showGrid = show; }

  public int getGridColor() { return this.gridColor; }

  public boolean isShowFrame() { return this.showFrame; }

  public void setShowFrame(boolean show) { this.showFrame = show; }

  public int getFrameColor() { return this.frameColor; }

  public void setFrameColor(int color) { this.frameColor = color; }

  public boolean isZoomEnabled() { return this.zoomEnabled; }

  public void setZoomEnabled(boolean enabled) { this.zoomEnabled = enabled; }

  /** Alignment of a chart title; the charts here are drawn without one. */
  public void setTitleAlign(Paint.Align align) { this.titleAlign = align; }

  /** Alignment of the series titles in the top right corner. */
  public Paint.Align getCornerTitleAlign() { return this.cornerTitleAlign; }

  public void setCornerTitleAlign(Paint.Align align) { this.cornerTitleAlign = align; }
}
