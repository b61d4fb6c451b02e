package tr.com.ixvivio.uyap.system.editor.utils;

import java.awt.geom.Point2D;

/** A 2D Ray impl.
 * 
 */
public class Ray implements Cloneable
{
    /**
     * Angle is in radians, as Math.tan, cos and sin expect.
     */
    protected double angle;
    protected Point2D position;

    public Ray(double x, double y, double angle)
    {
        position = new Point2D.Double(x, y);
        this.angle = angle;
    }

    public double getAngle()
    {
        return angle;
    }

    public void setAngle(double a)
    {
        angle = a;
    }

    public Point2D getPosition()
    {
        return position;
    }

    /**
     * The point is stored as given, and advance changes it in place.
     */
    public void setPosition(Point2D p)
    {
        position = p;
    }

    @Override
    public Object clone()
    {
        // The clone gets its own Point2D, so moving one ray does not move the other.
        return new Ray(position.getX(), position.getY(), angle);
    }

    /** Advances this ray by steps d at angle theta. 
     *  Negative d's are applied opposite to the given theta. */
    public void advance(Ray theta, double d)
    {
        double x = position.getX() + d * Math.cos(theta.angle);
        double y = position.getY() + d * Math.sin(theta.angle);
        position.setLocation(x, y);
    }

    /** The intersection is not computed; always returns null. */
    public Point2D intersectWith(Ray r)
    {
        Point2D result = null;
        if (r.getAngle() == this.angle) {
            return null;
        }
        return result;

    }

    /** Returns the x at y coordinate on this line */
    public double xAtY(double y)
    {
        // At angle 0 the slope is 0; double division does not throw, so the result is infinite or
        // NaN.
        double m = Math.tan(angle);
        return (y - position.getY()) / m + position.getX();
    }

    /** Returns the y at x coordinate on this line */
    public double yAtX(double x)
    {
        // E.g. at angle π/4 through (0,0), yAtX(3) is about 3.
        return Math.tan(angle) * (x - position.getX()) + position.getY();
    }

    public static void main(String[] args)
    {
    }
}
