/*
 * Command handler that shows a message dialog over the stored document and saves the active
 * editor's window to a numbered file in the data directory. The file name uses the sequence
 * counter, which starts at 0 and is not changed here; I/O failures are logged, and 0 is returned
 * after a save or a logged failure.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class SaveSequenceCommand implements CaretListener2 {

	int sequence;
	private final EditorComponent document;

	SaveSequenceCommand(EditorComponent document) {
		this.document = document;
		this.sequence = 0;
	}

	@Override
	public int handle(ActionHandler context) {
		EditorComponent editor = context.getComponent();
		try {
			EditorLogger.getLogger().info("saving seq" + sequence);
			MessageDialog.showDialog((JFrame) document,
					3, 2,
					"Tökümen Gaydediliyo ", (String) null, false);
			// With sequence 0 the path is the data directory followed by /Test_seq0.udf.
			FileOutputStream out = new FileOutputStream(Utils.getDataDir()
					+ "/Test_seq" + sequence + ".udf");
			((EditorWindow) editor.getView().getWindow()).saveTo(out);
			out.close();
		} catch (IOException e) {
			ErrorLogger.logException(e);

		}
		return 0;
	}

}
