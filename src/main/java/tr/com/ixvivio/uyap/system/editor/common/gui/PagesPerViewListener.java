package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;

/**
 * Ekranda tek seferde kaç sayfa görüntüleneceğini belirleyen ve yan taf altkmaları olan
 * pagePerView butonuna açılan liste içerisindeki seçeneklere basıldığında tetiklenen
 * ActionListener sınıfıdır.
 * 
 */
class PagesPerViewListener implements ActionListener
{
  private PagePanel panel;
  private SimpleDialog dialog;
  private JButton nextButton;
  private JButton previousButton;
  private IconTextButton pageLabel;
  private int pageCount;

  /**
   * Dinleyicinin kullanacağı bileşenleri atar ve gösterilen ilk sayfayı sıfırlar.
   * 
   * @param panel
   *          Sayfaların çizildiği panele ait gösterge
   * @param dialog
   *          Aksiyon tetiklendiğinde çalıştırılacak olan pencerenin bulunduğu SimpleDialog
   *          göstergesi
   * @param nextButton
   *          Pencerede yer alan ileri gidiş butonuna ait gösterge
   * @param previousButton
   *          Pencerede yer alan geri gidiş butonuna ait gösterge
   * @param pageLabel
   *          Pencerede yer alan ve sayfa sayısını gösterdiğimiz etikete ait gösterge
   * @param pageCount
   *          Gösterilecek olan sayfaların sayısını belirten tamsayı bilgisi
   * @see SimpleDialog
   * @see ActionEvent
   * @see JComboBox
   * @see PagePanel
   * @see IconTextButton
   * @see JButton
   * @see JComboBox
   */
  public PagesPerViewListener(PagePanel panel, SimpleDialog dialog, JButton nextButton, JButton previousButton,
      IconTextButton pageLabel, int pageCount)
  {
    this.panel = panel;
    this.dialog = dialog;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    // Constructing this listener resets the shared current page to the first page, before any
    // selection event.
    PrintPreview.setPageIndex(0);
    this.pageLabel = pageLabel;
    this.pageCount = pageCount;
  }

  public void actionPerformed(ActionEvent event)
  {
    int pages;
    // Changing the view size always restarts at the first page with "previous" disabled.
    PrintPreview.setPageIndex(0);

    // Selected indexes 0, 1 and 2 give 2^0=1, 2^1=2 and 2^2=4 pages. This relies on the combo box
    // items being in that order.
    pages = (int) Math.pow(2, ((JComboBox) event.getSource()).getSelectedIndex());

    PrintPreview.setZoomMode(pages);

    previousButton.setEnabled(false);

    // "Next" is enabled only when the pages do not all fit in one view. For example, 4 pages at 4
    // per view leaves it disabled.
    if (PrintPreview.getPageable().getNumberOfPages() > PrintPreview.getZoomMode())
    {
      nextButton.setEnabled(true);
    }
    else
    {
      nextButton.setEnabled(false);
    }

    PrintPreview.updatePreview(panel, dialog, pageLabel, pageCount);
  }
}
