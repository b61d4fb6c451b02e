package tr.com.ixvivio.uyap.system.swing.wp.state;

import java.awt.Color;
import java.awt.event.MouseEvent;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.attr.WordStyleSink;
import tr.com.ixvivio.uyap.system.editor.common.text.MarginProvider;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Resizes a frame by dragging its left or top edge. pressX and pressY record which edge hover
 * armed; UNSET means none, and at most one is armed at a time.
 */
public class RulerDragHandler implements BreakableView {
	/**
	 * The color of the guide shown while dragging.
	 */
	protected static Color handleColor = Color.GRAY;
	private EditorPane2 source;

	public void setSource(final EditorPane2 source) {
		this.source = source;
	}

	/**
	 * The frame to modify.
	 */
	protected DragFrame frame;

	/**
	 * Pressed x position.
	 */
	protected float pressX;

	/**
	 * Pressed y position.
	 */
	protected float pressY;

	/**
	 * The dragging constraints of the selection handler.
	 */
	protected MarginProvider constraints;

	/**
	 * Default dragging constraints used if none given to constructor.
	 */
	protected static final MarginProvider NO_CONSTRAINTS = new DefaultSelectionHandlerFactory();

	/**
	 * Whether or not the handler is enabled.
	 */
	protected boolean enabled;

	/**
	 * The unset value of press fields.
	 */
	protected static final float UNSET = Float.MAX_VALUE;

	/**
	 * A constant representing the left side.
	 */
	public final static int HANDLE_LEFT = Flags32.bit(1);

	/**
	 * A constant representing the top side.
	 */
	public final static int HANDLE_TOP = Flags32.bit(2);

	/**
	 * A constant representing the right side.
	 */
	public final static int HANDLE_RIGHT = Flags32.bit(3);

	/**
	 * A constant representing the bottom side.
	 */
	public final static int HANDLE_BOTTOM = Flags32.bit(4);

	public RulerDragHandler(final DragFrame f, final MarginProvider c) {
		// store reference to frame
		this.frame = f;
		this.constraints = c;
		initialize();
	}

	protected void initialize() {
		reset();
	}

	protected void reset() {
		pressX = UNSET;
		pressY = UNSET;
		enabled = true;
		if (constraints == null) {
			constraints = NO_CONSTRAINTS;
		}

	}

	@Override
	public void onPress(final MouseEvent e, final float x, final float y) {
		if (!e.isConsumed()) {
			final WordStyleSink sink = frame.getStyleSink();
			// Press acts only on an edge armed by hover, and the left edge takes precedence.
			if (pressX != UNSET) {
				sink.setColorAt(0, handleColor);
				sink.setRange(0, e.getX());
				pressX = x;
			} else if (pressY != UNSET) {
				sink.setColorAt(1, handleColor);
				sink.setRange(1, e.getY());
				pressY = y;
			}

			if (pressX != UNSET || pressY != UNSET) {
				sink.setAttributeValue(frame, WordStyleSink.MARGIN_LEFT | WordStyleSink.MARGIN_RIGHT);
			}
		}

	}

	@Override
	public void onDrag(final MouseEvent e, final float x, final float y) { // NOPMD
		// using a sink to modify the document
		final WordStyleSink sink = frame.getStyleSink();

		// Below the minimum the guide and press position stay where they were.
		if (pressX != UNSET && x >= constraints.getTopMargin()) { // dragging left edge

			sink.setRange(0, e.getX());
			pressX = x;
		} else if (pressY != UNSET && y >= constraints.getLeftMargin()) { // dragging
																	// top edge

			sink.setRange(1, e.getY());

			pressY = y;
		}

	}

	@Override
	public void onRelease(final MouseEvent e, final float x, final float y) { // NOPMD
		// using a sink to modify the document
		final WordStyleSink sink = frame.getStyleSink();

		float dx = 0F;
		float dy = 0F;
		if (pressX != UNSET) { // dragging left edge
			sink.setRange(0, -1);

			if (x >= constraints.getTopMargin()) {
				pressX = x;
			}
			// Clamped to the imageable width; the height clamp lands 10 below the imageable
			// height.
			if (pressX > source.getPageFormat().getImageableWidth()) {
				pressX = (float) source.getPageFormat().getImageableWidth();
			}

			dx = pressX - frame.getX();

		} else if (pressY != UNSET) { // dragging top edge
			sink.setRange(1, -1);

			if (y >= constraints.getLeftMargin()) {
				pressY = y;
			}
			if (pressY > source.getPageFormat().getImageableHeight()) {
				pressY = (float) source.getPageFormat().getImageableHeight() - 10;
			}
			dy = pressY - frame.getY();
		}

		// Keeps the aspect ratio: frame x 100, y 50 and dx 20 give ratio 0.2, so dy becomes 10.
		if (dx != 0F && frame.getX() != 0F) {
			final float ratio = dx / frame.getX();
			dy = frame.getY() * ratio;
		} else if (dy != 0F && frame.getY() != 0F) {
			final float ratio = dy / frame.getY();
			dx = frame.getX() * ratio;

		}

		if (pressX != UNSET || pressY != UNSET) {
			// resizing the frame
			frame.resize(0, 0, dx, dy);
			sink.removeAttribute(frame);
			// reseting the cursor
			sink.setSizeAt(4);

			// Clearing both ends the drag, so isDragging returns false again.
			pressX = UNSET;
			pressY = UNSET;
		}

	}

	@Override
	public void onHover(final MouseEvent e, final float x, final float y) {
		if (!e.isConsumed()) {
			// using a sink
			final WordStyleSink sink = frame.getStyleSink();
			boolean mousex = false;
			boolean mousey = false;
			// mouse is on a sizer region if it is within the tolerance
			// of the frame position
			float delX = 0;

			// An edge arms when the pointer is within tolerance of it, and the top edge is checked
			// only while the left edge is not armed.
			delX = Math.abs(x - frame.getX());
			mousex = delX <= constraints.getRightMargin();

			if (mousex && pressX == UNSET) {
				// sets a cursor
				sink.setSizeAt(1);
				sink.setAttributeValue(frame, WordStyleSink.INDENT_FIRST | WordStyleSink.MARGIN_BOTTOM);
				pressX = x;
				// consumes the event
				e.consume();
			} else if (!mousex && pressX != UNSET) {
				// resets cursor
				sink.setSizeAt(4);
				sink.setAttributeIndex(frame, WordStyleSink.INDENT_FIRST | WordStyleSink.MARGIN_BOTTOM);

				pressX = UNSET;
			}
			if (pressX == UNSET) { // prevents two or more pressed states at a
									// time
				float delY = 0;

				delY = Math.abs(y - frame.getY());
				mousey = delY <= constraints.getBottomMargin();

				if (mousey && pressY == UNSET) {
					// sets a cursor
					sink.setSizeAt(2);
					sink.setAttributeValue(frame, WordStyleSink.INDENT_FIRST | WordStyleSink.MARGIN_BOTTOM);

					pressY = y;
					// consumes the event
					e.consume();
				} else if (!mousey && pressY != UNSET) {
					// resets cursor
					sink.setSizeAt(4);
					sink.setAttributeIndex(frame, WordStyleSink.INDENT_FIRST | WordStyleSink.MARGIN_BOTTOM);
					pressY = UNSET;
				}
			}
		}
	}

	@Override
	public void onEnter(final MouseEvent event, final float x, final float y) {
		// do nothing
	}

	@Override
	public void onExit(final MouseEvent event, final float x, final float y) {
		// do nothing
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * True as soon as hover arms an edge, even before any button press.
	 */
	public boolean isDragging() {
		if (pressY == UNSET && pressX == UNSET) {
			return false;
		}
		return true;
	}
}
