package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.AbstractDocument;
import javax.swing.text.BoxView;
import javax.swing.text.ComponentView;
import javax.swing.text.Element;
import javax.swing.text.IconView;
import javax.swing.text.LabelView;
import javax.swing.text.ParagraphView;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * View factory of DemoEditorKit: the views of StyledEditorKit, except that text runs also draw the
 * custom underline StyleButtonsDemo sets (red or green, straight or jagged).
 */
class UnderlineViewFactory implements ViewFactory {
	final StyleButtonsDemo demo;

	UnderlineViewFactory(StyleButtonsDemo demo) {
		this.demo = demo;
	}

	public View create(Element elem) {
		String kind = elem.getName();
		if (AbstractDocument.ParagraphElementName.equals(kind))
			return new ParagraphView(elem);
		if (AbstractDocument.SectionElementName.equals(kind))
			return new BoxView(elem, View.Y_AXIS);
		if (StyleConstants.ComponentElementName.equals(kind))
			return new ComponentView(elem);
		if (StyleConstants.IconElementName.equals(kind))
			return new IconView(elem);
		return new UnderlinedLabelView(elem);
	}

	/** A text run that draws the custom underline below its text. */
	static class UnderlinedLabelView extends LabelView {
		UnderlinedLabelView(Element elem) {
			super(elem);
		}

		public void paint(Graphics g, Shape a) {
			super.paint(g, a);
			int style = StyleButtonsDemo.getUnderlineStyle(getAttributes());
			if (style < StyleButtonsDemo.STYLE_RED || style > StyleButtonsDemo.STYLE_GREEN_JAGGED)
				return;
			Rectangle r = a.getBounds();
			boolean red = style == StyleButtonsDemo.STYLE_RED || style == StyleButtonsDemo.STYLE_RED_JAGGED;
			g.setColor(red ? Color.red : Color.green);
			int y = r.y + r.height - 1;
			if (style == StyleButtonsDemo.STYLE_RED || style == StyleButtonsDemo.STYLE_GREEN) {
				g.drawLine(r.x, y, r.x + r.width - 1, y);
			} else {
				// a zigzag of 2-pixel steps along the run
				for (int x = r.x; x < r.x + r.width - 1; x += 4) {
					g.drawLine(x, y, x + 2, y - 2);
					g.drawLine(x + 2, y - 2, x + 4, y);
				}
			}
		}
	}
}
