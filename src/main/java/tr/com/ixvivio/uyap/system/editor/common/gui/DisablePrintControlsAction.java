/*
 * Disables the first page, last page and page range fields of the print dialog, reversing
 * EnablePrintControlsAction; the text in those fields is left as it was.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DisablePrintControlsAction implements ActionListener
{
	DisablePrintControlsAction()
	{
		
	}

	public void actionPerformed(ActionEvent eEvent)
	{
		PrintSupport.lastPageField.setEnabled(false);

		PrintSupport.firstPageField.setEnabled(false);

		PrintSupport.pageRangeField.setEnabled(false);
	}
}
