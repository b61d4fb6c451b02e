/*
 * A leaf paragraph text view that draws its own text field, not document content, in the label
 * color. Drawing happens only when the view factory is a ProfViewFactory that reports itself
 * enabled.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.ColorPalette;
import tr.com.ixvivio.uyap.system.swing.wp.prof.model.ProfViewFactory;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayoutStrategy;

public class LabelView2 extends ParagraphTextView {

	protected String text;

	public LabelView2(Element e) {
		super(e);
	}

	public void paintText(Graphics g, Shape allocation, int pos, int len) {
		try {
			beginScaling((Graphics2D) g);
			ViewFactory factory = getViewFactory();
			if (factory instanceof ProfViewFactory && ((ProfViewFactory) factory).isEnabled()) {
				PageLayoutStrategy container = getPageLayout();
				// Nothing is drawn without a page layout or text, or while isPainting() is true.
				if (container != null && !container.isPainting() && text != null) {
					Rectangle2D.Float alloc = TextUtils.toFloatRect(allocation);
					g.setColor(ColorPalette.LABEL_COLOR);
					((Graphics2D) g).drawString(text, alloc.x, (float) alloc.getCenterY());
				}
			}
		} catch (BadLocationException e) {
			// A BadLocationException is only printed, and the rest of the painting is skipped.
			e.printStackTrace();
		}
	}

	public boolean isLeaf() {
		return true;
	}

}
