package tr.com.ixvivio.uyap.system.editor.util;

import java.awt.geom.Point2D;

/**
 * An object that represents a Point2D object that can be
 * advanced along an angle by a certain value.
 */
public class MovingPoint implements Cloneable {

    protected double angle;

    /**
     * setPosition stores the given object and getPosition returns it, so changes made through
     * either reference move this point.
     */
    protected Point2D position;


    /**
     * The point is constructed at the given point with the
     * given angle.
     * 
     * @param angle The angle to advance this point on, in
     *  radians.
     */
    public MovingPoint(double x, double y, double angle) {
        position = new Point2D.Double(x, y);
        this.angle = angle;
    }

    public double getAngle() {
        return this.angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }
    
    public Point2D getPosition() {
        return this.position;
    }

    public void setPosition(Point2D pos) {
        this.position = pos;
    }

    @Override
    public Object clone() {
        // The clone gets its own Point2D.Double and does not share its position with this point.
        return new MovingPoint(position.getX(), position.getY(), angle);
    }

    /**
     * Advances the position on x and y by the given distance along
     * the angle of the given point.
     */
    public void advance(MovingPoint actor, double distance) {
        // Uses the actor's angle, not this one. For example, an angle of π/3 and distance 1 adds 0.5
        // to x and about 0.866 to y. Where cos or sin is 0, that coordinate does not change.
        double xEnd = position.getX() + (distance * Math.cos(actor.angle));
        double yEnd = position.getY() + (distance * Math.sin(actor.angle));
        position.setLocation(xEnd, yEnd);

    }

    /**
     * Intended to find the intersection with the given point.
     * The intersection is not computed; null is always returned.
     */
    public Point2D findIntersection(MovingPoint fixedPoint) {

        Point2D result = null;
        // Angles are compared with ==, so only exactly equal values count; angles π apart do not.
        if (fixedPoint.getAngle() == this.angle) { // No intersection
            return null;
        }
        
        return result;
    }

    /**
     * Finds the x coordinate for the specified y coordinate on this point's angle.
     */
    public double xForY(double y) {
        // For example, angle π/4 at (1,1) and y 3 give x 3. With tan 0 the division yields an
        // infinite result or NaN.
        double tanA = Math.tan(this.angle);
        return ((y - position.getY()) / tanA) + position.getX();
    }

    /**
     * Finds the y coordinate for the specified x coordinate on this point's angle.
     */
    public double yForX(double x) {
        // For example, angle π/4 at (1,1) and x 3 give y 3.
        return (Math.tan(this.angle ) * (x - position.getX())) + position.getY();
    }

    public static void main(String[] args) {
    }

}
