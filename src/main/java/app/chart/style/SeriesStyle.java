/*
 * Holds the settings that AxisChart reads when drawing one series. The defaults draw a 1-pixel
 * blue line with no points and no values. The colour also tints the series title.
 */
package app.chart.style;

import android.graphics.Color;

import app.chart.core.PointStyle;

/**
 * How one series is drawn: its line, its points and the values written above the points.
 */
public class SeriesStyle
{
  private int color = Color.BLUE;
  private int valuesColor = Color.BLUE;
  /**
   * Only CIRCLE is drawn, and only while showPoints is on.
   */
  private PointStyle pointStyle = PointStyle.CIRCLE;
  /**
   * Chooses a filled circle over an outline.
   */
  private boolean fillPoints = false;
  /**
   * Off by default, so the point style, radius and fill take effect only once this is turned on.
   */
  private boolean showPoints = false;
  private boolean showLine = true;
  /**
   * When on, each point's Y value is written above it, rounded to two decimals.
   */
  private boolean displayValues = false;
  private float valuesTextSize = 10.0F;
  private int valuesSpacing = 5;
  /**
   * Circle radius in pixels.
   */
  private float pointRadius = 3.0F;
  /**
   * Stroke width of the line in pixels.
   */
  private float lineWidth = 1.0F;

  /** Colour of the line and of the points. */
  public int getColor() { return this.color; }

  public void setColor(int color) { this.color = color; }

  public int getValuesColor() { return this.valuesColor; }

  public void setValuesColor(int color) { this.valuesColor = color; }

  public PointStyle getPointStyle() { return this.pointStyle; }

  public void setPointStyle(PointStyle style) { this.pointStyle = style; }

  public boolean isFillPoints() { return this.fillPoints; }

  public void setFillPoints(boolean fill) { this.fillPoints = fill; }

  public boolean isShowPoints() { return this.showPoints; }

  public void setShowPoints(boolean show) { this.showPoints = show; }

  public boolean isShowLine() { return this.showLine; }

  public void setShowLine(boolean show) { this.showLine = show; }

  public boolean isDisplayValues() { return this.displayValues; }

  public void setDisplayValues(boolean display) { this.displayValues = display; }

  public float getValuesTextSize() { return this.valuesTextSize; }

  public void setValuesTextSize(float size) { this.valuesTextSize = size; }

  /** Gap in pixels between a point and the value written above it. */
  public int getValuesSpacing() { return this.valuesSpacing; }

  public void setValuesSpacing(int spacing) { this.valuesSpacing = spacing; }

  public float getPointRadius() { return this.pointRadius; }

  public void setPointRadius(float radius) { this.pointRadius = radius; }

  public float getLineWidth() { return this.lineWidth; }

  public void setLineWidth(float width) { this.lineWidth = width; }
}
