/*
 * Shows a plain text element as a LabelView and paints it with the unchanged LabelView painting.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.text.Element;
import javax.swing.text.LabelView;

/**
 * View for plain text segments.
 */
public class PlainTextView extends LabelView {

	public PlainTextView(Element elem) {
		super(elem);
	}

	public void paint(Graphics g, Shape s) {
		super.paint(g, s);
	}

	
}
