/*
 * An editor window for templates. It builds a DualViewEditorPane with the template editor kit,
 * registers a caret listener that toggles the cell button and an open-file listener, and reports 3
 * as its type, start mode and mime mode. openStream reads into this window, while loadUdfStream
 * opens a stream in a separate editor. Field support turns the selection into a "field" element
 * carrying name, type, required and editable attributes. This is done either as one batch that
 * records undo, inserting the field name when nothing is selected, or with undo turned off.
 * Appending a stream is refused.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretEvent2;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DualViewEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.FieldInfo;
import tr.com.ixvivio.uyap.system.editor.common.text.OpenFileEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.ParagraphFieldGroup;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class TemplateEditor2 extends EditorWindow implements FieldHost {
    private static final long serialVersionUID = -5288709966615151829L;

    /** The editor type of templates (LocalConnector opens type 3 as a template frame). */
    protected static final int documentType = 3;
    
    public TemplateEditor2() {
    }
    
    
    /**
     * Runs the base set-up first, then registers one listener for CaretEvent2 and one for
     * OpenFileEvent.
     */
    @Override
    public void initialize() {
        super.initialize();
        
        registerListener(createCellListener(), CaretEvent2.class);
        registerListener(createOpenListener(), OpenFileEvent.class);
    }
    
    
    private CaretListener2 createCellListener() {
        return new TableCellListener(this);
    }
    

    private CaretListener2 createOpenListener() {
        return new OpenFileAction(this);
    }
    
    
    /** 
     * @see tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow#createEditorPane()
     */
    @Override
    protected EditorPane createEditorPane() {
        DualViewEditorPane pane = new DualViewEditorPane(this);
        // the window knows its pane before the kit's new document tells the pane's listeners of it
        editorPane = pane;
        // the template kit brings the field actions (add-field, field groups, convert) to the pane's action map
        pane.setEditorKit(new tr.com.ixvivio.uyap.system.editor.common.text.TemplateEditorKit());
        return pane;
    }
    

    /**
     * @see tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow#getDocumentType()
     */
    @Override
    public int getDocumentType() {
        return documentType;
    }

    
    @Override
    public boolean openStream(InputStream stream, String animator) {
        try {
            if (!WPAppManager.checkAlreadyOpen(animator)) {
                final String fileName = getDocumentPath();
                int result = this.readStream(stream);
                
                switch(result) {
                case -1:
                    MessageDialog.showDialog((Window)getFrame(), 2, 5, "Provider Error!\nDöküman imzasız olarak açılacak!", (String) null, false);
                    // FALLTHROUGH below
                case 1:
                case 2:
                    this.closeEditor();
                default:
                }
                
                if(result > 0) {
                    if (WPAppManager.isLocal){
                        WPAppManager.deleteBackupFile(fileName);
                        WPAppManager.isDocumentAllowed(animator);
                    } 
                    return true;
                }
            }
        } catch(IOException ex) {
            EditorLogger.getLogger().error("IOException while opening file", ex);
        } catch(EditorException ex) {
            EditorLogger.getLogger().error("DotException while opening file", ex);
        } 
        
        return false;
    }
    
    
    @Override
    public int getStartMode() {
        return 3;
    }
    
    
    /**
     * Opens the stream as a new template document, optionally bound to the given path.
     */
    public void loadUdfStream(InputStream stream, String path) {
        // With a null path the new editor is left without a file. IO and editor failures are
        // logged, and in that case no editor is started.
        try {
            DocumentInfo properties = new DocumentInfo("isimsiz.UDF");
            // Mode 3 matches getStartMode. The cast assumes the app manager returns a
            // frame holding a TemplateEditor2 for that mode, and "isimsiz.UDF" names the unsaved document.
            EditorContext template = (EditorContext)WPAppManager.instance.createEditor(3, stream, properties);
            
            if(path != null) {
                template.getEditorWindow().setFile(new File(path));
            }
            
            // Clears the undo history of this window, not that of the newly created editor.
            getUndoManager().discardAllEdits();
            
            // The view is refreshed before the frame is shown.
            template.refreshView();
            template.start();
        } catch(IOException ex) {
            ErrorLogger.logError(ex);
        } catch(EditorException ex) {
            ErrorLogger.logError(ex);
        } 
        
    }
    
    
    public void applyStyle(FieldInfo field) {
        DocumentEx document = (DocumentEx)editorPane.getDocument();
        // The attributes at the selection start are the base, so the field keeps the surrounding
        // character formatting.
        applyStyleWithAttributes(field, document.getCharacterElement(editorPane.getSelectionStart()).getAttributes());
    }
    
    
    public void applyStyleWithAttributes(FieldInfo field, AttributeSet _attributes) {
        DocumentEx document = (DocumentEx)editorPane.getDocument();
        SimpleAttributeSet attributes = new SimpleAttributeSet(_attributes);
        // The run becomes a "field" element carrying the keys AddFieldAction and
        // FieldCaretListener read back.
        attributes.addAttribute(AbstractDocument.ElementNameAttribute, "field");
        attributes.addAttribute(AttributeKeys.FIELD_NAME, field.getName());
        attributes.addAttribute(AttributeKeys.FIELD_TYPE, Integer.valueOf(field.getType()));
        attributes.addAttribute(AttributeKeys.FIELD_REQUIRED, Boolean.valueOf(field.isRequired()));
        attributes.addAttribute(AttributeKeys.FIELD_EDITABLE, Boolean.valueOf(field.isEditable()));
        
        try {
            // endBatch sits in finally, so a failure inside never leaves the document in batch
            // mode.
            document.beginBatch();
            editorPane.applyAttributes(attributes);
            // with no selection the new field comes in at the caret under its name
            if (editorPane.getSelectionStart() == editorPane.getSelectionEnd())
                editorPane.insertText(field.getName());
        } finally {
            document.endBatch();
        }
    }
    
    
    public void applyStyleSilently(FieldInfo field) {
        DocumentEx document = (DocumentEx)editorPane.getDocument();
        applyStyleSilentlyWithAttributes(field, document.getCharacterElement(editorPane.getSelectionStart()).getAttributes());
    }
    
    
    /**
     * Same as applyStyleWithAttributes, but with undo recording disabled.
     */
    public void applyStyleSilentlyWithAttributes(FieldInfo field, AttributeSet _attributes) {
        // Unlike the undoable variant, this never inserts text, so an empty selection only changes
        // attributes. Undo is turned off before the batch opens and back on after it closes, both
        // in finally.
        DocumentEx document = (DocumentEx)editorPane.getDocument();
        SimpleAttributeSet attributes = new SimpleAttributeSet(_attributes);
        // The run becomes a "field" element carrying the keys AddFieldAction and
        // FieldCaretListener read back.
        attributes.addAttribute(AbstractDocument.ElementNameAttribute, "field");
        attributes.addAttribute(AttributeKeys.FIELD_NAME, field.getName());
        attributes.addAttribute(AttributeKeys.FIELD_TYPE, Integer.valueOf(field.getType()));
        attributes.addAttribute(AttributeKeys.FIELD_REQUIRED, Boolean.valueOf(field.isRequired()));
        attributes.addAttribute(AttributeKeys.FIELD_EDITABLE, Boolean.valueOf(field.isEditable()));
        
        try {
            document.setUndoEnabled(false);
            document.beginBatch();
            editorPane.applyAttributes(attributes);
        } finally {
            document.endBatch();
            document.setUndoEnabled(true);
        }
    }
    
    
    public void setFontFamily(String family) {
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        // The family is set on character attributes applied to the selection. addFieldGroup uses
        // it to store a group name.
        ParagraphAttributes.setFamily(attributes, family);
        editorPane.setCharacterAttributes(attributes, false);
    }

    
    /** The selected paragraphs join the paragraph group: they get its name as paragraph group name. */
    public void setParagraphStyle(ParagraphFieldGroup paragraph) {
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        ParagraphAttributes.setParagraphGroupName(attributes, paragraph.getName());
        editorPane.setParagraphAttributes(attributes, false);
    }
    
    
    /** True when the template package last read carries e-signatures. */
    public boolean isSignatureRequired() {
        // Returns false when there is no signature data. Otherwise it parses that data on every
        // call and reports whether it holds a signature. OpenFileAction uses the result to set or
        // clear PKI_REQUIRED.
        tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream data = getSignatureData();
        if (data == null)
            return false;
        return new tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument(
                new java.io.ByteArrayInputStream(data.getBytesCopy())).hasSignature();
    }
    
    
    /**
     * @see  tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow#appendStream(java.io.InputStream)
     */
    @Override
    public void appendStream(InputStream stream) {
        // Always throws, so callers must not append streams to a template.
        throw new UnsupportedOperationException("Append islemi sablon editoru tarafından desteklemez!");
    }
    
    
    /**
     * @see  tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow#getMimeMode()
     */
    @Override
    public int getMimeMode() {
        return 3;
    }
    
    /** FieldHost: the field spec of the field dialog becomes a field over the selection. */
    public void addField(tr.com.ixvivio.uyap.system.editor.common.text.BlockTag field) {
        // The field's label and type become an undoable field over the selection, or at the caret
        // when nothing is selected.
        applyStyle(new FieldInfo(field.getLabel(), field.getType()));
    }

    /**
     * Reapplies the field attributes without recording undo and without inserting text.
     */
    public void updateField(tr.com.ixvivio.uyap.system.editor.common.text.BlockTag field) {
        applyStyleSilently(new FieldInfo(field.getLabel(), field.getType()));
    }

    public void addFieldGroup(String groupName) {
        setFontFamily(groupName);
    }

    /**
     * Only the entry's name is used; the other two ParagraphFieldGroup arguments are null.
     */
    public void addParagraphFieldGroup(tr.com.ixvivio.uyap.system.editor.common.text.FieldEntry fieldEntry) {
        setParagraphStyle(new ParagraphFieldGroup(fieldEntry.getName(), null, null));
    }

}
