package tr.com.ixvivio.uyap.system.editor.util;

import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

/**
 * Provides graphic shapes which can be used in drawing applications.
 *
 */
public class ShapeFactory {

    /**
     * Creates a shape like that of an arrowhead or chevron.
     */
    public static Shape createArrow(double x, double y, double size) {
        // Both sides are 1.2 × size. For example, size 10 at (0,0) gives (0,0), (3,6), (0,12) and
        // (12,6), with the notch at w/4.
        double w = size * 1.2;
        double h = size * 1.2;
        double[] p1 = new double[] { x , y };
        double[] p2 = new double[] { x +(w / 4), y +(h / 2) };
        double[] p3 = new double[] { x, y +h };
        double[] p4 = new double[] { x +w, y +(h / 2) };

        GeneralPath shape = new GeneralPath();
        shape.moveTo(x, y);
        shape.lineTo(p1[0], p1[1]);
        shape.lineTo(p2[0], p2[1]);
        shape.lineTo(p3[0], p3[1]);
        shape.lineTo(p4[0], p4[1]);
        shape.lineTo(p1[0], p1[1]);
        shape.closePath();

        return shape;
    }
    
    /**
     * Creates a diamond shape.
     */
    public static Shape createChevron(double x, double y, double size) {
        double w = size * 1.2;
        double h = size * 1.2;
        
        // For example, size 10 at (0,0) gives the points (6,0), (0,6), (6,12) and (12,6).
        double[] p1 = new double[] { x +(w / 2), y };
        double[] p2 = new double[] { x, y +(h / 2) };
        double[] p3 = new double[] { x +(w / 2), y +h };
        double[] p4 = new double[] { x +w, y +(h / 2) };

        GeneralPath shape = new GeneralPath();
        shape.moveTo(p1[0], p1[1]);
        shape.lineTo(p1[0], p1[1]);
        shape.lineTo(p2[0], p2[1]);
        shape.lineTo(p3[0], p3[1]);
        shape.lineTo(p4[0], p4[1]);
        shape.lineTo(p1[0], p1[1]);
        shape.closePath();

        return shape;
    }
    
    /**
     * A triangle pointing right. Height and width are the
     * <code>size</code>, rounded up to an even number.
     */
    public static Shape createTriangle(int x, int y, int size) {
        // An odd size is bumped so that size / 2 is exact. For example, size 5 becomes 6, giving
        // (x,y), (x,y+6) and (x+6,y+3).
        if ((size % 2) != 0) {
            size++;
        }
        int[] xPoints = { x, x, x + size};
        int[] yPoints = { y, y + size, y + (size / 2)};
        
        return new Polygon(xPoints, yPoints, xPoints.length);
    }    
}
