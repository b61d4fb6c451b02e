package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.Window;

import tr.com.ixvivio.uyap.app.editor.model.EditorModel;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.EditAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditContext;

class SaveNoticeCommand implements EditAction
{

	private final EditorModel document;

	SaveNoticeCommand(EditorModel document)
	{
		this.document = document;
	}

	@Override
	public int execute(EditContext context)
	{
		// Only shows a notice owned by the stored document's window; the context is not used and
		// the result is always 0.
		MessageDialog.show(
				(Window) this.document.getWindow(), 4,
				2, "kayıtttt", null, false);

		return 0;
	}

}
