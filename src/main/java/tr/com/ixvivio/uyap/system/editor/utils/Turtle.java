/*
 * Holds a point and a heading angle in radians, and derives points on the line through them from
 * the tangent of the heading.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.awt.geom.Point2D;

public class Turtle implements Cloneable {
	protected double angle;
	protected Point2D position;

	public Turtle(double x, double y, double angle) {
		position = new Point2D.Double(x, y);
		this.angle = angle;
	}

	public double getAngle() {
		return angle;
	}

	public void setAngle(double angle) {
		this.angle = angle;
	}

	public Point2D getPosition() {
		return position;
	}

	public void setPosition(Point2D position) {
		this.position = position;
	}

	public Object clone() {
		return new Turtle(position.getX(), position.getY(), angle);
	}

	/**
	 * Moves this turtle's own point in place along delta's angle, not its own: from (1,1) with
	 * angle 0 and distance 5 it ends at (6,1).
	 */
	public void advance(Turtle delta, double distance) {
		double x = position.getX() + distance * Math.cos(delta.angle);
		double y = position.getY() + distance * Math.sin(delta.angle);
		position.setLocation(x, y);
	}

	public Point2D intersect(Turtle dest) {
		Point2D result = null;

		double destAngle = dest.getAngle();
		if (destAngle == this.angle)
			return null;

		return result;
	}

	/**
	 * With angle pi/4 the slope is 1, so from (0,0) the x at y=3 is 3.
	 */
	public double xAtY(double y) {
		double m = Math.tan(this.angle);

		double dy = y - this.position.getY();
		double dx = dy / m;

		return this.position.getX() + dx;
	}

	public double yAtX(double x) {
		double m = Math.tan(this.angle);

		double dx = x - this.position.getX();
		double dy = m * dx;

		return this.position.getY() + dy;
	}

	public static void main(String args[]) {

	}
}
