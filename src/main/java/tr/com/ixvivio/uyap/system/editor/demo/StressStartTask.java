package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Stress test step: appends a line of text to the editor's document, so the read steps have text
 * to read.
 */
class StressStartTask implements Runnable
{
	private final EditorComponent editor;

	StressStartTask(EditorComponent editor)
	{
		this.editor = editor;
	}

	public void run()
	{
		Document doc = editor.getEditorPane().getDocument();
		try
		{
			doc.insertString(doc.getLength(), "Stress test text line.\n", null);
		}
		catch (BadLocationException e)
		{
			ErrorLogger.log(e);
		}
	}
}
