/*
 * Demo frame that shows an EditorPane built over the list from DocumentFactory.buildTextDocument
 * and opens a DocumentInspector on that editor. The editor is created once and then reused.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.swing.wp.DocumentFactory;
import tr.com.ixvivio.uyap.system.swing.wp.editor.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.AdvDocument;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentInspector;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class DocumentFrame extends BaseEditorFrame {

    @Override
    protected void setupFrame() {
        super.setupFrame();
        // Runs after super.setupFrame() so that getEditor() returns the editor the frame already
        // shows.
        DocumentInspector.create(getEditor()).setVisible(true);
    }

    protected void insertDemoText() {
        // The cast assumes the editor holds an AdvDocument; any other document type throws
        // ClassCastException.
        AdvDocument doc = (AdvDocument) editor.getDocument();
        try {
            // Three newlines come first so that offset 1 falls between blank lines and the content
            // is framed by empty paragraphs.
            doc.insertString(0, "\n\n\n", null);
            doc.insertSpecsAt(DocumentFactory.buildPages(3, 100, 4), 1);
        } catch (BadLocationException ex) {
            ErrorLogger.log(ex);
        }
    }

    @Override
    public JEditorPane getEditor() {
        // A new list is built on every call, but only the list from the first call that creates
        // the editor is used. A null list falls back to the base frame's editor.
        List list = getDocumentList();
        if (list == null)
            return super.getEditor();

        if (editor == null) {
            editor = new EditorPane(list);
        }
        return editor;
    }

    /**
     * Subclasses can override this to supply other content; returning null makes getEditor use the
     * base frame's editor.
     */
    protected List getDocumentList() {
        return DocumentFactory.buildTextDocument(null, 3);
    }

    /**
     * Because this is named main2, the JVM does not use it as an entry point; it must be called
     * directly.
     */
    public static void main2(String[] args) {
        DocumentFrame f = new DocumentFrame();
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.setVisible(true);
    }
}
