package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.Window;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.model.EditorModel;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.EditAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditContext;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class SaveSequenceCommand implements EditAction
{

	/**
	 * Used only as the dialog owner; the document that gets written comes from the context.
	 */
	private final EditorModel document;
	int sequence;

	SaveSequenceCommand(EditorModel document)
	{
		this.document = document;
		this.sequence = 0;
	}

	@Override
	public int execute(EditContext context)
	{

		EditorModel doc = context.getEditorModel();

		try
		{
			EditorLogger.getLogger().info("saving seq" + sequence);

			MessageDialog.show(
					(Window) (JFrame) this.document, 3, 2,
					"Tökümen Gaydediliyo ", null, false);

			// The name follows sequence, e.g. 3 gives Test_seq3.udf, so the same sequence writes
			// over the same file.
			FileOutputStream fout =
					new FileOutputStream(Utils.getWorkingDirectory() + "/Test_seq" + sequence
							+ ".udf");
			doc.write(fout);
			fout.close();
		}
		catch (IOException e)
		{
			// Errors are only logged; the command returns 0 either way.
			ErrorLogger.log(e);
		}

		catch (EditorException ex)
		{
			ErrorLogger.log(ex);
		}
		return 0;
	}

}
