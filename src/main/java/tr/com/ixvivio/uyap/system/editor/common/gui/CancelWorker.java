package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * SwingWorker sınıfından türetilerek burda yapılmak istenen işlemi temsil edecek şekilde evrilen
 * sınıftır. Doküman çeviri senkronizasyonunda
 */

class CancelWorker extends SwingWorker
{
  /**
   * İptal işlemi sonrası kullanıcıya dönecek bilgi dialog penceresidir.
   */
  JDialog dialog = null;

  final ConversionDialog editorWindow;

  /**
   * İptal işlemi tetiklendiğinde modülün kendi içinde sebep olacağı etkileşim için modülün
   * bağlandığı tabanı bildirmek için atamaları yapar.
   * 
   * @see ConversionDialog
   */
  CancelWorker(ConversionDialog editorWindow)
  {
    super();
    this.editorWindow = editorWindow;

  }

  /**
   * The older save-all dialog (004 SaveAllDialog) whose pause button (004 PauseListener) starts
   * this cancel wait; null for a ConversionDialog.
   */
  SaveAllDialog saveAllDialog;

  /**
   * The cancel wait started from the older save-all dialog's pause button (004 PauseListener).
   */
  CancelWorker(SaveAllDialog saveAllDialog)
  {
    this((ConversionDialog) null);
    this.saveAllDialog = saveAllDialog;
  }

  /**
   * iptal işlemi başladıktan sonra görünecek dialog penceresini oluşturur.
   * 
   * @return Void değeri döner
   */
  public Void showCancelDialog()
  {
    // An empty options array gives the pane no buttons. Together with DO_NOTHING_ON_CLOSE, the
    // user cannot close it, and only done() removes it.
    JOptionPane pane = new JOptionPane("Aktif olan işlem iptal ediliyor, lütfen bekleyiniz.",

        JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, null, new Object[] {}, null);

    dialog = new JDialog();

    ImageIcon icon = Utils.loadIcon2("/resources/ude.png");
    dialog.setTitle("TEKRAR BAŞLAT");
    dialog.setContentPane(pane);
    dialog.pack();
    dialog.setIconImage(icon.getImage());
    dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    dialog.setLocationRelativeTo(editorWindow);
    dialog.setVisible(true);
    return null;
  }

  /**
   * İşlemler bittiğinde oluşan olayları denetler ve kullanıcıya durumu iptal edilen belgelerin
   * tekrar başlatacağı aksiyonunu önerir.
   * 
   * @see ConversionStatus
   */
  @Override
  public void done()
  {
    // dialog penceresi temizliğini yap
    dialog.setVisible(false);
    dialog.dispose();
    dialog = null;

    // After cancelling, every document whose task status is anything other than SUCCESS is made
    // editable again for the restart. Finished documents are left alone.
    for (DocumentSavePanel document : editorWindow.documentPanels)
    {
      ConversionStatus status = document.documentTask.getStatus();
      if (status != ConversionStatus.SUCCESS)
      {
        document.setControlsEnabled(true);
      }
    }
  }

  @Override
  public Object doInBackground()
  {
    return showCancelDialog();
  }
}
