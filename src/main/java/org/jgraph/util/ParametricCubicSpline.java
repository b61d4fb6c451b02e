package org.jgraph.util;

import java.awt.geom.Point2D;

/**
 * Parametric cubic spline through a sequence of points: x and y are
 * interpolated separately over the cumulative distance between the points,
 * normalized to the interval [0,1].
 */
public class ParametricCubicSpline
{

	private CubicSpline xSpline;
	private CubicSpline ySpline;
	/**
	 * This holds the normalized cumulative chord length per point, from 0 to 1. It never
	 * decreases, as CubicSpline needs ascending xs.
	 */
	private double[] parameters;
	private double totalLength;

	/**
	 * Compute cubic spline parameters over points
	 * 
	 * @param points
	 *            the points to interpolate
	 */
	public ParametricCubicSpline(Point2D[] points)
	{
		double[] xs = new double[points.length];
		double[] ys = new double[points.length];
		for (int i = 0; i < points.length; i++)
		{
			xs[i] = points[i].getX();
			ys[i] = points[i].getY();
		}
		this.computeSplines(xs, ys);
	}

	private void computeSplines(double[] xArray, double[] yArray)
	{

		if (xArray.length != yArray.length)
		{
			throw new IllegalArgumentException(
					"Arrays must have the same length.");
		}

		this.parameters = new double[xArray.length];

		// parameters[i] is a monotonic increasing distance parameter to point *i*
		// of the array
		for (int i = 0; i < this.parameters.length; i++)
		{
			if (i == 0)
			{
				this.parameters[0] = 0;
			}
			else
			{
				double dx = xArray[i] - xArray[i - 1];
				double dy = yArray[i] - yArray[i - 1];
				this.parameters[i] = Math.sqrt(dx * dx + dy * dy);
				// totalLength sums the segment lengths into the total path length.
				this.totalLength += this.parameters[i];
				// compute cumulative distance
				this.parameters[i] += this.parameters[i - 1];
			}

		}

		// now the parameters are normalized to [0,1] interval
		for (int i = 0; i < this.parameters.length; i++)
		{
			// Example: (0,0),(3,4),(3,10) give lengths 5 and 6, so the parameters are 0, 5/11 and
			// 1. A total of 0, from one point or all equal points, gives NaN.
			this.parameters[i] = this.parameters[i] / this.totalLength;
		}
		// compute x,y interpolations
		this.xSpline = new CubicSpline(this.parameters, xArray);
		this.ySpline = new CubicSpline(this.parameters, yArray);

	}

	/**
	 * @param param
	 *            this is the spline parameter, expected in interval [0,1]
	 * @return interpolated x,y
	 */

	public double[] getPoint(double param)
	{
		// Index 0 is x and index 1 is y.
		double[] xy = new double[2];
		xy[0] = this.xSpline.interpolate(param);
		xy[1] = this.ySpline.interpolate(param);
		return xy;
	}
}
