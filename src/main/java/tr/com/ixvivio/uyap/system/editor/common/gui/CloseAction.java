/*
 * Hides the owner of the panel's AutoTextDialog rather than the dialog itself, without saving or
 * updating the list.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class CloseAction extends AbstractAction
{
	final AutoTextPanel panel;

	CloseAction(AutoTextPanel autotextpanel, String s, Icon icon)
	{
		super(s, icon);
		panel = autotextpanel;
	}

	public void actionPerformed(ActionEvent actionevent)
	{
		panel.dialog.owner.hide();
	}
}
