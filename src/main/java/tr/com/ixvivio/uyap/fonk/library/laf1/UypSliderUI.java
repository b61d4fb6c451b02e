/*
 * Draws a slider whose track, thumb, ticks and focus come from theme values, and shades the thumb
 * and track while the mouse hovers over it or presses it. installUI can add a mouse listener that
 * sets the shared rollover and pressed flags and repaints. getBackgroundColor and paintThumb read
 * those flags on every paint. update paints the background, then the base slider painting, and
 * last the thumb area and thumb, so the thumb sits on top. Sizes come from Slider.width and the
 * SliderThumb dimensions, which are swapped for vertical sliders.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSliderUI;

public class UypSliderUI extends BasicSliderUI {

	protected final int trackInset = 4 ;
	/**
	 * Kept so that uninstallUI removes the same listener instance; it stays null when the theme
	 * turns rollover off.
	 */
	protected MouseAdapter rolloverListener ;
	/**
	 * Both flags are set only by the mouse listener and are read while painting; only exit and
	 * release events clear them.
	 */
	protected boolean rollover = false ;
	protected boolean pressed = false ;


	public static ComponentUI createUI(JComponent c) {
		return new UypSliderUI() ;
	}

	public UypSliderUI() {
		// No slider is passed here; installUI on the base class gives the UI its slider.
		super(null) ;
	}

	public void installUI(JComponent c) {
		super.installUI(c) ;
		UypUtils.installDefaults(c) ;
		c.setSize(c.getPreferredSize()) ;
		// Slider.rollover is checked first; when it is missing the theme-wide Theme.rollover
		// decides, and true is the final default.
		if(UypManager.getBooleanOr("Slider.rollover",UypManager.getBooleanOr("Theme.rollover",true))) {
			rolloverListener = new MouseAdapter() {
				// Holds the component so that each handler repaints the slider it was installed
				// on.
				private JComponent target = c ;
				public void mousePressed(MouseEvent e) {
					pressed = true ;
					target.repaint() ;
				}
				public void mouseReleased(MouseEvent e) {
					pressed = false ;
					target.repaint() ;
				}
				public void mouseEntered(MouseEvent e) {
					rollover = true ;
					target.repaint() ;
				}
				public void mouseExited(MouseEvent e) {
					rollover = false ;
					target.repaint() ;
				}
			} ;
			c.addMouseListener(rolloverListener) ;
		}
		// Clicks on the track then move the value by unit steps instead of by a block.
		scrollListener.setScrollByBlock(false) ;
	}

	public void uninstallUI(JComponent c) {
		super.uninstallUI(c) ;
		c.removeMouseListener(rolloverListener) ;
	}

	/**
	 * Along the slider axis the preferred length is fixed at 200 and the minimum at 36; across it
	 * the size is Slider.width, 21 by default.
	 */
	public Dimension getPreferredHorizontalSize() {
		return new Dimension(200,UypManager.getIntOr("Slider.width",21)) ;
	}
	public Dimension getPreferredVerticalSize() {
		return new Dimension(UypManager.getIntOr("Slider.width",21),200) ;
	}
	public Dimension getMinimumHorizontalSize() {
		return new Dimension(36,UypManager.getIntOr("Slider.width",21)) ;
	}
	public Dimension getMinimumVerticalSize() {
		return new Dimension(UypManager.getIntOr("Slider.width",21),36) ;
	}

	/**
	 * An enabled slider that is hovered or pressed gets a brightened track colour; otherwise a
	 * non-opaque slider with a parent uses the parent's background, unless Slider.trackOpaque is
	 * set.
	 */
	protected Color getBackgroundColor(JComponent c) {
		Color color = UypManager.getColorOr("Slider.trackBackground",c.getBackground()) ;
		if(c.isEnabled() && (rollover || pressed)) {
			color = UypUtils.brighten(color,1) ;
		}else{
			if(!c.isOpaque() && c.getParent() != null && !UypManager.getBooleanOr("Slider.trackOpaque",false))
				color = c.getParent().getBackground() ;
		}
		return color ;
	}

	protected void paintBackground(Graphics g,JComponent c) {
		UypUtils.paintBackground(g,UypUtils.getPaintBounds(c),c,getBackgroundColor(c)) ;
	}

	/**
	 * Shrinks the thumb rectangle by Slider.gap on both sides across the axis: a horizontal thumb
	 * at y 2 that is 16 tall, with gap 3, is filled from y 5 for 10 pixels.
	 */
	public void paintThumbArea(Graphics g,JComponent c) {
		Rectangle tr = new Rectangle(thumbRect) ;
		int gap = UypManager.getIntOr("Slider.gap",3) ;
		if(slider.getOrientation() == javax.swing.SwingConstants.HORIZONTAL) {
			tr.y += gap ;
			tr.height -= 2 * gap ;
		}else {
			tr.x += gap ;
			tr.width -= 2 * gap ;
		}
		UypUtils.paintBackground(g,tr,c,UypUtils.getBackgroundColor(c)) ;
	}

	public void update(Graphics g,JComponent c) {
		paintBackground(g,c) ;
		// The base paint calls the paintTrack, paintTicks, paintFocus and paintThumb overrides
		// below.
		paint(g,c) ;
		// The thumb area is painted over the track, then the thumb is drawn again on top of it.
		paintThumbArea(g,c) ;
		paintThumb(g) ;
	}

	public void paintThumb(Graphics g) {
		// Coordinates are relative to the thumb from here on; the matching translate at the end of
		// the method undoes this, and the two must stay paired.
		g.translate(thumbRect.x, thumbRect.y) ;
		Border border = UypManager.getBorderOr("SliderThumb.border",UIManager.getBorder("Slider.thumbBorder")) ;
		boolean opaque = UypManager.getBooleanOr("SliderThumb.opaque",UypManager.getBooleanOr("Slider.thumbOpaque",true)) ;
		int gap = UypManager.getIntOr("Slider.gap",3) ;
		// A theme thumb colour is darkened when pressed and brightened on hover; without one, the
		// track background is used, darkened whenever the slider is enabled.
		Color color = UypManager.getColorOr("SliderThumb.background",UIManager.getColor("Slider.thumbBackground")) ;
		if(color != null) {
			if(slider.isEnabled()) {
				if(pressed) color = UypUtils.darken(color,1) ;
				else if(rollover) color = UypUtils.brighten(color,1) ;
			}
		}else{
			color = getBackgroundColor(slider) ;
			if(slider.isEnabled()) color = UypUtils.darken(color, 1) ;
		}
		g.setColor(color) ;
		if(slider.getOrientation() == javax.swing.SwingConstants.VERTICAL) {
			// For a vertical slider the gap narrows the thumb across its width; the horizontal
			// branch narrows its height instead.
			if(opaque) g.fillRect(gap, 0, thumbRect.width - 2*gap, thumbRect.height) ;
			Rectangle tr = new Rectangle(gap, 0, thumbRect.width - 2*gap, thumbRect.height) ;
			// 0 = normal, 1 = rollover, 2 = pressed
			int state = 0 ;
			if(slider.isEnabled()) {
				if(rollover) state = 1 ;
				// pressed is checked after rollover, so it wins when both are set.
				if(pressed) state = 2 ;
			}
			UypUtils.paintBackground(g,tr,slider,color,state,"SliderThumb",true) ;
			Icon thumb = null ;
			// The pressed and then the rollover icon are tried; if that lookup gives null, the
			// plain icon is used.
			if (pressed) thumb = UypManager.getIconOr("Slider.pressedVerticalIcon",UIManager.getIcon("Slider.pressedIcon")) ;
			else 	   	 if (rollover) thumb = UypManager.getIconOr("Slider.rolloverVerticalIcon",UIManager.getIcon("Slider.rolloverIcon")) ;
			if (thumb == null) thumb = UypManager.getIconOr("Slider.verticalIcon",UIManager.getIcon("Slider.icon")) ;
			// The icon is centred in the full thumb rectangle, not in the narrowed one: a 16-wide
			// thumb with a 10-wide icon draws it at x 3.
			if(thumb != null) thumb.paintIcon(slider, g, (thumbRect.width - thumb.getIconWidth())/2, (thumbRect.height - thumb.getIconHeight())/2);
			if(border != null) border.paintBorder(slider, g, gap, 0, thumbRect.width - 2*gap, thumbRect.height) ;
		}else{
			if(opaque) g.fillRect(0, gap, thumbRect.width, thumbRect.height - 2*gap) ;
			Rectangle tr = new Rectangle(0, gap, thumbRect.width, thumbRect.height - 2*gap) ;
			// 0 = normal, 1 = rollover, 2 = pressed
			int state = 0 ;
			if(slider.isEnabled()) {
				if(rollover) state = 1 ;
				if(pressed) state = 2 ;
			}
			UypUtils.paintBackground(g,tr,slider,color,state,"Slider",true) ;
			Icon thumb = null ;
			if (pressed) thumb = UypManager.getIconOr("Slider.pressedHorizontalIcon",UIManager.getIcon("Slider.pressedIcon")) ;
			else     if (rollover) thumb = UypManager.getIconOr("Slider.rolloverHorizontalIcon",UIManager.getIcon("Slider.rolloverIcon")) ;
			if (thumb == null) thumb = UypManager.getIconOr("Slider.horizontalIcon",UIManager.getIcon("Slider.icon")) ;
			if(thumb != null) thumb.paintIcon(slider, g, (thumbRect.width - thumb.getIconWidth())/2, (thumbRect.height - thumb.getIconHeight())/2);
			if(border != null) border.paintBorder(slider, g, 0, gap, thumbRect.width, thumbRect.height - 2*gap) ;
		}
		g.translate(-thumbRect.x, -thumbRect.y) ;
	}

	public void paintTrack(Graphics g) {
		// A track with zero width or height paints nothing and returns before translating.
		if(trackRect.width == 0 || trackRect.height == 0) return ;
		g.translate(trackRect.x, trackRect.y) ;
		Color bg = getBackgroundColor(slider) ;
		// The track colour falls back from SliderTrack.background to Slider.trackBackground to the
		// computed background, and that background already includes the hover brightening.
		Color track = UypManager.getColorOr("SliderTrack.background",UypManager.getColorOr("Slider.trackBackground",bg)) ;
		boolean opaque = UypManager.getBooleanOr("SliderTrack.opaque",UypManager.getBooleanOr("Slider.trackOpaque",true)) ;
		if(slider.getOrientation() == javax.swing.SwingConstants.VERTICAL) {
			if(opaque) {
				g.setColor(track);
				g.fillRect(0, 0, trackRect.width, trackRect.height);
			}
			Border border = UypManager.getBorderOr("SliderTrack.verticalBorder",UypManager.getBorderOr("SliderTrack.border",UIManager.getBorder("Slider.trackBorder"))) ;
			UypUtils.paintBackground(g,new Rectangle(0,0,trackRect.width,trackRect.height),slider,track,0,"SliderTrack") ;
			g.setColor(bg) ;
			if(border != null) border.paintBorder(slider, g, 0, 0, trackRect.width, trackRect.height);
			if(UypManager.getBooleanOr("Slider.lineVisible",true)) {
				// center is a middle pixel index: a width of 9 or 10 both give 4, and the groove
				// is drawn at center + 1.
				int center = (trackRect.width + 1) / 2 - 1 ;
				Border lineBorder = UypManager.getBorderOr("Slider.verticalLineBorder",UIManager.getBorder("Slider.lineBorder")) ;
				if(lineBorder != null) {
					Insets insets = lineBorder.getBorderInsets(slider) ;
					// The line border is as wide as its own left and right insets, placed so that
					// its left inset ends at center + 1, running from y 1 for height - 2 pixels.
					lineBorder.paintBorder(slider, g, center + 1 - insets.left, 1, insets.left + insets.right, trackRect.height - 2) ;
				}
				if(UypManager.getBooleanOr("Slider.lineOpaque",true)) {
					// The solid groove line is two steps darker than the background and stops two
					// pixels short of each end.
					g.setColor(bg.darker().darker()) ;
					g.drawLine(center + 1, 2, center + 1, trackRect.height - 3);
				}
			}
		}else{
			if(opaque) {
				g.setColor(track) ;
				g.fillRect(0, 0, trackRect.width, trackRect.height) ;
			}
			Border border = UypManager.getBorderOr("SliderTrack.horizontalBorder",UypManager.getBorderOr("SliderTrack.border",UIManager.getBorder("Slider.trackBorder"))) ;
			UypUtils.paintBackground(g,new Rectangle(0,0,trackRect.width,trackRect.height),slider,track,0,"SliderTrack") ;
			g.setColor(bg) ;
			if(border != null) border.paintBorder(slider, g, 0, 0, trackRect.width, trackRect.height);
			if(UypManager.getBooleanOr("Slider.lineVisible",true)) {
				// The same centring rule applies here across the track height.
				int center = (trackRect.height + 1) / 2 - 1 ;
				Border lineBorder = UypManager.getBorderOr("Slider.horizontalLineBorder",UIManager.getBorder("Slider.lineBorder")) ;
				if(lineBorder != null) {
					Insets insets = lineBorder.getBorderInsets(slider) ;
					lineBorder.paintBorder(slider, g, 1, center + 1 - insets.top, trackRect.width - 2, insets.top + insets.bottom) ;
				}
				if(UypManager.getBooleanOr("Slider.lineOpaque",true)) {
					g.setColor(bg.darker().darker()) ;
					g.drawLine(2, center + 1, trackRect.width - 3, center + 1);
				}
			}
		}
		g.translate(-trackRect.x, -trackRect.y) ;
	}

	public void paintFocus(Graphics g) {
		// Focus is painted only when the shared focus check allows it for this slider.
		if(UypUtils.shouldPaintFocus((Component) slider)) UypUtils.paintSliderFocus(g,slider,trackRect,tickRect,thumbRect) ;
	}

	/**
	 * Ticks run from the minimum up to and including the maximum; minor ticks come first, so major
	 * ticks land on top, and a spacing of 0 or less skips that kind. With minimum 0, maximum 10
	 * and minor spacing 3, minor ticks fall at 0, 3, 6 and 9.
	 */
	public void paintTicks(Graphics g) {
		Rectangle tickBounds = tickRect;
		g.setColor(slider.getForeground());
		if(slider.getOrientation() == javax.swing.SwingConstants.HORIZONTAL) {
			// Tick painters get y positions relative to the tick strip; the translate is undone
			// after both loops.
			g.translate(0, tickBounds.y);
			int value = slider.getMinimum();
			int xPos = 0;
			if(slider.getMinorTickSpacing() > 0) {
				while(value <= slider.getMaximum()) {
					xPos = xPositionForValue(value);
					paintMinorTickForHorizSlider(g, tickBounds, xPos);
					value += slider.getMinorTickSpacing();
				}
			}
			if(slider.getMajorTickSpacing() > 0) {
				value = slider.getMinimum();
				while(value <= slider.getMaximum()) {
					xPos = xPositionForValue(value);
					paintMajorTickForHorizSlider( g, tickBounds, xPos );
					value += slider.getMajorTickSpacing();
				}
			}
			g.translate(0, -tickBounds.y);
		}else{
			g.translate(tickBounds.x, 0);
			int value = slider.getMinimum();
			int yPos = 0 ;
			if(slider.getMinorTickSpacing() > 0) {
				while(value <= slider.getMaximum()) {
					yPos = yPositionForValue(value);
					paintMinorTickForVertSlider(g, tickBounds, yPos);
					value += slider.getMinorTickSpacing();
				}
			}
			if(slider.getMajorTickSpacing() > 0) {
				value = slider.getMinimum();
				while(value <= slider.getMaximum()) {
					yPos = yPositionForValue(value);
					paintMajorTickForVertSlider( g, tickBounds, yPos );
					value += slider.getMajorTickSpacing();
				}
			}
			g.translate(-tickBounds.x, 0);
		}
	}

	/**
	 * The theme width and height, 16 by 16 by default, are first capped by Slider.maximumThumbSize
	 * and then swapped for vertical sliders, so a theme size of 11 by 20 gives a vertical thumb of
	 * 20 by 11.
	 */
	protected Dimension getThumbSize() {
		int tw = UypManager.getIntOr("SliderThumb.width",16) ;
		int th = UypManager.getIntOr("SliderThumb.height",16) ;
		Dimension md = UypManager.getDimensionOr("Slider.maximumThumbSize",(Dimension) null) ;
		if(md != null) {
			if(tw > md.width) tw = md.width ;
			if(th > md.height) th = md.height ;
		}
		int tmp ;
		if(slider.getOrientation() == javax.swing.SwingConstants.VERTICAL) {
			tmp = tw ;
			tw = th ;
			th = tmp ;
		}
		return new Dimension(tw,th) ;
	}

	protected int getTickLength() {
		// The tick length is read directly from Slider.majorTickLength, with no default supplied
		// here.
		return UypManager.getInt("Slider.majorTickLength") ;
	}

}
