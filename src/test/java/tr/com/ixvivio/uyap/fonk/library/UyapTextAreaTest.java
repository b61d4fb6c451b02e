package tr.com.ixvivio.uyap.fonk.library;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.text.Document;
import org.junit.jupiter.api.Test;

/** A screen's text area enforces its input mode and maximum length on every insert. */
class UyapTextAreaTest {

    @Test
    void lengthLimitAndDigitModeApplyToInserts() throws Exception {
        UyapTextArea area = new UyapTextArea();
        area.setMaxLength(10);
        area.setText("Haciz 12");
        Document doc = area.getDocument();
        doc.insertString(8, "3456", null); // pasted text is cut to what fits
        assertEquals("Haciz 1234", area.getText());
        doc.insertString(10, "5", null);   // a typed character over the limit is dropped
        assertEquals("Haciz 1234", area.getText());

        UyapTextArea digits = new UyapTextArea();
        digits.setInputMode(3);
        for (String typed : new String[] { "2", "a", "0", "-", "6" }) {
            digits.getDocument().insertString(digits.getDocument().getLength(), typed, null);
        }
        assertEquals("206", digits.getText());
    }
}
