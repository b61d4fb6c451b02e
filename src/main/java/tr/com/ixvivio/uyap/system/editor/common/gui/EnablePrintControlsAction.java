/*
 * Enables the first page, last page and page range fields and fills in pages 1 through the active
 * editor window's page count, so the range starts out covering the whole document.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnablePrintControlsAction implements ActionListener
{
	EnablePrintControlsAction()
	{
		
	}

	public void actionPerformed(ActionEvent eEvent)
	{
		PrintSupport.lastPageField.setEnabled(true);

		PrintSupport.firstPageField.setEnabled(true);

		PrintSupport.pageRangeField.setEnabled(true);

		PrintSupport.firstPageField.setText("1");

		PrintSupport.lastPageField.setText(Integer.toString(EditorWindow.activeWindow.getPageable().getNumberOfPages()));
	}
}
