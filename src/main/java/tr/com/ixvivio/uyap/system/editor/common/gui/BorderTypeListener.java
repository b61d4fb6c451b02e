/*
 * Keeps the panel's selectedBorderCommand and the preview's enabled state in step with the border
 * type radio button the user turns on. The source is matched to a button by identity, and that
 * button's label picks the command. Kutu, Tümü and Kılavuz enable the preview; any other label
 * selects borderNone and disables it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;

class BorderTypeListener implements ActionListener {
  final BorderOptionsPanel panel;

  BorderTypeListener(BorderOptionsPanel panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent ae) {
    // The listener is only registered on the panel's ProxyRadioButtons, so the cast holds. Events
    // from a button being turned off are ignored.
    ProxyRadioButton src = (ProxyRadioButton) ae.getSource();

    if (src.isSelected()) {
      for (int i = 0; i < panel.borderTypeButtons.length; i++) {
        if (panel.borderTypeButtons[i] == src) {

          if (panel.borderTypeButtons[i].getText().equals("Kutu")) {
            panel.selectedBorderCommand = panel.borderCommands[0];
            panel.preview.setBorderEnabled(true);
            break;
          } else if (panel.borderTypeButtons[i].getText().equals("Tümü")) {
            panel.selectedBorderCommand = panel.borderCommands[2];
            panel.preview.setBorderEnabled(true);
            break;
          } else if (panel.borderTypeButtons[i].getText().equals("Kılavuz")) {
            panel.selectedBorderCommand = panel.borderCommands[1];
            panel.preview.setBorderEnabled(true);
            break;
          } else {
            panel.selectedBorderCommand = panel.borderCommands[3];
            panel.preview.setBorderEnabled(false);

            break;
          }

        }

      }
    }
  }
}
