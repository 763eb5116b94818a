package app.chart.core;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A chart that draws itself into a rectangle of a canvas.
 */
public abstract class Chart
{
  public abstract void draw(Canvas canvas, int x, int y, int width, int height, Paint paint);
}
