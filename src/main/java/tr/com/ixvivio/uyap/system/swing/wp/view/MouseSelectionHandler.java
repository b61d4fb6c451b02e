/*
 * Lets the user resize a host view by dragging its right or bottom edge. mouseMoved arms an edge
 * when the pointer comes within the tolerance of the host's preferred width or height.
 * mousePressed highlights that edge, mouseDragged tracks it, and mouseReleased passes the size
 * change to host.applySize. The calls share pendingX and pendingY, where UNSET_POSITION means the
 * edge is not armed, and every step styles the host through the sink from host.getTextContainer().
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Color;
import java.awt.event.MouseEvent;

import tr.com.ixvivio.uyap.system.editor.common.text.MarginProvider;
import tr.com.ixvivio.uyap.system.swing.wp.components.TextAttributeSink;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public class MouseSelectionHandler implements MouseAwareView {

	/**
	 * Static, so one highlight color is shared by all handlers; mousePressed passes it to the sink
	 * for the armed edge.
	 */
	protected static Color highlightColor;
	protected MouseAwareView2 host;
	/**
	 * The last accepted pointer coordinate for the right (X) or bottom (Y) edge, or UNSET_POSITION
	 * while that edge is not armed.
	 */
	protected float pendingX, pendingY;
	protected MarginProvider tolerance;

	protected static final MarginProvider DEFAULT_TOLERANCE;

	static {
		highlightColor = Color.GRAY;
		// Used by reset when the constructor gets a null tolerance. Right and bottom (3) set the
		// hover band around an edge; top and left (10) set the smallest coordinate that dragging
		// and releasing accept.
		DEFAULT_TOLERANCE = new MarginProvider() {
			public float top = 10;
			public float left = 10;

			public float right = 3;
			public float bottom = 3;

			@Override
			public float getTopMargin() {
				return top;
			}

			@Override
			public float getLeftMargin() {
				return left;
			}

			@Override
			public float getBottomMargin() {
				return bottom;
			}

			@Override
			public float getRightMargin() {
				return right;
			}
		};
	}

	/**
	 * Enabled state of this handler.
	 */
	protected boolean enabled;
	protected static final float UNSET_POSITION = Float.MAX_VALUE;

	public static final int RESIZE_LEFT = Flags32.bit(1);
	public static final int RESIZE_TOP = Flags32.bit(2);
	public static final int RESIZE_RIGHT = Flags32.bit(3);
	public static final int RESIZE_BOTTOM = Flags32.bit(4);

	public MouseSelectionHandler(MouseAwareView2 host, MarginProvider tolerance) {
		this.host = host;
		this.tolerance = tolerance;
		initialize();
	}

	protected void initialize() {
		reset();
	}

	/**
	 * Disarms both edges and enables the handler. A tolerance that is not null is kept as it is.
	 */
	protected void reset() {
		pendingX = UNSET_POSITION;
		pendingY = UNSET_POSITION;
		enabled = true;
		if (tolerance == null) {
			tolerance = DEFAULT_TOLERANCE;
		}
	}

	public void onMousePressed(MouseEvent me, float x, float y) {
	}

	@Override
	public void mouseClicked(MouseEvent me, float x, float y) {
	}

	@Override
	public void mouseMoved(MouseEvent me, float x, float y) {
		if (!me.isConsumed()) {
			TextAttributeSink sink = host.getTextContainer();

			// An x within the right margin of host.getPreferredWidth() counts as on the edge. For
			// example, a host 100 wide with the default margin 3 accepts 97 to 103.
			boolean compatible = Math.abs(x - host.getPreferredWidth()) <= tolerance
					.getRightMargin();

			// Arms the right edge only on entering the band, then consumes the event. Leaving the
			// band while armed removes the style and disarms the edge.
			if (compatible && pendingX == UNSET_POSITION) {
				sink.setAlignment(1);
				sink.applyStyle(host, TextAttributeSink.sizeFour
						| TextAttributeSink.sizeOne);
				pendingX = x;
				me.consume();
			} else if (!compatible && pendingX != UNSET_POSITION) {
				sink.setAlignment(0);
				sink.removeStyle(host, TextAttributeSink.sizeFour
						| TextAttributeSink.sizeOne);
				pendingX = UNSET_POSITION;
			}

			// The bottom edge is only checked while the right edge is unarmed, so near the corner
			// the right edge wins.
			if (pendingX == UNSET_POSITION) {
				compatible = Math.abs(y - host.getPreferredHeight()) <= tolerance
						.getBottomMargin();

				if (compatible && pendingY == UNSET_POSITION) {
					sink.setAlignment(2);
					sink.applyStyle(host, TextAttributeSink.sizeFour
							| TextAttributeSink.sizeOne);
					pendingY = y;
					me.consume();
				} else if (!compatible && pendingY != UNSET_POSITION) {
					sink.setAlignment(0);
					sink.removeStyle(host, TextAttributeSink.sizeFour
							| TextAttributeSink.sizeOne);
					pendingY = UNSET_POSITION;
				}
			}

		}
	}

	@Override
	public void mousePressed(MouseEvent me, float x, float y) {
		if (!me.isConsumed()) {
			TextAttributeSink sink = host.getTextContainer();

			// The right edge is checked first. Index 0 of the sink is used for X and 1 for Y, and
			// they get the raw event coordinate rather than x or y.
			if (pendingX != UNSET_POSITION) {
				sink.setColor(0, highlightColor);
				sink.setFontSize(0, me.getX());
				pendingX = x;
			} else if (pendingY != UNSET_POSITION) {
				sink.setColor(1, highlightColor);
				sink.setFontSize(1, me.getY());
				pendingY = y;
			}

			if ((pendingX != UNSET_POSITION) || (pendingY != UNSET_POSITION)) {
				sink.applyStyle(host, TextAttributeSink.sizeTwo
						| TextAttributeSink.sizeThree);
			}
		}
	}

	@Override
	public void mouseDragged(MouseEvent me, float x, float y) {
		// Unlike mousePressed, consumed events are not skipped here. Positions below the limit are
		// ignored and the last accepted one is kept. x is compared with the top margin and y with
		// the left margin.
		TextAttributeSink sink = host.getTextContainer();

		if (pendingX != UNSET_POSITION && x >= tolerance.getTopMargin()) {
			sink.setFontSize(0, me.getX());
			pendingX = x;
		} else if (pendingY != UNSET_POSITION && y >= tolerance.getLeftMargin()) {
			sink.setFontSize(1, me.getY());
			pendingY = y;
		}
	}

	@Override
	public void mouseReleased(MouseEvent me, float x, float y) {
		TextAttributeSink sink = host.getTextContainer();

		float w = 0, h = 0;

		// Width change is the last accepted x minus the preferred width. For example, with width
		// 100, a release at 130 gives w = 30 and h = 0. A release at 5, below the top margin of
		// 10, keeps the earlier pendingX.
		if (pendingX != UNSET_POSITION) {
			sink.setFontSize(0, -1);

			if (x >= tolerance.getTopMargin()) {
				pendingX = x;
			}
			w = pendingX - host.getPreferredWidth();
		} else if (pendingY != UNSET_POSITION) {
			sink.setFontSize(1, -1);

			if (y >= tolerance.getLeftMargin()) {
				pendingY = y;
			}
			h = pendingY - host.getPreferredHeight();
		}

		// Applies the change only if an edge was armed, then clears the styling and disarms both
		// edges so the next hover starts over.
		if ((pendingX != UNSET_POSITION) || (pendingY != UNSET_POSITION)) {
			host.applySize(0, 0, w, h);
			sink.clearStyle(host);
			sink.setAlignment(0);
			pendingX = UNSET_POSITION;
			pendingY = UNSET_POSITION;
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isDragging() {
		// Arming by hover alone already makes this true, before mousePressed is called.
		if (pendingY != UNSET_POSITION || pendingX != UNSET_POSITION) {
			return true;
		} else {
			return false;
		}
	}

}
