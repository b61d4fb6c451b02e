/*
 * Replaces the document in the panel's text model with a template that TemplateConverter.convert
 * builds from the current document. On an ordinary invocation, it first locates the enclosing
 * window. When that window is an EditorBaseFrame, it flushes the frame's undo handler and prints
 * any failure. When the action command matches the no-backup command, the flush is skipped, and a
 * failure while installing the converted document is printed and ignored. The panel's change
 * tracker is enabled at the end in both paths.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.AbstractWPPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;

public class TemplateConvertAction
  extends EditorAction
{
  final TemplateEditorKit editorKit;
  
  public TemplateConvertAction(TemplateEditorKit editorKit)
  {
    super("template-convert");
    this.editorKit = editorKit;
    
    putValue("ShortDescription", "Şablona Dönüştür");
    putValue("LongDescription", "Oluşturulan taslağı şablona dönüştürür.");
    putValue("SmallIcon", Utils.loadIcon("/resources/templateConvert.png"));
    putValue("SwingLargeIconKey", Utils.loadIcon("/resources/templateConvertBig.png"));
  }
  
  @Override
  public void performAction(ActionEvent evt)
  {
    EditorPane edPane = getEditorPane(evt);
    if (edPane == null) {
      return;
    }
    AbstractWPPanel docPane = (AbstractWPPanel)edPane.getDocumentPanel();
    
    // The conversion works on the panel's text model, which need not be the pane that fired the
    // event.
    EditorPane edPane2 = docPane.getTextModel();
    
    String actionCommand = evt.getActionCommand();
    // A null action command counts as an ordinary conversion, so the undo flush runs.
    boolean convertFrom30 = (actionCommand != null) && Utils.matchesCommand("template-convert-nobackup", actionCommand);
    if (!convertFrom30)
    {
      EditorBaseFrame mainFrame = null;
      Object parent = edPane2;
      // walk up to the enclosing window
      for (; (parent != null) && (!(parent instanceof Window)); parent = ((Container)parent).getParent()) {}
      if ((parent instanceof EditorBaseFrame))
      {
        mainFrame = (EditorBaseFrame)parent;
        UndoHandler undoer = mainFrame.getDocumentPanel().getUndoManager();  
        
        if (undoer != null) {
          try
          {
            undoer.flush();
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
      }
    }
   
    DocumentEx srcDoc = (DocumentEx)edPane2.getDocument();
    // The source is kept in srcDoc, and an empty DocumentEx is installed before convert runs, so
    // the pane no longer shows the source document during conversion.
    edPane2.setStyledDocument(new DocumentEx());
    DocumentEx templateDocument = TemplateConverter.convert(srcDoc);
    if (convertFrom30) {
      try
      {
        edPane2.setStyledDocument(templateDocument);
      }
      catch (Exception e)
      {
        System.err.println("-setDocument Failed, continueing: " + e.getMessage());
      }
    } else {
      edPane2.setStyledDocument(templateDocument);
    }
    docPane.getChangeTracker().setEnabled(true);
  }
}
