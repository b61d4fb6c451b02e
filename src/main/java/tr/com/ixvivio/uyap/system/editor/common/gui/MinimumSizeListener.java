/*
 * Enforces a minimum font size of 8 on a text field when its action fires, as on Enter. A value
 * such as " 6 " is trimmed, parsed and replaced with "8"; 8 or more is left as typed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

class MinimumSizeListener implements ActionListener {
    final FontDialog dialog;

    MinimumSizeListener(FontDialog fontDialog1) {
        dialog = fontDialog1;
    }

    public void actionPerformed(ActionEvent event) {
        if (event.getSource() instanceof JTextField && Integer.parseInt(((JTextField)event.getSource()).getText().trim()) < 8) {
            ((JTextField)event.getSource()).setText("8");
        }
    }
}
