package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Color;
import java.awt.event.MouseEvent;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentPage;
import tr.com.ixvivio.uyap.system.swing.wp.editor.TextFormatter;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

/** Kullanıcı imza üzerinde fare ile sürüklediğinde imza fotografinı resize eden
 * output text uzerindeki imzaları handle eden class dır.
 */
public class DragTracker implements MouseHandler {
	protected static Color guideColor = Color.GRAY;
	private DocumentPage editor;
	protected SpanView host;
	protected float dragX, dragY;
	protected Spacing margins;
	protected static final Spacing DEFAULT_MARGINS = new DefaultMargins();
	protected boolean enabled;
	/**
	 * NO_POSITION marks an axis with no armed drag. When idle both dragX and dragY hold it, and
	 * isDragging() and every handler test against it.
	 */
	protected static final float NO_POSITION = Float.MAX_VALUE;
	public static final int FLAG_ONE = BitSet32.bit(1);
	public static final int FLAG_TWO = BitSet32.bit(2);
	public static final int FLAG_THREE = BitSet32.bit(3);
	public static final int FLAG_FOUR = BitSet32.bit(4);

	public void setEditor(DocumentPage editor) {
		this.editor = editor;
	}

	public DragTracker(SpanView host, Spacing sStandartMargins) {
		this.host = host;
		this.margins = sStandartMargins;
		init();
	}

	protected void init() {
		resetDragState();
	}

	/**
	 * Disarms both axes and re-enables the tracker. A null margins is replaced with
	 * DEFAULT_MARGINS, so later margin reads never see null.
	 */
	protected void resetDragState() {
		dragX = dragY = NO_POSITION;
		enabled = true;
		if (null == margins) {
			margins = DEFAULT_MARGINS;
		}
	}

	/**
	 * Does nothing unless onClick has already armed an axis. X takes precedence over Y, and only
	 * the armed axis gets the guide colour and range.
	 */
	public void onPress(MouseEvent e, float mouseX, float mouseY) {
		if (e.isConsumed()) {
			return;
		}

		TextFormatter tf = host.getFormatter();
		if (dragX != NO_POSITION) {
			tf.setColor(0,
					DragTracker.guideColor);
			tf.setRange(0, e.getX());
			dragX = mouseX;
		} else if (dragY != NO_POSITION) {
			tf.setColor(1,
					DragTracker.guideColor);
			tf.setRange(1, e.getY());
			dragY = mouseY;
		}

		if (dragX != NO_POSITION || dragY != NO_POSITION) {
			tf.applyAttribute(host, TextFormatter.SIZE_2 | TextFormatter.SIZE_3);
		}
	}

	public void onDrag(MouseEvent e, float mouseX, float mouseY) {
		TextFormatter tf = host.getFormatter();
		if ((dragX != NO_POSITION) && (mouseX >= margins.getTop())) {
			tf.setRange(0, e.getX());
			dragX = mouseX;
		} else {
			if ((dragY != NO_POSITION) && (mouseY >= margins.getLeft())) {
				tf.setRange(1, e.getY());
				dragY = mouseY;
			}
		}

	}

	/**
	 * Ends a drag. The moved edge is limited to the page's imageable width or height, and the
	 * other axis is then scaled by the same ratio, which keeps the aspect. Both axes are disarmed
	 * afterwards.
	 */
	public void onRelease(MouseEvent e, float mouseX, float mouseY) {
		TextFormatter tf = host.getFormatter();

		float dX = 0;
		float dY = 0;

		if (dragX != NO_POSITION) {
			tf.setRange(0, -1);

			if (mouseX >= margins.getTop()) {
				dragX = mouseX;
			}

			// imza sayfadan uzun olmasin diye sinirlandi
			if (dragX > editor.getPageFormat().getImageableWidth()) {
				dragX = (float) editor.getPageFormat().getImageableWidth();
			}

			dX = dragX - host.getX();
		} else {
			if (dragY != NO_POSITION) {
				tf.setRange(1, -1);
				if (mouseY >= margins.getLeft()) {
					dragY = mouseY;
				}

				// imza sayfadan uzun olmasin diye sinirlandi
				if (dragY > editor.getPageFormat().getImageableHeight()) {
					dragY = (float) editor.getPageFormat().getImageableHeight() - 10;
				}

				dY = dragY - host.getY();
			}
		}

		// Worked example: host X 100, Y 50, dragX 150 gives dX 50, scale 0.5 and dY 25, so both
		// sides grow by half.
		if (dX != 0) {
			float scale = dX / host.getX();
			dY = host.getY() * scale;
		} else if (dY != 0) {
			float scale = dY / host.getY();
			dX = host.getX() * scale;
		}

		if (dragX != NO_POSITION || dragY != NO_POSITION) {
			host.adjust(0, 0, dX, dY);
			tf.clearAttribute(host);
			tf.setAlignment(4);
			// After disarming, a press or drag is ignored until a click arms an axis again.
			dragX = dragY = NO_POSITION;
		}
	}

	/**
	 * A click within margins.getRight() of the host's X arms the X axis and consumes the event; a
	 * click elsewhere disarms it. Y is tested only when X ends unarmed, so at most one axis is
	 * ever armed.
	 */
	public void onClick(MouseEvent e, float mouseX, float mouseY) {
		if (e.isConsumed()) {
			return;
		}

		boolean enter;
		TextFormatter tf = host.getFormatter();
		enter = Math.abs(mouseX - host.getX()) <= margins.getRight();

		if (enter && (dragX == NO_POSITION)) {
			tf.setAlignment(1);
			tf.applyAttribute(host,
							TextFormatter.SIZE_4 | TextFormatter.SIZE_1);
			dragX = mouseX;
			e.consume();
		} else if (!enter && (dragX != NO_POSITION)) {
			tf.setAlignment(4);
			tf.removeAttribute(host,
							TextFormatter.SIZE_4 | TextFormatter.SIZE_1);
			dragX = NO_POSITION;
		}

		if (dragX == NO_POSITION) {
			enter = Math.abs(mouseY - host.getY()) <= margins.getBottom();
			if (enter && (dragY == NO_POSITION)) {
				tf.setAlignment(2);
				tf.applyAttribute(host, TextFormatter.SIZE_4|TextFormatter.SIZE_1);
				dragY = mouseY;
				e.consume();
			} else if (!enter && (dragY != NO_POSITION)) {
				tf.setAlignment(4);
				tf.removeAttribute(host,
						TextFormatter.SIZE_4|TextFormatter.SIZE_1);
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

	public boolean isDragging() {
		return (dragY != NO_POSITION) || (dragX != NO_POSITION);
	}
}
