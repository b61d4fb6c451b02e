package tr.com.ixvivio.uyap.system.swing.wp.prof.navigation;

import javax.swing.text.View;

/**
 * Host component that repaints a region of one of its views itself, rather than through a plain
 * repaint of the rectangle.
 */
public interface ProfPaintContainer {

    void paintRect(View view, int x, int y, int width, int height);
}
