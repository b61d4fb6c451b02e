/*
 * A section view fixed at width 500 from construction. It logs, in milliseconds, how long each
 * layout and paint take, and after painting it outlines its allocation in red.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.ViewFactory;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.swing.wp.view.WidthLimitedView;

public class TimingSectionView extends WidthLimitedView {
    protected long startTime;
    protected long endTime;

    public TimingSectionView(Element elem, int axis) {
        super(elem, axis);

        setWidth(500);
    }

    @Override
    protected void layout(int width, int height) {
        // startTime and endTime are shared by layout and paint. Each call overwrites them, so they
        // hold only the latest measurement.
        startTime = System.currentTimeMillis();
        super.layout(width, height);
        endTime = System.currentTimeMillis();

        EditorLogger.getInstance().info("* AdvSectionView::layout(" + width + "," + height + ") -> " + (endTime - startTime));
    }

    @Override
    public void paint(Graphics g, Shape b) {
        startTime = System.currentTimeMillis();
        // The clip is taken before painting so the log shows the area that was requested.
        // Graphics.getClipBounds returns null when no clip is set.
        Rectangle clip = g.getClipBounds();
        super.paint(g, b);

        // The outline is drawn after the content, so it sits on top. The Graphics is left set to
        // red, and the cast requires a Graphics2D.
        g.setColor(Color.RED);
        ((Graphics2D) g).draw(b);

        endTime = System.currentTimeMillis();
        EditorLogger.getInstance().info("* AdvSectionView::paint(alloc:" + b + "). Clip: " + clip + "T: " + (endTime - startTime));
    }

    @Override
    public void insertUpdate(DocumentEvent changes, Shape a, ViewFactory f) {
        super.insertUpdate(changes, a, f);
    }
}
