package org.jgraph.util;

import java.awt.Point;
import java.awt.geom.Point2D;

/**
 * Computes two offset points for every three consecutive input points P0, P1,
 * P2.
 * <p/>
 * With n = normalized(P2 - P0), the first point is P1 moved against n by half
 * of |(P1 - P0) * n| and the second point is P1 moved along n by half of
 * |(P1 - P2) * n|, where * denotes the dot product.
 * <p/>
 * The resulting points are truncated to integer coordinates.
 */
public class BezierControlPoints
{

	/**
	 * Holds 2 * (n - 2) truncated points for n >= 3 inputs. For fewer inputs it holds a single
	 * null slot.
	 */
	private Point2D[] points;

	public BezierControlPoints(Point2D[] pts)
	{
		// we will create 2 offset points for every 3 original points
		// (with fewer than 3 points a single empty slot is allocated)
		int pointCount = pts.length;
		if (pointCount < 3)
		{
			points = new Point[1];
		}
		else
		{
			points = new Point[2 * (pointCount - 2)];
		}
		for (int i = 0; i < pointCount - 2; i++)
		{
			Point2D p0 = pts[i];
			Point2D p1 = pts[i + 1];
			Point2D p2 = pts[i + 2];

			// compute P1 - P0
			Point2D.Double p2MinusP0 = new Point2D.Double(p1.getX()
					- p0.getX(), p1.getY() - p0.getY());
			// compute P2 - P0
			Point2D.Double p0P2 = new Point2D.Double(
					p2.getX() - p0.getX(), p2.getY()
							- p0.getY());
			// normalize P2 - P0
			double distance = Math.sqrt(p0P2.getX() * p0P2.getX()
					+ p0P2.getY() * p0P2.getY());
			// If P0 and P2 coincide, distance is 0 and the direction becomes NaN. The int casts
			// then turn both points into (0, 0).
			p0P2.setLocation(p0P2.getX() / distance, p0P2.getY()
					/ distance);
			// p0P2 is normalized now
			// compute offset as abs(p2MinusP0 * p0P2)
			// where * denotes dot product
			double factor = p2MinusP0.getX() * p0P2.getX()
					+ p2MinusP0.getY() * p0P2.getY();
			if (factor < 0)
			{
				factor = -factor;
			}
			// compute offsets line by line
			Point2D.Float offset = new Point2D.Float();
			// The offset is stored as float, so it loses precision before it is halved.
			offset.setLocation(factor * p0P2.getX(), factor
					* p0P2.getY());
			Point2D.Double offset1 = new Point2D.Double(p1.getX()
					- offset.getX() / 2, p1.getY() - offset.getY()
					/ 2);
			// Example: P0=(0,0), P1=(1,2), P2=(4,0) give n=(1,0) and factor 1, so the point is
			// (0.5,2), stored as (0,2). The cast truncates toward zero, so -0.5 also becomes 0,
			// not -1.
			points[2 * i] = new Point((int) offset1.getX(),
					(int) offset1.getY());

			// now repeat for second control point:
			// reverse the direction so that p0P2 points from P2 to P0
			p0P2.setLocation(-p0P2.getX(), -p0P2.getY());
			// p2MinusP0 = P1 - P2
			p2MinusP0 = new Point2D.Double(p1.getX() - p2.getX(),
					p1.getY() - p2.getY());
			factor = p2MinusP0.getX() * p0P2.getX()
					+ p2MinusP0.getY() * p0P2.getY();
			if (factor < 0)
			{
				factor = -factor;
			}
			offset.setLocation(factor * p0P2.getX(), factor
					* p0P2.getY());
			// Subtracting the reversed offset moves P1 along P2 - P0. In the example above this
			// gives (2.5,2), stored as (2,2).
			offset1 = new Point2D.Double(p1.getX() - offset.getX()
					/ 2, p1.getY() - offset.getY() / 2);
			points[2 * i + 1] = new Point((int) offset1.getX(),
					(int) offset1.getY());
		}
	}

	public Point2D[] getPoints()
	{
		return points;
	}

	/**
	 * The null slot is counted too, so this returns 1 for fewer than 3 inputs.
	 */
	public int getPointCount()
	{
		return points.length;
	}

	public Point2D getPoint(int index)
	{
		return points[index];
	}
}
