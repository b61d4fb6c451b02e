/*
 * Reacts to the application-icon checkbox by queuing IconMenuRunnable on the Swing event thread.
 * As a result, updateIconMenu runs only after the current click event has finished dispatching.
 */
package tr.zenrozo.editor.ribbon.attach;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class IconMenuActionListener implements ActionListener
{
	final ViewOptionsRibbonTab  owner;

	IconMenuActionListener(ViewOptionsRibbonTab owner)
	{
		this.owner = owner;
	}

	@Override
	public void actionPerformed(final ActionEvent pEvent)
	{
		SwingUtilities.invokeLater(new IconMenuRunnable(this));
	}//end actionPerformed()
}
