/*
 * Registers the owning AutoSaveWorker as a document listener on both documents of the context's
 * editor component, the editor pane's and the text pane's, then returns 0. Each call adds the
 * listener again, so repeated calls register it more than once.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Document;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

class DocumentListenerRegistrar
  implements ViewTypeListener
{
  final AutoSaveWorker owner;
  
  DocumentListenerRegistrar(AutoSaveWorker owner)
  {
    this.owner = owner;
  }
  
  @Override
  public int resolveIndex(ViewContext elementEvent)
  {
    Document astyledDocument = null;
    Document fsstyledDocument = null;
    EditorComponent mainController = elementEvent.getContent();
    
    astyledDocument = mainController.getEditorPane().getDocument();
    fsstyledDocument = mainController.getTextPane().getDocument();
    astyledDocument.addDocumentListener(this.owner);
    fsstyledDocument.addDocumentListener(this.owner);
    return 0;
  }
}
