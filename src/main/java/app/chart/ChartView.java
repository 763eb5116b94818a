package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.chart.core.AxisChart;
import app.chart.renderer.FitRangeRenderer;
import app.chart.renderer.ZoomEvent;
import app.chart.renderer.ZoomListener;
import app.chart.renderer.ZoomRenderer;

/**
 * Draws a chart on its canvas. While the style allows zoom, moving two fingers apart zooms in by
 * one step of the zoom rate and moving them together zooms out; a double tap fits the range back to
 * the data. With the style's crosshair on, a touch draws cross lines through it.
 */
public class ChartView extends View implements ZoomListener
{
  /** Change of the distance between two fingers, as a factor, that makes one zoom step. */
  private static final float PINCH_STEP = 1.1F;
  private final AxisChart chart;
  private final Paint paint = new Paint();
  private final FitRangeRenderer fitRenderer;
  private final GestureDetector gestureDetector;
  private ZoomRenderer zoomInRenderer;
  private ZoomRenderer zoomOutRenderer;
  private float pinchDistance = 0;
  private float touchX = -1;
  private float touchY = -1;

  public ChartView(Context context, AxisChart chart)
  {
    super(context);
    this.chart = chart;
    this.fitRenderer = new FitRangeRenderer(chart);
    this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
    {
      @Override
      public boolean onDoubleTap(MotionEvent e)
      {
        fitRenderer.fitToData();
        zoomInRenderer.fireChanged();
        return true;
      }
    });
    setZoomRate(1.5F);
  }

  /** The factor of one zoom step; a rate below 1 counts as its inverse. */
  public void setZoomRate(float rate)
  {
    float step = rate < 1.0F ? 1.0F / rate : rate;
    this.zoomInRenderer = new ZoomRenderer(this.chart, true, step);
    this.zoomOutRenderer = new ZoomRenderer(this.chart, false, step);
    this.zoomInRenderer.addZoomListener(this);
    this.zoomOutRenderer.addZoomListener(this);
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    this.chart.draw(canvas, 0, 0, getWidth(), getHeight(), this.paint);
    if (this.touchX >= 0 && this.chart.getStyle().isShowCrosshair())
      this.chart.drawCrosshair(canvas, this.touchX, this.touchY, this.paint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    this.gestureDetector.onTouchEvent(event);
    switch (event.getActionMasked())
    {
    case MotionEvent.ACTION_POINTER_DOWN:
      this.pinchDistance = distance(event);
      this.touchX = -1;
      break;
    case MotionEvent.ACTION_MOVE:
      if (event.getPointerCount() > 1 && this.pinchDistance > 0)
        pinch(distance(event));
      else if (event.getPointerCount() == 1)
        touch(event.getX(), event.getY());
      break;
    case MotionEvent.ACTION_DOWN:
      touch(event.getX(), event.getY());
      break;
    case MotionEvent.ACTION_POINTER_UP:
      this.pinchDistance = 0;
      break;
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      this.pinchDistance = 0;
      touch(-1, -1);
      break;
    }
    return true;
  }

  private void pinch(float distance)
  {
    if (!this.chart.getStyle().isZoomEnabled())
      return;
    if (distance > this.pinchDistance * PINCH_STEP)
    {
      this.zoomInRenderer.applyZoom(0);
      this.pinchDistance = distance;
    }
    else if (distance * PINCH_STEP < this.pinchDistance)
    {
      this.zoomOutRenderer.applyZoom(0);
      this.pinchDistance = distance;
    }
  }

  private void touch(float x, float y)
  {
    this.touchX = x;
    this.touchY = y;
    invalidate();
  }

  private static float distance(MotionEvent event)
  {
    float dx = event.getX(0) - event.getX(1);
    float dy = event.getY(0) - event.getY(1);
    return (float) Math.sqrt(dx * dx + dy * dy);
  }

  public void onZoom(ZoomEvent event)
  {
    invalidate();
  }

  public void onChanged()
  {
    invalidate();
  }
}
