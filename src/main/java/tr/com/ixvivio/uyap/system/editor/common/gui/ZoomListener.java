/*
 * Rescales the preview to the zoom chosen in the percentage combo box and redraws the current view
 * with the same page index.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * PrintPreview ekranından büyültme miktarını yüzdesel olarak değiştiren butona eklenen ActionLister
 * sınıfıdır.
 * 
 * @see ActionListener
 */
class ZoomListener implements ActionListener
{
  private PagePanel panel;
  private SimpleDialog dialog;
  private IconTextButton pageLabel;
  private int pageCount;

  public ZoomListener(PagePanel panel, SimpleDialog dialog, IconTextButton pageLabel, int pageCount)
  {
    this.panel = panel;
    this.dialog = dialog;
    // Building this listener resets the shared page index to 0.
    PrintPreview.setPageIndex(0);
    this.pageLabel = pageLabel;
    this.pageCount = pageCount;

  }

  public void actionPerformed(ActionEvent event)
  {
    // Turns the entry into a scale by replacing '%' with '.'. For example, "%75" becomes ".75",
    // which is parsed as 0.75, and "%10" becomes 0.1.
    PrintPreview.setPreviewScale(Double.parseDouble(((JComboBox) event.getSource()).getSelectedItem().toString().replace('%', '.')));

    PrintPreview.updatePreview(panel, dialog, pageLabel,
        pageCount);
  }
}
