/*
 * Declares one method for painting into a graphics context within an allocation shape.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Graphics;
import java.awt.Shape;

public interface Drawable {
    public void draw(Graphics graphics, Shape allocation);
}
