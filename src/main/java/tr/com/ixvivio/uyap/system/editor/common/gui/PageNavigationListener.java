/*
 * Moves the preview one view forward or back when the next or previous button is pressed. It
 * shifts the page index kept in PrintPreview by the zoom mode (1, 2 or 4, set by
 * PagesPerViewListener), redraws through updatePreview and then updates which buttons are enabled.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * PrintPreview ekranında seçilen sayfalar arasında gezinmek için sonra sonraki butonlarına eklenmiş
 * ActionListener sınıfıdır.
 * 
 * @see ActionListener
 */
class PageNavigationListener implements ActionListener
{

  private SimpleDialog dialog;
  private PagePanel panel;
  private JButton nextButton;
  private JButton previousButton;
  private IconTextButton pageLabel;
  private int pageCount;

  public PageNavigationListener(PagePanel panel, SimpleDialog dialog, JButton nextButton, JButton previousButton,
      IconTextButton pageLabel, int pageCount)
  {
    this.panel = panel;
    this.dialog = dialog;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.pageLabel = pageLabel;
    this.pageCount = pageCount;

  }

  public void actionPerformed(ActionEvent event)
  {
    JButton source = (JButton) event.getSource();

    // The button is identified by its text, so its label must match PrintPreview.nextLabel or
    // previousLabel exactly.
    if (source.getText().equals(PrintPreview.nextLabel))
    {
      PrintPreview.setPageIndex(PrintPreview.getPageIndex() + PrintPreview.getZoomMode());

      PrintPreview.updatePreview(panel, dialog, pageLabel,
          pageCount);

      // Next is disabled once the following view would begin past the last page. With 5 pages and
      // 2 per view, index 2 keeps it enabled (2+2=4<5), and index 4 disables it (4+2=6).
      if (PrintPreview.getPageIndex() + PrintPreview.getZoomMode() >= pageCount)
      {
        nextButton.setEnabled(false);
      }

      previousButton.setEnabled(true);
    }

    else if (source.getText().equals(PrintPreview.previousLabel))
    {
      PrintPreview.setPageIndex(PrintPreview.getPageIndex() - PrintPreview.getZoomMode());

      PrintPreview.updatePreview(panel, dialog, pageLabel,
          pageCount);

      // Previous is disabled once another step would go below zero; with 2 per view, index 2 keeps
      // it, and index 0 disables it (0-2<0).
      if (PrintPreview.getPageIndex() - PrintPreview.getZoomMode() < 0)
      {
        previousButton.setEnabled(false);
        PrintPreview.setPageIndex(0);
      }

      nextButton.setEnabled(true);
    }
  }
}
