/*
 * Builds small marker shapes inside a box whose top-left corner is (x, y) and whose side grows
 * with size.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

/**
 * Sekil (de-) fabrikasi.<br>
 */
public class ShapeFactory
{

    public static Shape createChevron(double x, double y, double size)
    {
        // The box side is 1.2 times size. For size 10 the chevron has corners (x,y), notch
        // (x+3,y+6), (x,y+12) and tip (x+12,y+6), so it points right.
        double ucgenSize = size * 1.2;
        double[] apex = {x + ucgenSize / 4, y + ucgenSize / 2};
        double[] v1 = {x, y + ucgenSize};
        double[] v2 = {x + ucgenSize, y + ucgenSize / 2};
        double[] v3 = {x, y};
        GeneralPath gp = new GeneralPath();
        gp.moveTo(x, y);
        gp.lineTo(v3[0], v3[1]);
        gp.lineTo(apex[0], apex[1]);
        gp.lineTo(v1[0], v1[1]);
        gp.lineTo(v2[0], v2[1]);
        gp.lineTo(v3[0], v3[1]);
        gp.closePath();
        return gp;
    }

    public static Shape createArrow(double x, double y, double size)
    {
        double ucgenSize = size * 1.2;
        // The four points sit at the midpoints of the 1.2*size box, giving a diamond. The path
        // starts and closes at the corner (x,y), so the edge from that corner to the top point is
        // traced twice.
        double[] top = {x + ucgenSize / 2, y};
        double[] left = {x, y + ucgenSize / 2};
        double[] bottom = {x + ucgenSize / 2, y + ucgenSize};
        double[] right = {x + ucgenSize, y + ucgenSize / 2};
        GeneralPath gp = new GeneralPath();
        gp.moveTo(x, y);
        gp.lineTo(top[0], top[1]);
        gp.lineTo(left[0], left[1]);
        gp.lineTo(bottom[0], bottom[1]);
        gp.lineTo(right[0], right[1]);
        gp.lineTo(top[0], top[1]);
        gp.closePath();
        return gp;
    }

    public static Shape createTriangle(int x, int y, int size)
    {

        int[] nx;
        int[] ny;

        // keep the size even so the tip lands on a whole pixel
        if (size % 2 != 0) {
            size += 1;
        }

        // For size 7, bumped to 8, the corners are (x,y), (x,y+8) and the right-pointing tip
        // (x+8,y+4).
        nx = new int[] {x, x, x + size};
        ny = new int[] {y, y + size, y + size / 2};
        return new Polygon(nx, ny, 3);

    }

}
