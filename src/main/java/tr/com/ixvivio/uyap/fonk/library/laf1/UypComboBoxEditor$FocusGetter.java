package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;

import javax.swing.JTextField;

/**
 * The event source must be a JTextField.
 */
public class UypComboBoxEditor$FocusGetter extends FocusAdapter implements Serializable {

    public void focusGained(FocusEvent e) {
        JTextField field = (JTextField) e.getSource();
        // Repaints within 500 ms on both focus gain and loss, so focus-dependent painting updates.
        field.repaint(500);
    }

    public void focusLost(FocusEvent e) {
        JTextField field = (JTextField) e.getSource();
        field.repaint(500);
    }
}
