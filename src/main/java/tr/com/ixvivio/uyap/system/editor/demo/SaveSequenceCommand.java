/*
 * Handler that logs, shows a dialog over the frame of the document given at construction, then
 * writes the context component's document to Test_seq<sequence>.udf in the data directory. I/O
 * failures are logged, and 0 is returned in every case.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.FileOutputStream;
import java.io.IOException;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class SaveSequenceCommand implements CaretListener2
{

	private final EditorComponent document;
	/**
	 * Part of the output file name; handle reads it but never changes it, so repeated calls write
	 * the same file while it stays 0.
	 */
	int sequence;

	SaveSequenceCommand(EditorComponent document)
	{
		this.document = document;
		this.sequence = 0;
	}

	@Override
	public int handle(ActionHandler context)
	{

		EditorComponent doc = context.getComponent();

		try
		{
			EditorLogger.getLogger().info("saving seq" + sequence);

			MessageDialog.showDialog(
					this.document.getFrame(), 3, 2,
					"Tökümen Gaydediliyo ", (String) null, false);

			FileOutputStream fout =
					new FileOutputStream(Utils.getDataDir() + "/Test_seq" + sequence
							+ ".udf");
			((EditorWindow) doc.getView().getWindow()).writeDocument(fout);
			fout.close();
		}
		catch (IOException e)
		{
			ErrorLogger.log(e);
		}
		return 0;
	}

}
