/*
 * Paints a separator as a two-tone bar, with a shadow line beside a highlight line, but only when
 * the theme turns the bar on, and sizes the separator from theme values. installUI builds a key
 * prefix from the component's UI class id. paint, update and getPreferredSize all read their
 * settings under that prefix, so installUI must run before any of them.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSeparatorUI;

public class UypSeparatorUI extends BasicSeparatorUI {

	// UI class id without the trailing "UI", used as prefix for the theme keys
	protected String  styleKey ;

	public static ComponentUI createUI(JComponent c) {
		return new UypSeparatorUI() ;
	}

	public void installUI(JComponent c) {
		super.installUI(c) ;
		UypUtils.installDefaults(c) ;
		styleKey = c.getUIClassID() ;
		// An id of "SeparatorUI" gives the prefix "Separator", so keys such as "Separator.bar" are
		// read; an id that does not end in "UI" is used as it is.
		if(styleKey.endsWith("UI")) styleKey = styleKey.substring(0,styleKey.length() - 2) ;
	}

	public void paint(Graphics g,JComponent c) {
		if( UypManager.getBoolean(styleKey + ".bar")) {
			Dimension size = c.getSize() ;
			int width = size.width ;
			int height = size.height ;
			Color highlight = UIManager.getColor(styleKey + ".highlight") ;
			Color shadow = UIManager.getColor(styleKey + ".shadow") ;
			String d = UypManager.getStringOr(styleKey + ".drawing",null) ;
			if("line".equals(d)) {
				// The longer side picks the axis, and a tie such as 2x2 takes the vertical branch;
				// a 10-pixel-tall horizontal bar draws its shadow at y 4 and its highlight at y 5.
				if(width > height) {
					g.setColor(shadow);
					g.drawLine(0, height / 2 - 1, width - 1, height / 2 - 1);
					g.setColor(highlight);
					g.drawLine(0, height / 2, width - 1, height / 2);
				}else{
					g.setColor(shadow);
					g.drawLine(width / 2 - 1, 0, width / 2 - 1, height - 1);
					g.setColor(highlight);
					g.drawLine(width / 2, 0, width / 2, height - 1);
				}
			}else{
				// Other drawing styles pull both lines in one pixel from each end and add
				// one-pixel caps, shadow at the start end and highlight at the far end.
				if(width > height) {
					g.setColor(shadow);
					g.drawLine(1, height / 2 - 1, width - 2, height / 2 - 1);
					g.setColor(highlight);
					g.drawLine(1, height / 2, width - 2, height / 2);
					g.setColor(shadow);
					g.drawLine(1, height / 2 - 1, 1, height / 2);
					g.setColor(highlight);
					g.drawLine(width - 2, height / 2 - 1, width - 2, height / 2);
				}else{
					g.setColor(shadow);
					g.drawLine(width / 2 - 1, 1, width / 2 - 1, height - 2);
					g.setColor(highlight);
					g.drawLine(width / 2, 1, width / 2, height - 2);
					g.setColor(shadow);
					g.drawLine(width / 2 - 1, 1, width / 2, 1);
					g.setColor(highlight);
					g.drawLine(width / 2 - 1, height - 2, width / 2, height - 2);
				}
			}
		}
	}

	protected void paintBackground(Graphics g,JComponent c) {
		UypUtils.paintBackground(g,UypUtils.getPaintBounds(c),c,UypUtils.getBackgroundColor(c)) ;
	}

	public void update(Graphics g,JComponent c) {
		// The background goes down first so that the bar drawn next stays visible.
		paintBackground(g,c) ;
		paint(g,c) ;
	}

	public Dimension getPreferredSize(JComponent c) {
		// The 2x2 default leaves room for the two one-pixel lines of the bar.
		int width = UypManager.getIntOr(styleKey + ".width",2) ;
		int height = UypManager.getIntOr(styleKey + ".height",2) ;
		return new Dimension(width,height) ;
	}

}
