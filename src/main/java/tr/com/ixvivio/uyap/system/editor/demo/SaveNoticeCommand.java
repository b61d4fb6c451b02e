/*
 * Handler that shows a message dialog owned by the window of the document given at construction;
 * it ignores the ActionHandler context and returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.Window;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class SaveNoticeCommand implements CaretListener2
{

	private final EditorComponent document;

	SaveNoticeCommand(EditorComponent document)
	{
		this.document = document;
	}

	@Override
	public int handle(ActionHandler context)
	{
		MessageDialog.showDialog(
				this.document.getOwnerWindow(), 4,
				2, "kayıtttt", (String) null, false);

		return 0;
	}

}
