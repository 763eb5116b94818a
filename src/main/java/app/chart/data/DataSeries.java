/*
 * Keeps points in a list and updates the running extremes on each add, so the min and max getters
 * cost no scan; nothing is ever removed, so the extremes stay valid.
 */
package app.chart.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled series of (x, y) points, in the order added, drawn on one scale.
 */
public class DataSeries {
  private final String title;
  private final int scaleNumber;
  private final List<double[]> points = new ArrayList<double[]>();
  /**
   * Sentinels: until the first add the minimums exceed the maximums, which is why callers check
   * getItemCount first.
   */
  private double minX = Double.MAX_VALUE;
  private double maxX = -Double.MAX_VALUE;
  private double minY = Double.MAX_VALUE;
  private double maxY = -Double.MAX_VALUE;

  public DataSeries(String title)
  {
    this(title, 0);
  }

  public DataSeries(String title, int scaleNumber)
  {
    this.title = title;
    this.scaleNumber = scaleNumber;
  }

  /**
   * Duplicate or unordered x values are kept as given.
   */
  public void add(double x, double y)
  {
    this.points.add(new double[] { x, y });
    this.minX = Math.min(this.minX, x);
    this.maxX = Math.max(this.maxX, x);
    this.minY = Math.min(this.minY, y);
    this.maxY = Math.max(this.maxY, y);
  }

  public String getTitle()
  {
    return this.title;
  }

  public int getScaleNumber()
  {
    return this.scaleNumber;
  }

  public int getItemCount()
  {
    return this.points.size();
  }

  /**
   * index runs from 0 to getItemCount() - 1; List.get throws outside that.
   */
  public double getX(int index)
  {
    return this.points.get(index)[0];
  }

  public double getY(int index)
  {
    return this.points.get(index)[1];
  }

  public double getMinX()
  {
    return this.minX;
  }

  public double getMaxX()
  {
    return this.maxX;
  }

  public double getMinY()
  {
    return this.minY;
  }

  public double getMaxY()
  {
    return this.maxY;
  }
}
