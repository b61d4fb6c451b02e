/*
 * Paints a text run with a background fill when its attributes name a field group, and a second
 * fill when a highlight is set, then the run itself and any top or bottom edges.
 * initializeParagraph works out the group name and whether its layout is plain, and paint reads
 * the two fields it sets.
 */
package tr.com.ixvivio.uyap.system.editor.template.text;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.ColorPalette;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ParagraphTextView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.SpaceMarkerView;

public class HighlightedTextView extends SpaceMarkerView {
	
	protected String style;
	protected boolean plainStyle;
	
	public HighlightedTextView(Element element) {
		super(element);
	}

	protected void initializeSpaceMarker() {
		super.initializeSpaceMarker();
		style = null;
		plainStyle = false;
	}

	
	protected void initializeParagraph() {
		super.initializeParagraph();
		
		AttributeSet attrs = this.getAttributes();
		style = null;
		// Both fields are cleared first, so a run that has lost its group attributes is no longer
		// filled after the next initialisation.
		plainStyle = false;
		
		if (attrs != null) {
			style = DocumentAttributes.getFieldGroupName(attrs);
			if (style != null) {
				String layout = DocumentAttributes.getFieldGroupLayout(attrs);
				// Only the exact layout value plain selects the plain colour; any other value, or
				// no layout, keeps the normal style colour.
				if(layout != null && layout.equals("plain")) {
					plainStyle = true;
				}
			}
		}
	}

	public void paint(Graphics g, Shape allocation) {
		final Graphics2D g2 = (Graphics2D) g;
		final Rectangle bounds = allocation instanceof Rectangle ? (Rectangle) allocation : allocation.getBounds();
		
		if (style != null) {
			if(plainStyle) { 
				g2.setColor(ColorPalette.PLAIN_STYLE_COLOR);
			} else {
				g2.setColor(ColorPalette.STYLE_COLOR);
			}
			g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
		}
		
		if (highlight != null) {
			g2.setColor(ParagraphTextView.HIGHLIGHT_COLOR);
			g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
		}
		
		// The fills come before super.paint so the text is drawn on top of them, and the edges
		// come after it so they stay visible.
		super.paint(g, allocation);
				
		if (hasTopEdge()) {
			drawTopEdge(g2, bounds, ColorPalette.BORDER_COLOR);
		}
		
		if (hasBottomEdge()) {
			drawBottomEdge(g2, bounds, ColorPalette.BORDER_COLOR);
		}

	}
	

	public String getStyleName() {
		return style;
	}

}
