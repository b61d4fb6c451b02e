package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Document;

import tr.com.ixvivio.uyap.editor.api.EditorController;

/**
 * Registers the owner as a listener on both the text model and style model documents.
 */
class DocumentListenerRegistrar
  implements ViewTypeListener
{
  final TemplateController owner;
  
  DocumentListenerRegistrar(TemplateController owner)
  {
    this.owner = owner;
  }
  
  @Override
  public int resolveIndex(ViewContext elementEvent)
  {
    Document astyledDocument = null;
    Document fsstyledDocument = null;
    EditorController mainController = (EditorController) elementEvent.getContent();
    
    astyledDocument = mainController.getTextModel().getDocument();
    fsstyledDocument = mainController.getStyleModel().getDocument();
    // Each call adds the owner again, so running it twice doubles the notifications.
    astyledDocument.addDocumentListener(this.owner);
    fsstyledDocument.addDocumentListener(this.owner);
    return 0;
  }
}
