/*
 * Converts one file: it loads the source into the inherited document, merges left alignment into
 * the root element, fires the inherited convert action and saves the result to the target. Any
 * failure is printed and then passed on to the caller.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.SwingConstants;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;

/**
 * Like TemplateConverter, but sets document alignment to left before converting.
 */
public class StyledTemplateConverter extends TemplateConverter {

	public StyledTemplateConverter() throws IOException, EditorException {
	}

	public void convert(File source, File target) throws Exception {

		try {

			System.out.println("Processing   " + source.getAbsolutePath());
			loadDocument(source);

			// Alignment is set before the conversion action runs, so the saved output is converted
			// with it.
			final SimpleAttributeSet as = new SimpleAttributeSet();
			AttributeUtils.setAlignment(as, SwingConstants.LEFT);
			DocumentEx doc = (DocumentEx)document.getEditorPane().getDocument();
			// Passing false merges these attributes into the root element's existing ones instead
			// of replacing them.
			doc.setElementAttributes(doc.getDefaultRootElement(), as, false);

			ActionEvent event = new ActionEvent(
				document,
				0,
				"template-convert-nobackup"
			);

			convertAction.actionPerformed(event);
			saveDocument(target);

		} catch (Throwable th) {
			System.out.println("Processing * " + source.getAbsolutePath() + " is FAILED");
			th.printStackTrace();
			// The failure is rethrown after printing so the caller still sees it and can log it.
			throw th;
		}

	}


}
