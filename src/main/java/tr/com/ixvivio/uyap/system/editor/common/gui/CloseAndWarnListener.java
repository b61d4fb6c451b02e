/*
 * Handles a click by saving the styles held by StyleSettingsDialog, disposing its shared dialog,
 * showing a fixed informational message with that dialog as parent, and then calling
 * releaseReferences.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseAndWarnListener
  implements ActionListener
{
  public void actionPerformed(ActionEvent e)
  {
    StyleSettingsDialog.saveStyles();
    StyleSettingsDialog.styleDialog.dispose();
    MessageDialog.showDialog((Window) StyleSettingsDialog.styleDialog, 4, 2, "Editor ayarlar dosyasında yapılan değişiklikler editor \nyeniden başlatılmadığı sürece aktif olmayacaktır.", (String) null, false);
    StyleSettingsDialog.releaseReferences();
  }
}
