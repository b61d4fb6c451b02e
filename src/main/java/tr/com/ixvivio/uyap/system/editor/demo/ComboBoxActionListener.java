/*
 * Reselects the whole editor text whenever the combo box fires an action, except while the
 * document is itself changing the model selection.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ComboBoxActionListener implements ActionListener
{
	final ComboBoxAutoCompleteDocument document; 
	
	ComboBoxActionListener(ComboBoxAutoCompleteDocument document)
	{
		this.document = document;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		if (!document.updatingSelection)
		{
			document.selectFrom(0);
		}
	}
}
