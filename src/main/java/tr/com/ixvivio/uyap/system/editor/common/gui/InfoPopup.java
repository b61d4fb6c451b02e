package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JWindow;

/**
 * A small window with a message on a coloured background, shown just above a component of the
 * status bar (e.g. while the pointer is over it).
 */
public class InfoPopup extends JWindow {
	private static final long serialVersionUID = 1L;

	private final JComponent anchor;
	private final int gap;
	private final int anchorHeight;
	private final JTextArea messageArea = new JTextArea();

	/**
	 * @param owner the frame the popup belongs to
	 * @param anchor the component the popup is shown above
	 * @param background the colour behind the message
	 * @param gap the margin around the message and the distance to the anchor, in pixels
	 * @param anchorHeight the height of the anchor
	 */
	public InfoPopup(Window owner, JComponent anchor, Color background, int gap, int anchorHeight) {
		super(owner);
		this.anchor = anchor;
		this.gap = gap;
		this.anchorHeight = anchorHeight;
		messageArea.setEditable(false);
		messageArea.setFocusable(false);
		messageArea.setBackground(background);
		messageArea.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.GRAY),
				BorderFactory.createEmptyBorder(gap, gap, gap, gap)));
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(messageArea, BorderLayout.CENTER);
	}

	/** The message; a "\n" starts a new line. */
	public void setMessage(String message) {
		messageArea.setText(message);
		pack();
	}

	/** Placed above the anchor before it is shown, since the status bar may have moved. */
	public void setVisible(boolean visible) {
		if (visible && anchor.isShowing()) {
			Point p = anchor.getLocationOnScreen();
			setLocation(p.x, p.y - getHeight() - gap + (anchor.getHeight() - anchorHeight));
		}
		super.setVisible(visible);
	}
}
