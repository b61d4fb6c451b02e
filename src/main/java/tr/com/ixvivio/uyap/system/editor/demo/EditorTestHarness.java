/*
 * Loads a fixed test UDF file into the editor in two ways, printing any error instead of
 * rethrowing it. showEditorPanel reads the file into a WPDocumentPanel inside a frame that is
 * packed, laid out and disposed without being shown. loadTnrDocument, which main runs on the Swing
 * event thread through EditorTestTask, opens the file as a SignedDocument and hands its content
 * part to EditorActions.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;

public class EditorTestHarness
{
	static void showEditorPanel()
	{
		WPDocumentPanel editor = new WPDocumentPanel();
		JFrame frame = new JFrame("testttt");
		frame.getContentPane().add(editor);
		frame.pack();
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		try
		{

			FileInputStream fis = new FileInputStream("C:\\UYAP\\Test\\TNR.udf");
			editor.loadDocument(fis);

			fis.close();
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (EditorException e)
		{
			e.printStackTrace();
		}
		// The layout refresh and dispose run whether or not loading succeeded, since every failure
		// is caught above.
		editor.refreshLayout();
		frame.dispose();
	}

	public static void loadTnrDocument()
	{
		try
		{

			FileInputStream fis = new FileInputStream("C:\\UYAP\\Test\\TNR.udf");
			// The content part is cast to a byte array and wrapped in a stream; a different part
			// type throws ClassCastException, which the catch below prints.
			new EditorActions().loadDocument(new ByteArrayInputStream((byte[]) new SignedDocument(fis).getContentPart()), 1);
			fis.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void main(String[] args)
	{
		EditorTestTask task = new EditorTestTask();
		SwingUtilities.invokeLater(task);
	}
}
