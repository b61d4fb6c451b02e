/*
 * Handler whose resolveIndex removes the auto-save worker as a document listener from the view
 * content's editor-pane and text-pane documents, always returning 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

class DocListenerDetacher implements ViewTypeListener {
    final AutoSaveWorker worker;
    DocListenerDetacher(AutoSaveWorker worker) { this.worker = worker; }
    @Override
    public int resolveIndex(ViewContext v) {
        AttributeSet attrSet = null;
        Element textElement = null;
        EditorComponent wp = v.getContent();
        Document selDoc = wp.getEditorPane().getDocument();
        Document docRoot = wp.getTextPane().getDocument();
        selDoc.removeDocumentListener(worker);
        docRoot.removeDocumentListener(worker);
        return 0;
    }
}
