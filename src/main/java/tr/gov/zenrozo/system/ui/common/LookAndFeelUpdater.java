package tr.gov.zenrozo.system.ui.common;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * LAF updater class
 * 
 */
class LookAndFeelUpdater implements Runnable {

	private final JFrame frame;
	private final JComboBox box;
	final LookAndFeelItemListener listener;

	LookAndFeelUpdater(LookAndFeelItemListener listener, JFrame frame, JComboBox box) {
		this.listener = listener;
		this.frame = frame;
		this.box = box;
	}

	/**
	 * Run for the purpose of updating the screen for the new system Look and
	 * Feel
	 */
	@Override
	public void run() {
		// Remember the previous setting
		boolean previ = !frame.isUndecorated();
		// A failed switch is logged, and the decoration check below still runs with whichever look
		// and feel is active.
		try {
			// Update the LandF
			LookAndFeelItem lafi = (LookAndFeelItem) box.getSelectedItem();
			UIManager.setLookAndFeel(lafi.info.getClassName());
			SwingUtilities.updateComponentTreeUI(frame);
		} catch (Exception exc) {
			ErrorLogger.logWarningException(exc);
		}
		// The rebuild runs when a natively decorated frame meets a look and feel that draws its
		// own decorations, or an undecorated frame meets one that cannot.
		boolean curi = UIManager.getLookAndFeel().getSupportsWindowDecorations();
		// If the window decoration support of the LandF changed, rebuild the
		// frame decorations
		if (curi == previ) {

			// Update the frame if neccessary
			boolean visible = frame.isVisible();
			// setUndecorated is only allowed on a frame that is not displayable, hence the dispose
			// before changing it.
			frame.setVisible(false);
			frame.dispose();
			if (!curi) {
				frame.setUndecorated(false);
				frame.getRootPane().setWindowDecorationStyle(JRootPane.NONE);
			} else {
				frame.setUndecorated(true);
				frame.getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
			}

			// Restores the visibility the frame had before the rebuild.
			frame.setVisible(visible);
			int state = frame.isUndecorated() ? 0 : 1;

		}
	}

}
