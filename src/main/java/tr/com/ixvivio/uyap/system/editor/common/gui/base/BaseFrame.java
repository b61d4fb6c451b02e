package tr.com.ixvivio.uyap.system.editor.common.gui.base;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.WindowConstants;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.RibbonFrameEx;

/**
 * The ribbon frame the older editor frames extend (004 EditorBaseFrame, 002 EditorBase). Closing
 * the window is left to the subclass: the frame does nothing on its own when the window's close
 * box is pressed and calls handleWindowClosing instead (which may keep the window open, e.g. when
 * the document still has to be saved); handleWindowOpened is called when the window first opens.
 */
public class BaseFrame extends RibbonFrameEx {

	private static final long serialVersionUID = 1L;

	public BaseFrame() {
		super();
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				handleWindowClosing();
			}

			public void windowOpened(WindowEvent e) {
				handleWindowOpened();
			}
		});
	}

	/** The window's close box was pressed; the default closes and disposes the frame. */
	protected void handleWindowClosing() {
		setVisible(false);
		dispose();
	}

	/** The window was opened for the first time. */
	protected void handleWindowOpened() {
	}

	/** Brings the frame to the front, restoring it when it was iconified. */
	public void activate() {
		if ((getExtendedState() & Frame.ICONIFIED) != 0) {
			setExtendedState(getExtendedState() & ~Frame.ICONIFIED);
		}
		setVisible(true);
		toFront();
		requestFocus();
	}
}
