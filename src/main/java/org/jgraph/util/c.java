package org.jgraph.util;

import java.awt.geom.Point2D;

/**
 * Parametric cubic spline through a sequence of points: x and y are
 * interpolated separately over the cumulative distance between the points,
 * normalized to the interval [0,1].
 */
public class c
{

	private b a_2;
	private b b;
	/**
	 * This holds the normalized cumulative chord length per point, from 0 to 1. It never
	 * decreases, as b needs ascending xs.
	 */
	private double[] a;
	private double a_3;

	/**
	 * Compute cubic spline parameters over points
	 * 
	 * @param points
	 *            the points to interpolate
	 */
	public c(Point2D[] points)
	{
		double[] xs = new double[points.length];
		double[] ys = new double[points.length];
		for (int i = 0; i < points.length; i++)
		{
			xs[i] = points[i].getX();
			ys[i] = points[i].getY();
		}
		this.a(xs, ys);
	}

	private void a(double[] xArray, double[] yArray)
	{

		if (xArray.length != yArray.length)
		{
			throw new IllegalArgumentException(
					"Arrays must have the same length.");
		}

		this.a = new double[xArray.length];

		// a[i] is a monotonic increasing distance parameter to point *i*
		// of the array
		for (int i = 0; i < this.a.length; i++)
		{
			if (i == 0)
			{
				this.a[0] = 0;
			}
			else
			{
				double dx = xArray[i] - xArray[i - 1];
				double dy = yArray[i] - yArray[i - 1];
				this.a[i] = Math.sqrt(dx * dx + dy * dy);
				// a_3 sums the segment lengths into the total path length.
				this.a_3 += this.a[i];
				// compute cumulative distance
				this.a[i] += this.a[i - 1];
			}

		}

		// now the parameters are normalized to [0,1] interval
		for (int i = 0; i < this.a.length; i++)
		{
			// Example: (0,0),(3,4),(3,10) give lengths 5 and 6, so the parameters are 0, 5/11 and
			// 1. A total of 0, from one point or all equal points, gives NaN.
			this.a[i] = this.a[i] / this.a_3;
		}
		// compute x,y interpolations
		this.a_2 = new b(this.a, xArray);
		this.b = new b(this.a, yArray);

	}

	/**
	 * @param param
	 *            this is the spline parameter, expected in interval [0,1]
	 * @return interpolated x,y
	 */

	public double[] a(double param)
	{
		// Index 0 is x and index 1 is y.
		double[] xy = new double[2];
		xy[0] = this.a_2.a(param);
		xy[1] = this.b.a(param);
		return xy;
	}
}
