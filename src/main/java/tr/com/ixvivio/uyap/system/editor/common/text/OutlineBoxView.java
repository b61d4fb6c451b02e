package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

import javax.swing.text.BoxView;
import javax.swing.text.Element;

/**
 * Cocuk view'larini kirmizi bir cerceve icinde gosteren BoxView.
 */

public class OutlineBoxView extends BoxView {

	
	public OutlineBoxView(Element elem, int axis) {
		super(elem, axis);
		
	}

	/**
	 * Ayrilan alanin etrafina kirmizi cerceve cizer, sonra kutunun
	 * cocuklarini boyar.
	 * 
	 * @param g the graphics context
	 * @param allocation the region to render into
	 *
	 */
	public void paint(Graphics g, Shape allocation) {
		
		// Assumes the graphics context is a Graphics2D.
		Graphics2D g2 = (Graphics2D)g;
		
		g2.setColor(Color.RED);
		// The frame is drawn before the children, so they paint over it. The color stays set on g
		// afterwards.
		g2.draw(allocation);
		
		super.paint(g, allocation);
		
		
	}


}
