/*
 * Lays out and paints a Swing scroll bar for this look and feel, reading sizes, colors, borders
 * and flags from UypManager and UIManager keys with fallbacks. installUI loads the width, attaches
 * a listener that follows the free-standing client property and adjusts the width, and optionally
 * adds a mouse listener. That listener's rollover and pressed flags brighten the colors used for
 * the background, track and thumb. The two layout methods place both buttons in one of three
 * arrangements and size the thumb from the model's extent. A custom track listener turns thumb
 * drags back into model values.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.BoundedRangeModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * UypScrollBarUI
 * 
 * 
 * 
 */
public class UypScrollBarUI extends BasicScrollBarUI {

	/**
	 * BasicScrollBarUI assigns its incrButton and decrButton from the create methods, so these
	 * fields refer to the same buttons that the layout methods position.
	 */
	protected JButton increaseButton;
	protected JButton decreaseButton;
	/**
	 * Width of this scroll bar. Each installUI reloads it, and shrinkWidth/growWidth change it for
	 * this bar, including buttons created afterwards.
	 */
	protected int scrollBarWidth;
	protected _ScrollBarListener scrollBarListener;
	/**
	 * Mirrors the JScrollBar.isFreeStanding client property and is true while that property is
	 * absent; when false, track and thumb painting extend across the axis by 2 pixels.
	 */
	protected boolean inline = true;
	/**
	 * Set only by the rollover listener; all the paint methods read this and pressed to pick
	 * brighter colors and paint states.
	 */
	protected boolean rollover = false;
	protected boolean pressed = false;
	protected MouseAdapter rolloverListener;

	public static ComponentUI createUI(JComponent c) {
		return new UypScrollBarUI();
	}

	/**
	 * installUI
	 * 
	 * @param c
	 *            JComponent
	 */
	public void installUI(JComponent c) {
		// Loaded before super.installUI because the base class creates the buttons during install,
		// and the create methods read this width.
		scrollBarWidth = UypManager.getInt("ScrollBar.width");
		// Replaces only a missing color or a look-and-feel default (UIResource), so a color the
		// application set survives.
		if (c.getBackground() == null || (c.getBackground() instanceof UIResource))
			c.setBackground(UIManager.getColor("ScrollBar.background"));
		super.installUI(c);
		UypUtils.installDefaults(c);
		scrollBarListener = new _ScrollBarListener();
		c.addPropertyChangeListener(scrollBarListener);
		// ScrollBar.rollover wins, then Theme.rollover, then true.
		if (UypManager.getBooleanOr("ScrollBar.rollover", UypManager.getBooleanOr("Theme.rollover", true))) {
			rolloverListener = new MouseAdapter() {
				// Keeps the bar so every mouse event repaints this bar with the new state.
				private JComponent bar = c;

				public void mousePressed(MouseEvent e) {
					pressed = true;
					bar.repaint();
				}

				public void mouseReleased(MouseEvent e) {
					pressed = false;
					bar.repaint();
				}

				public void mouseEntered(MouseEvent e) {
					rollover = true;
					bar.repaint();
				}

				public void mouseExited(MouseEvent e) {
					rollover = false;
					bar.repaint();
				}
			};

			c.addMouseListener(rolloverListener);
		}
		// propertyChange fires only on later changes, so the current property value is applied
		// once here; inline starts true, so an absent property leaves the width as loaded.
		scrollBarListener.setFreeStanding(c.getClientProperty("JScrollBar.isFreeStanding"));
		// The bar never takes keyboard focus.
		c.setFocusable(false);
	}

	/**
	 * uninstallUI
	 * 
	 * @param c
	 *            JComponent
	 */
	public void uninstallUI(JComponent c) {
		super.uninstallUI(c);
		// Removes the two listeners that installUI added; rolloverListener stays null when
		// rollover was turned off.
		c.removePropertyChangeListener(scrollBarListener);
		if (rolloverListener != null)
			c.removeMouseListener(rolloverListener);
	}

	/**
	 * configureScrollBarColors
	 */
	protected void configureScrollBarColors() {

	}

	/**
	 * getPreferredSize
	 * 
	 * @param c
	 *            JComponent
	 * @return Dimension
	 */
	public Dimension getPreferredSize(JComponent c) {
		// The cross-axis size is the width and the length is four widths plus 10; a width of 17
		// gives 17 by 78 for a vertical bar.
		if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
			return new Dimension(scrollBarWidth, scrollBarWidth * 4 + 10);
		} else {
			return new Dimension(scrollBarWidth * 4 + 10, scrollBarWidth);
		}
	}

	/**
	 * createDecreaseButton
	 * 
	 * @param orientation
	 *            int
	 * @return JButton
	 */
	protected JButton createDecreaseButton(int orientation) {
		// The button keeps the width and inline flag as they are now, so later width changes reach
		// only buttons created after them.
		decreaseButton = new UypScrollButton(orientation, scrollBarWidth, inline);
		return decreaseButton;
	}

	/**
	 * createIncreaseButton
	 * 
	 * @param orientation
	 *            int
	 * @return JButton
	 */
	protected JButton createIncreaseButton(int orientation) {
		increaseButton = new UypScrollButton(orientation, scrollBarWidth, inline);
		return increaseButton;
	}

	/**
	 * getBackgroundColor
	 * 
	 * @param c
	 *            JComponent
	 * @return Color
	 */
	protected Color getBackgroundColor(JComponent c) {
		// An enabled bar under the mouse or pressed gets a brightened own background; otherwise a
		// non-opaque bar with a parent takes the parent's color. A disabled bar falls to the
		// second rule even while hovered.
		Color color = c.getBackground();
		if (c.isEnabled() && (rollover || pressed)) {
			color = UypUtils.brighten(color, 1);
		} else if (!c.isOpaque() && c.getParent() != null)
			color = c.getParent().getBackground();
		return color;
	}

	/**
	 * paintBackground
	 * 
	 * @param g
	 *            Graphics
	 * @param c
	 *            JComponent
	 */
	protected void paintBackground(Graphics g, JComponent c) {
		UypUtils.paintBackground(g, UypUtils.getPaintBounds(c), c, getBackgroundColor(c));
	}

	/**
	 * update
	 * 
	 * @param g
	 *            Graphics
	 * @param c
	 *            JComponent
	 */
	public void update(Graphics g, JComponent c) {
		// Unlike the default update, the background is painted even for a non-opaque bar, which
		// then shows its parent's color.
		this.paintBackground(g, c);
		paint(g, c);
	}

	/**
	 * paintTrack
	 * 
	 * @param g
	 *            Graphics
	 * @param c
	 *            JComponent
	 * @param bounds
	 *            Rectangle
	 */
	protected void paintTrack(Graphics g, JComponent c, Rectangle bounds) {
		// An empty track rectangle paints nothing.
		if (bounds.width == 0 || bounds.height == 0)
			return;
		// Drawing happens at 0,0 and the same bounds.x and bounds.y undo the translation at the
		// end, so only width and height may change in between.
		g.translate(bounds.x, bounds.y);
		Color bgColor = getBackgroundColor(c);
		// The track color falls back from ScrollTrack.background to ScrollBar.trackBackground to
		// the bar's own background.
		Color trackColor = UypManager.getColorOr("ScrollTrack.background",
				UypManager.getColorOr("ScrollBar.trackBackground", bgColor));
		boolean isOpaque = UypManager.getBooleanOr("ScrollTrack.opaque",
				UypManager.getBooleanOr("ScrollBar.trackOpaque", true));

		if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
			// bounds is the base class's own track rectangle, so this 2-pixel widening is undone
			// after painting to keep the layout intact.
			if (!inline)
				bounds.width += 2;
			if (isOpaque) {
				g.setColor(trackColor);
				g.fillRect(0, 0, bounds.width, bounds.height);
			}
			Border border = UypManager.getBorderOr("ScrollTrack.verticalBorder", UypManager.getBorderOr("ScrollTrack.border", UIManager.getBorder("ScrollBar.trackBorder")));
			// The themed background is drawn over the plain fill, with paint state 0 because the
			// track has no hover state.
			UypUtils.paintBackground(g, new Rectangle(0, 0, bounds.width, bounds.height), c, trackColor, 0, "ScrollTrack");
			g.setColor(bgColor);
			if (border != null) {
				border.paintBorder(c, g, 0, 0, bounds.width, bounds.height);
			}
			if (UypManager.getBooleanOr("ScrollBar.lineVisible", true)) {
				// Centers a 3-pixel groove across the bar: a width of 17 gives p = 8, so the line
				// border covers x 8 to 10 and the center line is drawn at x 9.
				int p = (bounds.width + 1) / 2 - 1;
				Border lineBorder = UIManager.getBorder("ScrollBar.lineBorder");
				if (lineBorder != null)
					lineBorder.paintBorder(c, g, p, 1, 3, bounds.height - 2);
				if (UypManager.getBooleanOr("ScrollBar.lineOpaque", true)) {
					// The groove is two darker steps below the bar's background.
					Color burgerColor = bgColor.darker().darker();
					g.setColor(burgerColor);
					// Pixels 0 and 1 and the last two pixels of the length stay clear at each end.
					g.drawLine(p + 1, 2, p + 1, bounds.height - 3);
				}
			}
			if (!inline)
				bounds.width -= 2;
		} else {
			// Same as the vertical branch with the axes swapped.
			if (!inline)
				bounds.height += 2;
			if (isOpaque) {
				g.setColor(trackColor);
				g.fillRect(0, 0, bounds.width, bounds.height);
			}
			Border border = UypManager.getBorderOr("ScrollTrack.horizontalBorder", UypManager.getBorderOr("ScrollTrack.border", UIManager.getBorder("ScrollBar.trackBorder")));
			UypUtils.paintBackground(g, new Rectangle(0, 0, bounds.width, bounds.height), c, trackColor, 0, "ScrollTrack");
			g.setColor(bgColor);
			if (border != null) {
				border.paintBorder(c, g, 0, 0, bounds.width, bounds.height);
			}
			if (UypManager.getBooleanOr("ScrollBar.lineVisible", true)) {
				// A height of 17 gives p = 8, putting the groove line at y 9.
				int p = (bounds.height + 1) / 2 - 1;
				Border lineBorder = UIManager.getBorder("ScrollBar.lineBorder");
				if (lineBorder != null)
					lineBorder.paintBorder(c, g, 1, p, bounds.width - 2, 3);
				if (UypManager.getBooleanOr("ScrollBar.lineOpaque", true)) {
					Color burgerColor = bgColor.darker().darker();
					g.setColor(burgerColor);
					g.drawLine(2, p + 1, bounds.width - 3, p + 1);
				}
			}
			if (!inline)
				bounds.height -= 2;
		}
		g.translate(-bounds.x, -bounds.y);
	}

	/**
	 * paintThumb
	 * 
	 * @param g
	 *            Graphics
	 * @param c
	 *            JComponent
	 * @param bounds
	 *            Rectangle
	 */
	protected void paintThumb(Graphics g, JComponent c, Rectangle bounds) {
		if (bounds.width == 0 || bounds.height == 0)
			return;
		g.translate(bounds.x, bounds.y);
		boolean isOpaque = UypManager.getBooleanOr("ScrollThumb.opaque", UypManager.getBooleanOr("ScrollBar.thumbOpaque", true));
		// The gap insets the thumb face on both sides across the axis: a width of 17 with a gap of
		// 3 gives an 11-pixel face starting at 3.
		int gap = UypManager.getIntOr("ScrollBar.gap", 3);
		// A configured thumb color is only brightened on hover or press; without one, the color
		// comes from the bar background and is darkened only when the bar is enabled.
		Color bgColor = UypManager.getColorOr("ScrollThumb.background", UypManager.getColor("ScrollBar.thumbBackground"));
		if (bgColor != null) {
			if (c.isEnabled() && (rollover || pressed))
				bgColor = UypUtils.brighten(bgColor, 1);
		} else {
			bgColor = getBackgroundColor(c);
			if (c.isEnabled())
				bgColor = UypUtils.darken(bgColor, 1);
		}

		g.setColor(bgColor);
		if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
			if (!inline)
				bounds.width += 2;
			if (isOpaque)
				g.fillRect(gap, 0, bounds.width - 2 * gap, bounds.height);
			Rectangle r = new Rectangle(gap, 0, bounds.width - 2 * gap, bounds.height);
			// 0 is normal, 1 rollover and 2 pressed; pressed wins because it is checked last, and
			// a disabled bar always uses 0.
			int paintState = 0;
			if (c.isEnabled()) {
				if (rollover)
					paintState = 1;
				if (pressed)
					paintState = 2;
			}
			UypUtils.paintBackground(g, r, c, bgColor, paintState, "ScrollThumb", true);
			// Pressed and rollover borders are tried first by their orientation key, then by their
			// generic key; the plain border chain applies when neither is found.
			Border border = null;
			if (pressed)
				border = UypManager.getBorderOr("ScrollThumb.pressedVerticalBorder", UIManager.getBorder("ScrollThumb.pressedBorder"));
			else if (rollover)
				border = UypManager.getBorderOr("ScrollThumb.rolloverVerticalBorder", UIManager.getBorder("ScrollThumb.rolloverBorder"));
			if (border == null)
				border = UypManager.getBorderOr("ScrollThumb.verticalBorder", UypManager.getBorderOr("ScrollThumb.border", UIManager.getBorder("ScrollBar.thumbBorder")));
			if (border != null)
				border.paintBorder(c, g, gap, 0, bounds.width - 2 * gap, bounds.height);
			Icon icon = UIManager.getIcon("ScrollBar.verticalIcon");
			// The icon is centered on the full thumb rectangle, not the gap-inset face.
			if (icon != null)
				icon.paintIcon(c, g, (bounds.width - icon.getIconWidth()) / 2, (bounds.height - icon.getIconHeight()) / 2);
			// bounds is the base class's thumb rectangle, so the widening is undone here.
			if (!inline)
				bounds.width -= 2;
		} else {
			if (!inline)
				bounds.height += 2;
			if (isOpaque)
				g.fillRect(0, gap, bounds.width, bounds.height - 2 * gap);
			Rectangle r = new Rectangle(0, gap, bounds.width, bounds.height - 2 * gap);
			int paintState = 0;
			if (c.isEnabled()) {
				if (rollover)
					paintState = 1;
				if (pressed)
					paintState = 2;
			}
			UypUtils.paintBackground(g, r, c, bgColor, paintState, "ScrollThumb", true);
			Border border = null;
			if (pressed)
				border = UypManager.getBorderOr("ScrollThumb.pressedHorizontalBorder", UIManager.getBorder("ScrollThumb.pressedBorder"));
			else if (rollover)
				border = UypManager.getBorderOr("ScrollThumb.rolloverHorizontalBorder", UIManager.getBorder("ScrollThumb.rolloverBorder"));
			if (border == null)
				border = UypManager.getBorderOr("ScrollThumb.horizontalBorder", UypManager.getBorderOr("ScrollThumb.border", UIManager.getBorder("ScrollBar.thumbBorder")));
			if (border != null)
				border.paintBorder(c, g, 0, gap, bounds.width, bounds.height - 2 * gap);
			Icon icon = UIManager.getIcon("ScrollBar.horizontalIcon");
			if (icon != null)
				icon.paintIcon(c, g, (bounds.width - icon.getIconWidth()) / 2, (bounds.height - icon.getIconHeight()) / 2);
			if (!inline)
				bounds.height -= 2;
		}
		g.translate(-bounds.x, -bounds.y);
	}

	/**
	 * getMinimumThumbSize
	 * 
	 * @return Dimension
	 */
	protected Dimension getMinimumThumbSize() {
		// A square of the bar width, which the layout methods use as the shortest thumb length.
		return new Dimension(scrollBarWidth, scrollBarWidth);
	}

	/**
	 * layoutHScrollbar
	 * 
	 * @param scrollbar
	 *            JScrollBar
	 */
	protected void layoutHScrollbar(JScrollBar scrollbar) {
		// Type 1 puts both buttons at the start, type 2 both at the end, and any other value one
		// at each end. With width 200, no insets and 17-pixel buttons, type 0 gives a track
		// starting at 17, type 1 at 34 and type 2 at 0.
		int type = UypManager.getIntOr("ScrollBar.horizontalType", 0);
		Dimension sbSize = scrollbar.getSize();
		Insets sbInsets = scrollbar.getInsets();
		// Despite its name, itemW is the bar's inner height, which buttons, track and thumb all
		// share.
		int itemW = sbSize.height - (sbInsets.top + sbInsets.bottom);
		int leftX, rightX, itemY;
		itemY = sbInsets.top;
		int leftButtonW = decrButton.getPreferredSize().width;
		int rightButtonW = incrButton.getPreferredSize().width;
		int trackX;
		if (type == 1) {
			leftX = sbInsets.left;
			rightX = leftX + leftButtonW;
			trackX = rightX + rightButtonW;
		} else if (type == 2) {
			rightX = sbSize.width - sbInsets.right - rightButtonW;
			leftX = rightX - leftButtonW;
			trackX = sbInsets.left;
		} else {
			leftX = sbInsets.left;
			rightX = sbSize.width - sbInsets.right - rightButtonW;
			trackX = leftX + leftButtonW;
		}
		// The track length is the same for all three types; the 200-pixel example leaves 166.
		int trackH = sbSize.width - (sbInsets.left + sbInsets.right) - (rightButtonW + leftButtonW);
		decrButton.setBounds(leftX, itemY, leftButtonW, itemW);
		incrButton.setBounds(rightX, itemY, rightButtonW, itemW);
		trackRect.setBounds(trackX, itemY, trackH, itemW);
		float min = scrollbar.getMinimum();
		float max = scrollbar.getMaximum();
		float extent = scrollbar.getVisibleAmount();
		float range = max - min;
		float value = scrollbar.getValue();

		// The thumb length follows extent over range: a 166-pixel track with extent 20 of range
		// 100 gives 33. A range of zero or less starts from the maximum size, then both clamps
		// apply.
		int thumbH = (range <= 0) ? getMaximumThumbSize().width : (int) (trackH * (extent / range));
		thumbH = Math.max(thumbH, getMinimumThumbSize().width);
		thumbH = Math.min(thumbH, getMaximumThumbSize().width);

		// A thumb that would fill the track is hidden with empty bounds, which paintThumb skips.
		if (thumbH >= trackH) {
			setThumbBounds(0, 0, 0, 0);
		} else {
			int thumbX;
			// Below the last value the position is proportional and rounded; at max minus extent
			// or above, the thumb is pinned to the track end. Value 40 of range 100, extent 20,
			// with a 166 track and a 33 thumb, gives 133 × 40 / 80 + 0.5 = 67, so the thumb starts
			// at trackX + 67.
			if (value < (max - extent)) {
				thumbX = trackX + (int) (0.5f + ((trackH - thumbH) * ((value - min) / (range - extent))));
			} else {
				thumbX = trackX + trackH - thumbH;
			}
			setThumbBounds(thumbX, itemY, thumbH, itemW);
		}
	}

	/**
	 * layoutVScrollbar
	 * 
	 * @param scrollbar
	 *            JScrollBar
	 */
	protected void layoutVScrollbar(JScrollBar scrollbar) {
		// The vertical version of the horizontal layout, with type 1 stacking both buttons at the
		// top and type 2 at the bottom.
		int type = UypManager.getIntOr("ScrollBar.verticalType", 0);
		Dimension sbSize = scrollbar.getSize();
		Insets sbInsets = scrollbar.getInsets();
		int itemW = sbSize.width - (sbInsets.left + sbInsets.right);
		int topY, bottomY, itemX;
		itemX = sbInsets.left;
		int topButtonH = decrButton.getPreferredSize().height;
		int bottomButtonH = incrButton.getPreferredSize().height;
		int trackY;
		if (type == 1) {
			topY = sbInsets.top;
			bottomY = topY + topButtonH;
			trackY = bottomY + bottomButtonH;
		} else if (type == 2) {
			bottomY = sbSize.height - sbInsets.bottom - bottomButtonH;
			topY = bottomY - topButtonH;
			trackY = sbInsets.top;
		} else {
			topY = sbInsets.top;
			bottomY = sbSize.height - sbInsets.bottom - bottomButtonH;
			trackY = topY + topButtonH;
		}

		int trackH = sbSize.height - (sbInsets.top + sbInsets.bottom) -
				(topButtonH + bottomButtonH);

		decrButton.setBounds(itemX, topY, itemW, topButtonH);
		incrButton.setBounds(itemX, bottomY, itemW, bottomButtonH);
		trackRect.setBounds(itemX, trackY, itemW, trackH);

		float min = scrollbar.getMinimum();
		float max = scrollbar.getMaximum();
		float extent = scrollbar.getVisibleAmount();
		float range = max - min;
		float value = scrollbar.getValue();

		// Same sizing rule as the horizontal layout, along the height.
		int thumbH = (range <= 0) ? getMaximumThumbSize().height : (int) (trackH * (extent / range));
		thumbH = Math.max(thumbH, getMinimumThumbSize().height);
		thumbH = Math.min(thumbH, getMaximumThumbSize().height);

		if (thumbH >= trackH) {
			setThumbBounds(0, 0, 0, 0);
		} else {
			int thumbY;
			if (value < (max - extent)) {
				thumbY = trackY + (int) (0.5f + ((trackH - thumbH) * ((value - min) / (range - extent))));
			} else {
				thumbY = trackY + trackH - thumbH;
			}
			setThumbBounds(itemX, thumbY, itemW, thumbH);
		}
	}

	/**
	 * Only dragging is overridden; offset is the base listener's distance from the thumb origin to
	 * the press point, so the thumb keeps its grip while it moves.
	 */
	protected TrackListener createTrackListener() {
		return new TrackListener() {

			public void mouseDragged(MouseEvent e) {
				if (UypScrollBarUI.getScrollBar(UypScrollBarUI.this).isEnabled() && UypScrollBarUI.isDragging(UypScrollBarUI.this)) {
					BoundedRangeModel rm;
					int trackLen, thumbLen, pos;

					rm = UypScrollBarUI.getScrollBar(UypScrollBarUI.this).getModel();
					Rectangle thumbR = UypScrollBarUI.getThumbRect(UypScrollBarUI.this);
					if (UypScrollBarUI.getScrollBar(UypScrollBarUI.this).getOrientation() == JScrollBar.VERTICAL) {
						pos = UypScrollBarUI.getTrackRect(UypScrollBarUI.this).y;
						// Despite the name, trackLen is the largest allowed thumb origin, the
						// track end minus the thumb length, and thumbLen is the clamped new
						// origin.
						trackLen = UypScrollBarUI.getTrackRect(UypScrollBarUI.this).y + UypScrollBarUI.getTrackRect(UypScrollBarUI.this).height -
								UypScrollBarUI.getThumbRect(UypScrollBarUI.this).height;
						thumbLen = Math.min(trackLen, Math.max(pos, e.getY() - offset));
						// The thumb is moved directly so it follows the mouse even where setValue
						// would round to a different position.
						UypScrollBarUI.placeThumb(UypScrollBarUI.this, thumbR.x, thumbLen, thumbR.width, thumbR.height);
					} else {
						pos = UypScrollBarUI.getTrackRect(UypScrollBarUI.this).x;
						trackLen = UypScrollBarUI.getTrackRect(UypScrollBarUI.this).x + UypScrollBarUI.getTrackRect(UypScrollBarUI.this).width -
								UypScrollBarUI.getThumbRect(UypScrollBarUI.this).width;
						thumbLen = Math.min(trackLen, Math.max(pos, e.getX() - offset));
						UypScrollBarUI.placeThumb(UypScrollBarUI.this, thumbLen, thumbR.y, thumbR.width, thumbR.height);
					}
					// The two ends map straight to the maximum (maximum minus extent) and the
					// minimum, so rounding cannot stop short of either end.
					if (thumbLen == trackLen) {
						UypScrollBarUI.getScrollBar(UypScrollBarUI.this).setValue(rm.getMaximum() - rm.getExtent());
					} else if (thumbLen == pos) {
						UypScrollBarUI.getScrollBar(UypScrollBarUI.this).setValue(rm.getMinimum());
					} else {
						// Linear mapping: pos 17 and trackLen 150 give a 133-pixel range; an
						// origin of 84 with values 0 to 80 gives 67 / 133 × 80 + 0.5, which
						// truncates to 40.
						float valueMax = rm.getMaximum() - rm.getExtent();
						float valueMin = rm.getMinimum();
						float valueRange = valueMax - valueMin;
						float posMax = trackLen;
						float posMin = pos;
						float posRange = posMax - posMin;
						float valuePos = thumbLen - pos;
						UypScrollBarUI.getScrollBar(UypScrollBarUI.this).setValue((int)
								(0.5 + ((valuePos / posRange) * valueRange) + valueMin));
					}
				}
			}
		};
	}

	/* helpers for TrackListener */

	static JScrollBar getScrollBar(UypScrollBarUI ui) {
		// These static helpers let the anonymous listener reach the base class's protected state
		// through the outer UI instance.
		return ui.scrollbar;
	}

	static boolean isDragging(UypScrollBarUI ui) {
		return ui.isDragging;
	}

	static Rectangle getThumbRect(UypScrollBarUI ui) {
		// BasicScrollBarUI returns its thumb rectangle itself here, so the listener reads the live
		// bounds.
		return ui.getThumbBounds();
	}

	static Rectangle getTrackRect(UypScrollBarUI ui) {
		return ui.trackRect;
	}

	static void placeThumb(UypScrollBarUI ui, int x, int y, int width, int height) {
		ui.setThumbBounds(x, y, width, height);
	}

	/**
	 * Keeps inline equal to the "JScrollBar.isFreeStanding" property and moves this bar's width by
	 * 2 whenever inline changes.
	 */
	class _ScrollBarListener implements PropertyChangeListener, Serializable {
		_ScrollBarListener() {
		}

		public void propertyChange(PropertyChangeEvent ev) {
			// Every other property change is ignored.
			if (ev.getPropertyName().equals("JScrollBar.isFreeStanding"))
				setFreeStanding(ev.getNewValue());
		}

		public void setFreeStanding(Object value) {
			// A non-null value must be a Boolean, or the cast throws. With a width of 17, false
			// while inline gives a width of 15, and a later true gives 17 again.
			if (value != null) {
				boolean isFreeStanding = ((Boolean) value).booleanValue();
				boolean inlineStart = !isFreeStanding && inline;
				boolean inlineEnd = isFreeStanding && !inline;
				inline = isFreeStanding;
				if (inlineStart) {
					shrinkWidth();
				} else if (inlineEnd)
					growWidth();
			} else if (!inline) {
				inline = true;
				growWidth();
			}
		}

		protected void shrinkWidth() {
			scrollBarWidth -= 2;
		}

		protected void growWidth() {
			scrollBarWidth += 2;
		}

	}

}
