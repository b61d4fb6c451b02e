/*
 * Converts a document by loading it into an editor created through WPAppManager, firing that
 * editor's "template-convert" action, and writing the changed document to the target. The editor
 * and the action are set up once, at construction. Every call of convert then reuses them, so each
 * file replaces the previous one in the same editor.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

public class TemplateConverter implements FileConverter {

	public EditorContext document = (EditorContext) WPAppManager.getInstance().createEditor(3, null, null);
	/**
	 * Looked up in the pane's action map during construction. If nothing is bound to that key, the
	 * field is null.
	 */
	protected Action convertAction = document.getEditorPane().getActionMap().get("template-convert");

	public TemplateConverter() throws IOException, EditorException {
	}

	protected void loadDocument(File source) throws IOException, EditorException {

  	    FileInputStream fis = null;


		try {

	  	    fis = new FileInputStream(source);
			document.getEditorWindow().loadDocument(fis);

		} finally {

			try {
			// A failing close is only printed, so it cannot hide an exception thrown while
			// loading.
			if (fis!=null) fis.close();
			} catch (Throwable th) {
				th.printStackTrace();
			}

		}


	}

	protected void saveDocument(File target) throws Exception {
  	    FileOutputStream fos = null;

		try {

	  	    // The editor kit is cast to EditorActions to write the pane's current document into
	  	    // this stream.
	  	    fos = new FileOutputStream(target);
			((EditorActions) document.getEditorPane().getEditorKit()).writeDocument((DocumentEx) document.getEditorPane().getDocument(), fos);

		} finally {

			try {
			if (fos!=null) fos.close();
			} catch (Throwable th) {
				th.printStackTrace();
			}

		}
	}

	public void convert(File source, File target) throws Exception {

		try {

			System.out.println("Processing   " + source.getAbsolutePath());
			loadDocument(source);

			// The command string asks for the no-backup variant of the conversion, with the editor
			// context as the event source.
			ActionEvent event = new ActionEvent(
				document,
				0,
				"template-convert-nobackup"
			);

			convertAction.actionPerformed(event);
			saveDocument(target);

		} catch (Throwable th) {
			// The failure is printed and then rethrown, so FileTreeProcessor still sees it and
			// logs it.
			System.out.println("Processing * " + source.getAbsolutePath() + " is FAILED");
			th.printStackTrace();
			throw th;
		}

	}


}
