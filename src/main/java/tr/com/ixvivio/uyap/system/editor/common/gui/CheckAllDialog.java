/*
 * Modal SimpleDialog that starts a ScanProgressThread on itself as it is constructed, and exposes
 * its progressBar and actionButton fields through getters.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JProgressBar;

public class CheckAllDialog extends SimpleDialog
{

	protected JProgressBar progressBar;
	protected JButton actionButton;

	public CheckAllDialog(JFrame frame)
	{
		super(frame, "Tümünü Denetle", true);
		// The thread receives this dialog and starts before the constructor returns, so it can run
		// while the dialog is still being set up.
		ScanProgressThread scanThread = new ScanProgressThread(this);
		scanThread.start();
	}

	/**
	 * @return the progressBar
	 */
	public JProgressBar getProgressBar()
	{
		return progressBar;
	}
	/**
	 * @return the actionButton
	 */
	public JButton getActionButton()
	{
		return actionButton;
	}

}
