/*
 * Keeps the multi-page button in step with a copies spinner. The button is enabled only when the
 * spinner's trimmed value parses as an integer above 1. It is disabled for 1 or less and for
 * anything that is not a whole number.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SpinnerChangeListener implements ChangeListener
{
	private JSpinner spinner;

	public SpinnerChangeListener(JSpinner spinner)
	{
		this.spinner = spinner;
	}

	public void stateChanged(ChangeEvent e)
	{
		updateButtonState(spinner);
	}

	private void updateButtonState(JSpinner spinner)
	{
		try
		{
			int lNumberOfCopies = Integer.parseInt(spinner.getValue().toString().trim());

			if (lNumberOfCopies > 1)
			{
				PrintSupport.multiPageButton.setEnabled(true);
			}
			else
			{
				PrintSupport.multiPageButton.setEnabled(false);
			}
		}
		catch (NumberFormatException ex)
		{
			PrintSupport.multiPageButton.setEnabled(false);
		}
	}
}
