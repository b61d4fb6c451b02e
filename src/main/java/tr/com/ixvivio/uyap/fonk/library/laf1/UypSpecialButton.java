/*
 * A button that paints no focus, takes no focus on click and shows the default cursor. When it is
 * given an ImageIcon, it builds rollover, pressed and disabled icons from that image. A tooltip
 * with no location from the base class is placed just under the button's left edge.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class UypSpecialButton extends JButton {

	public UypSpecialButton() {
		setFocusPainted(false) ;
		setRequestFocusEnabled(false) ;
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)) ;
	}

	public UypSpecialButton(Icon icon) {
		this() ;
		setIcon(icon) ;
	}

	public void setIcon(Icon icon) {
		if(icon instanceof ImageIcon) {
			ImageIcon ii = (ImageIcon) icon ;
			// state 1 = rollover, 2 = pressed
			if(isRolloverEnabled()) setRolloverIcon(new ImageIcon(UypUtils.createStateImage(this,ii.getImage(),1))) ;
			setPressedIcon(new ImageIcon(UypUtils.createStateImage(this,ii.getImage(),2))) ;
			setDisabledIcon(new ImageIcon(UypUtils.createFilteredImage(new UypColorFilter(Color.lightGray.getRGB()),this,ii.getImage()))) ;
		}
		super.setIcon(icon) ;
	}

	public Point getToolTipLocation(MouseEvent event) {
		Point point = super.getToolTipLocation(event) ;
		// Puts the tooltip at x 0, one pixel below the bottom of the button.
		if(point == null) point = new Point(0,getHeight()+1) ;
		return point ;
	}

}
