package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * PrintPreview ekranından iptal butonuna basıldığında penceereyi kapatmak amacıyla eklenmiş
 * ActionListener sınıfıdır.
 * 
 * @see ActionListener
 */
class CloseListener implements ActionListener
{
  private SimpleDialog dialog;

  public CloseListener(SimpleDialog dialog)
  {
    this.dialog = dialog;
  }

  public void actionPerformed(ActionEvent event)
  {
    // dispose() closes the preview dialog and releases its window resources.
    dialog.dispose();
  }
}
