/*
 * Viewer that shows a 600 by 600 window holding a text pane with SectionEditorKit inside a scroll
 * pane, then streams the file named by its sole argument into the pane's document on a
 * DocumentLoader thread, so the window appears before the text is loaded. Closing the window
 * exits.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Container;
import java.io.FileReader;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JViewport;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class EditorViewerApp
{
	public static void main(String args[])
	{
		// Exactly one argument is required; otherwise an error is logged and the JVM exits with
		// status 1.
		if (args.length != 1)
		{
			EditorLogger.getLogger().error("give filename argument");
			System.exit(1);
		}

		try
		{
			SectionEditorKit sectionEditorKit = new SectionEditorKit();

			JTextPane editor = new ProxyTextPane();
			editor.setEditorKit(sectionEditorKit);
			JScrollPane editorPane = new ProxyScrollPane();

			JViewport port = editorPane.getViewport();
			port.add(editor);
			port.setBackingStoreEnabled(true);

			JFrame frame = new EditorFrame();
			Container content = frame.getContentPane();
			content.add(editorPane);
			frame.pack();
			frame.setSize(600, 600);
			frame.setVisible(true);
			frame.addWindowListener(new ExitOnCloseListener());

			// The FileReader opens here, so a missing file lands in the catch below before the
			// loader starts.
			DocumentLoader docLoader = new DocumentLoader(editor.getDocument(), new FileReader(args[0]));
			docLoader.start();
		} catch (Throwable t)
		{
    		ErrorLogger.log(Arrays.toString(t.getStackTrace()));
			System.exit(1);
		}
	}

}
