/*
 * Resizes a DragFrame host by mouse, one axis at a time. dragX and dragY hold NO_POSITION while
 * their axis is unarmed. onClick arms an axis when the click lands near the host's edge. While an
 * axis is armed, onPress and onDrag move the style sink's guide range for it. onRelease clamps the
 * position to the page, scales the other axis by the same factor, resizes the host and disarms
 * both axes. The page size is read from the editor, so setEditor must be called before a release
 * on an armed axis.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Color;
import java.awt.event.MouseEvent;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.editor.common.text.MarginProvider;
import tr.com.ixvivio.uyap.system.swing.wp.attr.WordStyleSink;
import tr.com.ixvivio.uyap.system.swing.wp.state.DefaultSelectionHandlerFactory;
import tr.com.ixvivio.uyap.system.swing.wp.state.DragFrame;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

/** Kullanıcı imza üzerinde fare ile sürüklediğinde imza fotografinı resize eden
 * output text uzerindeki imzaları handle eden class dır.
 */
public class DragTracker implements MouseHandler {
	protected static Color guideColor = Color.GRAY;
	private EditorPane2 editor;
	protected DragFrame host;
	protected float dragX, dragY;
	protected MarginProvider margins;
	/**
	 * Used in place of a null MarginProvider. resetDragState applies it, so margins is never null
	 * after construction.
	 */
	protected static final MarginProvider DEFAULT_MARGINS = new DefaultSelectionHandlerFactory();
	protected boolean enabled;
	/**
	 * Marks an axis as unarmed. It is compared with != and ==, so only this exact value counts as
	 * unset.
	 */
	protected static final float NO_POSITION = Float.MAX_VALUE;
	public static final int FLAG_ONE = BitSet32.maskOf(1);
	public static final int FLAG_TWO = BitSet32.maskOf(2);
	public static final int FLAG_THREE = BitSet32.maskOf(3);
	public static final int FLAG_FOUR = BitSet32.maskOf(4);

	public void setEditor(EditorPane2 editor) {
		this.editor = editor;
	}

	/**
	 * A null sStandartMargins is accepted. init, through resetDragState, replaces it with
	 * DEFAULT_MARGINS.
	 */
	public DragTracker(DragFrame host, MarginProvider sStandartMargins) {
		this.host = host;
		this.margins = sStandartMargins;
		init();
	}

	protected void init() {
		resetDragState();
	}

	protected void resetDragState() {
		dragX = dragY = NO_POSITION;
		enabled = true;
		if (null == margins) {
			margins = DEFAULT_MARGINS;
		}
	}

	/**
	 * The guide range gets the raw event pixel (e.getX or e.getY), while dragX and dragY keep the
	 * view-space coordinate passed in. Guide slot 0 belongs to X and slot 1 to Y.
	 */
	public void onPress(MouseEvent e, float mouseX, float mouseY) {
		if (e.isConsumed()) {
			return;
		}

		WordStyleSink tf = host.getStyleSink();
		if (dragX != NO_POSITION) {
			tf.setColorAt(0,
					DragTracker.guideColor);
			tf.setRange(0, e.getX());
			dragX = mouseX;
		} else if (dragY != NO_POSITION) {
			tf.setColorAt(1,
					DragTracker.guideColor);
			tf.setRange(1, e.getY());
			dragY = mouseY;
		}

		// The margin attributes are set on the host only when onClick has armed an axis. A press
		// with nothing armed changes nothing.
		if (dragX != NO_POSITION || dragY != NO_POSITION) {
			tf.setAttributeValue(host, WordStyleSink.MARGIN_LEFT | WordStyleSink.MARGIN_RIGHT);
		}
	}

	/**
	 * Unlike onPress and onClick, this does not check e.isConsumed(). X is tried first. Y is
	 * considered only when the X test fails, and an axis updates only while the pointer is at or
	 * past the margin threshold tested for it.
	 */
	public void onDrag(MouseEvent e, float mouseX, float mouseY) {
		WordStyleSink tf = host.getStyleSink();
		if ((dragX != NO_POSITION) && (mouseX >= margins.getTopMargin())) {
			tf.setRange(0, e.getX());
			dragX = mouseX;
		} else {
			if ((dragY != NO_POSITION) && (mouseY >= margins.getLeftMargin())) {
				tf.setRange(1, e.getY());
				dragY = mouseY;
			}
		}

	}

	public void onRelease(MouseEvent e, float mouseX, float mouseY) {
		WordStyleSink tf = host.getStyleSink();

		float dX = 0;
		float dY = 0;

		// setRange(slot, -1) ends the guide for the armed axis before the final size is worked
		// out.
		if (dragX != NO_POSITION) {
			tf.setRange(0, -1);

			if (mouseX >= margins.getTopMargin()) {
				dragX = mouseX;
			}

			// imza sayfadan uzun olmasin diye sinirlandi
			if (dragX > editor.getPageFormat().getImageableWidth()) {
				dragX = (float) editor.getPageFormat().getImageableWidth();
			}

			// dX is the growth in X relative to the host's current X. For example, an imageable
			// width of 468 and a release at 500 clamp dragX to 468, and with host X 300 this gives
			// dX 168.
			dX = dragX - host.getX();
		} else {
			if (dragY != NO_POSITION) {
				tf.setRange(1, -1);
				if (mouseY >= margins.getLeftMargin()) {
					dragY = mouseY;
				}

				// imza sayfadan uzun olmasin diye sinirlandi
				if (dragY > editor.getPageFormat().getImageableHeight()) {
					dragY = (float) editor.getPageFormat().getImageableHeight() - 10;
				}

				dY = dragY - host.getY();
			}
		}

		// The other axis is scaled by the same ratio. For example, with host X 100, host Y 50 and
		// dX 50, the scale is 0.5, so dY becomes 25 and the aspect ratio is kept.
		if (dX != 0) {
			float scale = dX / host.getX();
			dY = host.getY() * scale;
		} else if (dY != 0) {
			float scale = dY / host.getY();
			dX = host.getX() * scale;
		}

		// Both positions reset together, so isDragging returns false after any release that had an
		// axis armed.
		if (dragX != NO_POSITION || dragY != NO_POSITION) {
			host.resize(0, 0, dX, dY);
			tf.removeAttribute(host);
			tf.setSizeAt(4);
			dragX = dragY = NO_POSITION;
		}
	}

	/**
	 * A click within margins.getRightMargin() of the host's X arms the X axis and consumes the event; a
	 * click elsewhere disarms it. Y is tested only when X ends unarmed, so at most one axis is
	 * ever armed.
	 */
	public void onClick(MouseEvent e, float mouseX, float mouseY) {
		if (e.isConsumed()) {
			return;
		}

		boolean enter;
		WordStyleSink tf = host.getStyleSink();
		enter = Math.abs(mouseX - host.getX()) <= margins.getRightMargin();

		if (enter && (dragX == NO_POSITION)) {
			tf.setSizeAt(1);
			tf.setAttributeValue(host,
							WordStyleSink.INDENT_FIRST | WordStyleSink.MARGIN_BOTTOM);
			dragX = mouseX;
			e.consume();
		} else if (!enter && (dragX != NO_POSITION)) {
			tf.setSizeAt(4);
			tf.setAttributeIndex(host,
							WordStyleSink.INDENT_FIRST | WordStyleSink.MARGIN_BOTTOM);
			dragX = NO_POSITION;
		}

		if (dragX == NO_POSITION) {
			enter = Math.abs(mouseY - host.getY()) <= margins.getBottomMargin();
			if (enter && (dragY == NO_POSITION)) {
				tf.setSizeAt(2);
				tf.setAttributeValue(host, WordStyleSink.INDENT_FIRST|WordStyleSink.MARGIN_BOTTOM);
				dragY = mouseY;
				e.consume();
			} else if (!enter && (dragY != NO_POSITION)) {
				tf.setSizeAt(4);
				tf.setAttributeIndex(host,
						WordStyleSink.INDENT_FIRST|WordStyleSink.MARGIN_BOTTOM);
				dragY = NO_POSITION;
			}
		}
	}

	public void onEnter(MouseEvent e, float mouseX, float mouseY) {
		// Do nothing!
	}

	public void onExit(MouseEvent e, float mouseX, float mouseY) {
		// Do nothing!
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * This is true from the click that arms an axis until release or a disarming click, not only
	 * while the mouse moves.
	 */
	public boolean isDragging() {
		return (dragY != NO_POSITION) || (dragX != NO_POSITION);
	}
}
