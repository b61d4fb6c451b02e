/*
 * Saves the styles held by StyleSettingsDialog and shows the same fixed message over its dialog,
 * leaving the dialog open and its static references in place.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PreferencesWarningListener
  implements ActionListener
{
  public void actionPerformed(ActionEvent e)
  {
    StyleSettingsDialog.saveStyles();
    MessageDialog.showDialog((Window) StyleSettingsDialog.styleDialog, 4, 2, "Editor ayarlar dosyasında yapılan değişiklikler editor \nyeniden başlatılmadığı sürece aktif olmayacaktır.", (String) null, false);
  }
}
