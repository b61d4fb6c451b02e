/*
 * Lets a view ask its host component to repaint a rectangle.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.components;

import javax.swing.text.View;

public interface ViewRepainter
{
    public abstract void repaintView( View source, int x, int y, int width, int height);
}
