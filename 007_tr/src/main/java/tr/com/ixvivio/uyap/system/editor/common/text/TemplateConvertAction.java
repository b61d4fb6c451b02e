/*
 * Turns the document in the editor window's pane into a template. Unless the action command equals
 * ACTION_TEMPLATE_CONVERT_NOBACKUP, it first refreshes the EditorControl of the enclosing
 * EditorContext window. It then detaches the current document by installing an empty DocumentEx,
 * builds the converted document with TemplateConverter.applyMarkup, installs that result and marks
 * the window as changed.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class TemplateConvertAction extends WPTextAction {

	final TemplateEditorKit editorKit;

	public TemplateConvertAction(TemplateEditorKit editorKit) {
		super(TemplateEditorKit.ACTION_TEMPLATE_CONVERT);
		this.editorKit = editorKit;
		putValue(Action.SHORT_DESCRIPTION, "Şablona Dönüştür");
		putValue(Action.LONG_DESCRIPTION, "Oluşturulan taslağı şablona dönüştürür.");
		putValue(Action.SMALL_ICON, Utils.getIcon("/resources/templateConvert.png"));
		putValue("SwingLargeIconKey", Utils.getIcon("/resources/templateConvertBig.png"));

	}

	public void doAction(ActionEvent event) {

		EditorPane2 editorPane = getTextPane(event);

		if (editorPane == null) {
			return;
		}

		EditorWindow editorComp = (EditorWindow) editorPane.getEditorComponent();
		// The window's own pane is used from here on, so the conversion works on that pane's
		// document even if the event came from another pane.
		editorPane = editorComp.getEditorPane();

		String actionCommand = event.getActionCommand();
		// A null command or any command other than the no-backup one keeps the refresh step.
		boolean backup = true;

		if (actionCommand != null && Utils.isEqual(TemplateEditorKit.ACTION_TEMPLATE_CONVERT_NOBACKUP, actionCommand)) {
			backup = false;
		}

		// Refreshes the controller of the enclosing EditorContext first. A refresh failure is logged
		// and the conversion still runs.
		if (backup) {
			// find the window that contains the editor pane
			Container container;
			// Stops at the first Window ancestor. If it is not an EditorContext, no refresh happens.
			for (container = editorPane; container != null && !(container instanceof Window); container = container.getParent()) {
			}
			if (container instanceof EditorContext) {
				EditorControl control = ((EditorContext) container).getController().getControl();
				if (control != null) {
					try {
						control.refresh();
					} catch (Exception e) {
						ErrorLogger.log(e);
					}
				}
			}
		}

		DocumentEx doc = (DocumentEx) editorPane.getDocument();

		// The old document is detached before applyMarkup reads it; if applyMarkup throws, the
		// pane is left holding the empty document.
		editorPane.setStyledDocument(new DocumentEx());
		DocumentEx convertedDocument = TemplateConverter.applyMarkup(doc);

		// In no-backup mode a failing setStyledDocument is logged and the change flag is still
		// set; in the other mode the exception propagates and setChanged is not reached.
		if (!backup) {
			try {
				editorPane.setStyledDocument(convertedDocument);
			} catch (Exception failureOfSetDoc) {
				EditorLogger.getLogger().error("-setDocument Failed, continueing: " + failureOfSetDoc.getMessage());
			}
		} else {
			editorPane.setStyledDocument(convertedDocument);
		}

		// Marks the window as changed so the conversion counts as an unsaved edit.
		editorComp.getChangeTracker().setChanged(true);
	}

}
