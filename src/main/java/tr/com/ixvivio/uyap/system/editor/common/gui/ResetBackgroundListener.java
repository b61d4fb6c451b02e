/*
 * Handles the browse button. It clears the thumbnails and any file-chosen image, then opens the
 * file chooser. The chooser's result is ignored, so on cancel the panel stays empty,
 * backgroundPath keeps its value and the preview is not redrawn.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("synthetic-access")
class ResetBackgroundListener implements ActionListener {
	@Override
	public void actionPerformed(final ActionEvent arg0) {
		this.dialog.backgroundPanel.removeAll();
		this.dialog.backgroundPanel.repaint();
		this.dialog.backgroundPanel.validate();
		this.dialog.backgroundImage = null;
		this.dialog.selectBackgroundImage();

	}

	/**
	 * Instance Variable to hold outer class instance.
	 */
	final BackgroundImageDialog dialog;

	ResetBackgroundListener(final BackgroundImageDialog o) {
		this.dialog = o;
	}
}
