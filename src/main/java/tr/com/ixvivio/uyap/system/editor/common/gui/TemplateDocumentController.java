/*
 * Template-document panel: initEditor hooks cell tracking to paragraph-change events and the
 * open-file flow to document events, loadContent and loadTemplate bring content in, and the
 * remaining methods push character and paragraph attributes into the editor. The character methods
 * start from the attributes at the selection start, or from a given set, copy them, add the
 * autocorrect rule's label, kind, active and auto-apply values, and apply the result inside one
 * document batch; the quiet variants also switch undo off for that edit.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.AutoCorrectRule;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEventType;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementChangedParagraphAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.RichTextPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ParagraphStyle;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeHelper;
import tr.alverio.log.LoggedException;

/**
 * Panel for template documents. It uses a RichTextPane, reports DOC_TYPE_XML (3)
 * and rejects append.
 */
public class TemplateDocumentController extends AbstractWPPanel {

	protected static final int defaultDocType = DOC_TYPE_XML;

	@Override
	public void setupView(){
		super.setupView();
	}

	public void initEditor() {
		super.initEditor();
		ViewTypeListener cellListener = new CellSelectionListener(this);
		ViewTypeListener openDocumentHandler = new OpenDocumentHandler(this);
		// Both listeners are keyed by event class; CellSelectionListener then toggles the cell
		// button, and OpenDocumentHandler receives DocumentEventType events.
		this.applyFormat(cellListener, ElementChangedParagraphAction.class);
		this.applyFormat(openDocumentHandler, DocumentEventType.class);
	}

	@Override
	protected EditorPane createEditorComponent() {
		return new RichTextPane();
	}

	@Override
	public int getDocumentType() {
		return defaultDocType;
	}

	public boolean loadContent(InputStream in, String filePath) {
		try {
			// The code from readDocument picks the follow-up: -1 warns of a provider error and
			// says the document opens unsigned; -1, 1 and 2 discard undo history if needed; any
			// other code does nothing.
			int ret = this.readDocument(in);
			switch (ret) {
			case -1:
				MessageDialog.showDialog((Window) this.getParentFrame(), 2, 5,
						"Provider Error!\nDöküman imzasız olarak açılacak!", (String) null, false);
				this.discardUndoIfNeeded();
				break;
			case 1:
			case 2:
				this.discardUndoIfNeeded();
				break;
			default:
			}
			// Only positive codes count as success, so -1 and 0 return false, as does any
			// exception, which is logged.
			if(ret <= 0) return false; else return true;
		} catch (RuntimeException e) {
			new LoggedException(e);
			return false;
		} catch (Exception j) {
			new LoggedException(j);
			return false;
		}
	}

	/**
	 * Same value as getFormatType and the editor type 3 used to create template windows.
	 */
	public int getFormatCode() {
		return 3;
	}

	/**
	 * Opens the given stream in a new template editor window.
	 */
    public void loadTemplate(InputStream inputStream, String documentName) {
        try {
            // The new window is created under the placeholder info name and only gets a real file
            // when documentName is given.
            DocumentInfo info = new DocumentInfo("isimsiz.UDF");
            TemplateEditor frame = (TemplateEditor) WPAppManager.instance.createEditor(3, inputStream, info);
            if (documentName != null) {
                frame.getEditorPanel().setCurrentFile(new File(documentName));
            }
            this.getUndoManager().discardAllEdits();
            frame.updateTitle();
            frame.isDirty();
        } catch (IOException e) {
            new LoggedException(e);
        } catch (EditorException j) {
            new LoggedException(j);
        }
    }

    public void applyCharStyle(final AutoCorrectRule rule) {
        applyCharStyleTo(rule, ((DocumentEx) this.textEditor.getDocument()).getCharacterElement(this.textEditor.getSelectionStart()).getAttributes());
    }

    public void applyCharStyleTo(final AutoCorrectRule rule, final AttributeSet target) {
        DocumentEx document = (DocumentEx) textEditor.getDocument();
        // The target set is copied into a new SimpleAttributeSet, so the rule values are added
        // without touching the element's own attributes.
        SimpleAttributeSet attributes = new SimpleAttributeSet(target);
        AttributeHelper.putLabel(attributes, rule.getLabel());
        AttributeHelper.putKind(attributes, rule.getKind());
        AttributeHelper.putActive(attributes, rule.isActive());
        AttributeHelper.putAutoApply(attributes, rule.isAutoApply());
        // endBatch runs in finally so a failing applyAttributes cannot leave the batch open.
        try {
            document.beginBatch();
            textEditor.applyAttributes(attributes);
        } finally {
            document.endBatch();
        }
    }

    public void applyCharStyleQuietly(final AutoCorrectRule rule) {
        applyCharStyleQuietlyTo(rule, ((DocumentEx) this.textEditor.getDocument()).getCharacterElement(this.textEditor.getSelectionStart()).getAttributes());
    }

    public void applyCharStyleQuietlyTo(AutoCorrectRule rule, AttributeSet target) {
        DocumentEx document = (DocumentEx) textEditor.getDocument();
        SimpleAttributeSet attributes = new SimpleAttributeSet(target);
        AttributeHelper.putLabel(attributes, rule.getLabel());
        AttributeHelper.putKind(attributes, rule.getKind());
        AttributeHelper.putActive(attributes, rule.isActive());
        AttributeHelper.putAutoApply(attributes, rule.isAutoApply());
        try {
            // Undo is switched off before the batch opens and back on only after it closes, even
            // on failure, so the whole batch runs with undo off.
            document.setUndoEnabled(false);
            document.beginBatch();
            textEditor.applyAttributes(attributes);
        } finally {
            document.endBatch();
            document.setUndoEnabled(true);
        }
    }

    public void setFontFamily(String fontFamily) {
        SimpleAttributeSet sas = new SimpleAttributeSet();
        AttributeHelper.putFontFamily(sas, fontFamily);
        textEditor.setCharacterAttributes(sas, false);
    }

    public void applyParagraphStyle(final ParagraphStyle paragraphStyle) {
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        // A fresh set holding only alignment and spacing, not the current paragraph's attributes,
        // is applied.
        AttributeHelper.putAlignment(attributes, paragraphStyle.getAlignment());
        AttributeHelper.putSpacing(attributes, paragraphStyle.getSpacing());
        textEditor.setParagraphAttributes(attributes, false);
    }

    public void append(InputStream inputStream) {
    	throw new UnsupportedOperationException("Append islemi sablon editoru tarafından desteklemez!");
    }

    public int getFormatType() {
        return 3;
    }
}
