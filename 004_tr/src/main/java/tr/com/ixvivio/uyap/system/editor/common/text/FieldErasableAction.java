/*
 * Toggles the document's erasable flag and keeps the ribbon's field-erasable button text and icon
 * in step with it. Turning the flag off needs a confirmation answer of 0; any other answer changes
 * nothing. Turning it on happens immediately. If the panel's parent frame is null, or that frame
 * has no field ribbon bands, the action does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import tr.zenrozo.editor.ribbon.attach.FieldRibbonBands;
import tr.zenrozo.editor.icons.ResizableIconAdapter;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.AbstractWPPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;

public class FieldErasableAction
  extends EditorAction
{
  final TemplateEditorKit editorKit;
  
  public FieldErasableAction(TemplateEditorKit editorKit)
  {
    super("field-erasable");
    this.editorKit = editorKit;
    
    putValue("ShortDescription", "Alanlar Silinebilsin");
    putValue("LongDescription", "Alanların şablon üzerinden silinebilmesini sağlar.");
    
    putValue("SwingLargeIconKey", Utils.loadIcon("/resources/erasable.png"));
  }
  
  @Override
  public void performAction(ActionEvent e)
  {
    EditorPane edPane = getEditorPane(e);
    if (edPane == null) {
      return;
    }
    AbstractWPPanel docPane = (AbstractWPPanel)edPane.getDocumentPanel();
    DocumentEx doc = (DocumentEx)edPane.getDocument();
    
    EditorBaseFrame mainFrame = (EditorBaseFrame)docPane.getParentFrame();
    
    FieldRibbonBands fieldBand = null;
    if (mainFrame != null) {
      fieldBand = mainFrame.ribbonManager.fieldBands;
    }
    if (fieldBand != null)
    {
      if (doc.isErasable())
      {
        ResizableIconAdapter icon;
        // Option type -1 is JOptionPane.DEFAULT_OPTION, so only an OK button appears. Closing the
        // dialog returns -1, and the fields stay erasable.
        if (JOptionPane.showConfirmDialog(docPane, "Alanlar silinebilir olduğunda silinen alan evrak üzerinde görünmeyecektir." + " Alan silme işleminde sonra bu şablon ile evrak oluşturulurken hata oluşabilir.", "Uyarı", -1) == 0)
        {
          icon = new ResizableIconAdapter(Utils.loadIcon("/resources/notErasable.png"));
          
          fieldBand.fieldErasableButton.setText("Alanlar Silinemesin");
          fieldBand.fieldErasableButton.setIcon(icon);
          
          doc.setErasable(false);
        }
      }
      else
      {
        ResizableIconAdapter icon = new ResizableIconAdapter(Utils.loadIcon("/resources/erasable.png"));
        
        fieldBand.fieldErasableButton.setText("Alanlar Silinebilsin");
        fieldBand.fieldErasableButton.setIcon(icon);
        
        doc.setErasable(true);
      }
      // The button is revalidated after either branch, even when a declined confirmation left its
      // text and icon unchanged.
      fieldBand.fieldErasableButton.revalidate();
    }
  }
}
