package app.chart.core;

/**
 * Shape drawn at each point of a series.
 */
public enum PointStyle
{
  CIRCLE
}
