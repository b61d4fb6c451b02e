/*
 * Specialises the document format for template (UDF) editing: it creates a RichTextPane model,
 * reports type STYLE_TYPE_2 and format code 3, and refuses appends. initListeners adds three
 * resolver listeners that, for each target element they receive, update the cell action, the
 * annotation menu and the paragraph's tabbed flag. Opening reads a stream and prepares the
 * document depending on the read result, while loading hands the stream to WPAppManager to open a
 * separate window. The apply methods write field and group attributes into the editor pane's text
 * and paragraphs.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.parser.DocumentReader;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorDocument;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.LineWrapMarker;
import tr.com.ixvivio.uyap.system.editor.common.text.ParagraphFieldGroupSpec;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;
import tr.com.ixvivio.uyap.system.editor.common.text.RichTextPane;
import tr.com.ixvivio.uyap.system.editor.common.text.bS;
import tr.com.ixvivio.uyap.system.editor.common.text.dF;
import tr.com.ixvivio.uyap.system.editor.common.text.r;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Document Format For the Editor.UDF Files.
 */

public class TemplateEditor extends DocumentFormat {

    public void initDocument() {

        super.initDocument();
    }

    public void initListeners() {

        super.initListeners();

        // Enables the cell action only while the target's parent is named cell; the inCell flag
        // makes it call setEnabled only on a change, and starting at true means the first target
        // outside a cell disables the action.
        ParameterResolverListener prlCell = new ParameterResolverListener() {

            private boolean inCell = true;

            @Override
            public int resolve(EditorContext context) {

                Element e = (Element) context.getTarget();

                // An element with no parent returns -1 before any state changes.
                if (e.getParentElement() == null) {
                    //--İlk append durumundaki element... case
                    return -1;
                }

                if (e.getParentElement().getName().equals("cell")) {

                    if (inCell == false) {
                        editorPane.getCellAction().setEnabled(true);
                        inCell = true;
                    }
                }

                else if (inCell == true) {

                    editorPane.getCellAction().setEnabled(false);
                    inCell = false;
                }

                return 0;
            }

        };

        ParameterResolverListener parameterEditor = new ParameterResolverListener() {

            private boolean annotated = false;

            @Override
            public int resolve(EditorContext context) {

                Element e = (Element) context.getTarget();
                AttributeSet attributes = e.getAttributes();

                // An index of -1 means the target carries no annotation: the menu item then offers
                // Add and the view action is disabled; any other index offers Remove and enables
                // viewing.
                int index = DocumentAttributes.getAnnotationIndex(attributes);

                //--This is not annotated if the string does not have the index--
                if (index == -1) {

                    editorPane.getAnnotationMenuItem().setText("Add Annotation");
                    editorPane.getAnnotationViewAction().setEnabled(false);
                }

                else {

                    editorPane.getAnnotationMenuItem().setText("Remove Annotation");
                    editorPane.getAnnotationViewAction().setEnabled(true);
                }

                return 0;
            }
        };

        addResolverListener(parameterEditor, bS.class);
        addResolverListener(prlCell, r.class);
        addResolverListener(new ParameterResolverListener() {

            public int resolve(EditorContext context) {
                Element e = (Element) context.getTarget();
                Element parentElement = e.getParentElement();
                // Only a parent named element whose tabbed attribute is non-null changes anything;
                // otherwise the listener just returns 0.
                if (parentElement != null && parentElement.getName().equals("element")) {
                    AttributeSet attributes = parentElement.getAttributes();
                    if (attributes != null) {
                        Boolean tabbed = DocumentAttributes.isTabbed(attributes);
                        if (tabbed != null) {
                            AttributeSet attributes_1 = editorPane.getParagraphAttributes();
                            SimpleAttributeSet attributesToSet = new SimpleAttributeSet();
                            // The copy carries the existing paragraph attributes over, since the
                            // call below passes true for replace instead of merging.
                            attributesToSet.addAttributes(attributes_1);
                            DocumentAttributes.setTabbed(attributesToSet, tabbed.booleanValue());
                            editorPane.setParagraphAttributes(attributesToSet, true);
                        }
                    }
                }
                return 0;
            }
        }, dF.class);
    }

    protected EditorPane createModel() {

        return new RichTextPane();
    }

    public int getDocumentType() {

        return DOCUMENT_TYPE;
    }

    public boolean openDocument(InputStream inputStream,
                                String inputHint) {

        try {

            // Result codes: -2 shows an error and prepares nothing, -1 warns and still prepares
            // the document, 1 and 2 just prepare it; 0 and values above 2 match no case.
            int result = readDocument(inputStream);

            switch (result) {

                case -2: {

                    MessageDialog.showMessage(
                            (Window) getFrame(),
                            2,
                            2,
                            "Could not Open File!!!",
                            (String) null,
                            false);
                    break;
                }

                case -1: {

                    MessageDialog.showMessage(
                            (Window) getFrame(),
                            2,
                            2,
                            "Provider Error!\nDocument will Open without Sign.",
                            (String) null,
                            false);

                    prepareOpenedDocument();
                    break;
                }


                case 1:
                case 2: {
                    prepareOpenedDocument();
                    break;
                }

            }

            // Any result of 0 or below returns false, so a -1 read that was prepared still reports
            // false; values above 2 return true without prepareOpenedDocument having run.
            if (result <= 0) {
                return false;
            }

            return true;

        } catch (IOException e) {
            // Read failures are printed and reported as false; no message dialog is shown for
            // them.
            e.printStackTrace();
            return false;
        } catch (EditorTextException e) {
            e.printStackTrace();
            return false;
        }
    }

    public int getFileFormat() {

        // The same code 3 that loadDocument passes to WPAppManager and getSaveFormat returns.
        return 3;
    }

    public void loadDocument(InputStream inputStream,
                             String inputHint) {

        try {
            // Loads into a new window through the application manager, starting from the default
            // name Noname.UDF; the result must be a TemplateEditorWindow or the cast throws
            // ClassCastException.
            DocumentInfo di = new DocumentInfo("Noname.UDF");

            TemplateEditorWindow window = (TemplateEditorWindow) WPAppManager.instance.load(
                    3,
                    inputStream,
                    di
            );

            // A non-null hint is taken as a file path and stored as the file in the window's
            // document info.
            if (inputHint != null) {

                File file = new java.io.File(inputHint);

                window.getDocumentInfo().setFile(file);
            }

            // Clears this format's undo history, not the new window's, before refreshing and
            // showing the window; exceptions are printed and the method returns normally.
            getUndoManager().discardAllEdits();
            window.refresh();
            window.display();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (EditorTextException e) {
            e.printStackTrace();
        }

    }

    public void applyCharacterFormat(LineWrapMarker marker) {

        // Uses the attributes of the character at the selection start, so the inserted marker text
        // takes on the formatting found there.
        AttributeSet attributeset = ((EditorDocument) editorPane.getDocument()).getCharacterElement(editorPane.getSelectionStart()).getAttributes();
        applyCharacterFormat(marker, attributeset);
    }

    public void applyCharacterFormat(LineWrapMarker marker, AttributeSet attributeset) {

        EditorDocument styleddocument = (EditorDocument) editorPane.getDocument();
        // Works on a copy so the caller's attribute set is left unchanged, then adds the marker's
        // name, kind and enabled flag as field name, field type and list flag.
        SimpleAttributeSet attributeset_1 = new SimpleAttributeSet(attributeset);

        DocumentAttributes.setFieldName(attributeset_1, marker.getName());
        DocumentAttributes.setFieldType(attributeset_1, marker.getKind());
        DocumentAttributes.setList(attributeset_1, marker.isEnabled());
        try {
            // The insertion of the marker's name is bracketed by beginCompoundEdit and
            // endCompoundEdit; the finally block closes the edit even if insertText throws.
            styleddocument.beginCompoundEdit();
            editorPane.insertText(marker.getName(), attributeset_1);
        } finally {
            styleddocument.endCompoundEdit();
        }
    }

    public void applyFontName(String fontName) {

        SimpleAttributeSet attributeset_1 = new SimpleAttributeSet();
        // The given string is stored as the field group name attribute and merged into the
        // selected characters, since replace is false.
        DocumentAttributes.setFieldGroupName(attributeset_1, fontName);
        editorPane.setCharacterAttributes(attributeset_1, false);
    }

    public void applyParagraphFormat(ParagraphFieldGroupSpec fds) {

        SimpleAttributeSet attributeset_1 = new SimpleAttributeSet();
        DocumentAttributes.setElementName(attributeset_1, fds.getName());
        // The spec's repeatable flag is stored as the tabbed paragraph attribute next to the
        // element name; replace false merges both into the existing paragraph attributes.
        DocumentAttributes.setTabbed(attributeset_1, fds.isRepeatable());
        editorPane.setParagraphAttributes(attributeset_1, false);
    }

    public void appendDocument(InputStream inputStream) throws IOException, EditorTextException {

        // Always throws the unchecked UnsupportedOperationException; the declared checked
        // exceptions are never thrown here.
        throw new UnsupportedOperationException("By the Template Editor does not Support the Append Process...");
    }

    public int getSaveFormat() {
        return 3;
    }


    protected static final int DOCUMENT_TYPE = DocumentReader.STYLE_TYPE_2;
}
