/*
 * Demo action that opens a combo-mode SelectionDialog listing three class objects and preselecting
 * index 0. When the dialog returns OK_RESULT, the selection is logged line by line through
 * EditorLogger, with each index mapped back to its class.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class ShowSelectionListener
		implements ActionListener
{
	final DemoButton button;

	private final JFrame frame;

	ShowSelectionListener(DemoButton button, JFrame frame)
	{
		this.button = button;
		this.frame = frame;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		Class[] lst = new Class[] {SelectionDialog.class,
				Vector.class, List.class};
		// new int[1] holds a single 0, so the combo box starts on the first class.
		SelectionDialog dlg = new SelectionDialog(frame, "test", true, lst,
				new int[1], SelectionDialog.COMBO_MODE);
		// Only OK_RESULT logs the selection; each index maps back into lst.
		if (dlg.showDialog() == OkCancelDialog.OK_RESULT)
		{
			EditorLogger.getLogger().info("Selecteds: [");
			int[] selected = dlg.getSelection();
			// Combo mode always yields one index, so this logs exactly one class between the
			// brackets.
			if (selected != null && selected.length > 0)
			{
				for (int i = 0; i < selected.length; i++)
				{
					EditorLogger.getLogger().info("WPCh\t" + lst[selected[i]]);
				}
			}
			EditorLogger.getLogger().info("]");
		}
	}
}
