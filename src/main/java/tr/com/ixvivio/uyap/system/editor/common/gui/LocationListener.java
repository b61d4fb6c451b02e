/*
 * Enables or disables border type buttons when the location combo changes. For "Hücre" the Kutu
 * and Kılavuz buttons are disabled and Tümü is selected; for "Satır", "Tablo" or anything else
 * both are enabled again. The buttons stay in the panel; only their enabled state and the
 * selection change, and then the border type panel is repainted.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LocationListener implements ActionListener{
  final BorderOptionsPanel panel;

  LocationListener(BorderOptionsPanel panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent event) {
    GridBagConstraints gc = new GridBagConstraints();

    gc.weighty = 1;
    gc.weightx = 1;
    gc.fill = GridBagConstraints.HORIZONTAL;

    if (panel.locationCombo.getSelectedItem().toString().equals("Satır")) {
      panel.borderTypeButtons[0].setEnabled(true);
      panel.borderTypeButtons[1].setEnabled(true);
    } else if ( panel.locationCombo.getSelectedItem().toString().equals("Hücre")) {
      panel.borderTypeButtons[0] .setEnabled(false);
      panel.borderTypeButtons[1] .setEnabled(false);
      // Tümü maps to the borderCell command, so a cell location gets the cell border unless the
      // user switches to Yok, the only other type still enabled.
      panel.borderTypeButtons[2] .setSelected(true);
    } else {
      panel.borderTypeButtons[0].setEnabled(true);
      panel.borderTypeButtons[1].setEnabled(true);
    }

    panel.borderTypePanel.repaint();

  }
}
