/*
 * Installs the client look and feel on the event thread, builds a text field holding "2026" and
 * drives its editing keys. It does not send real key events: it looks up the action bound to each
 * keystroke and invokes it directly. The look and feel in force before is put back in a finally
 * block, so later tests run under their own.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.event.ActionEvent;
import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

/** The client screens' look and feel binds the editing keys of a text field (BackSpace, Ctrl+A, Ctrl+X). */
class UypTextKeysTest {

    /**
     * Resolves the keystroke through the field's input map to an action key, then through the
     * action map to the action. A missing binding fails the assertion before anything is invoked,
     * and the message names the key.
     */
    private static void press(TextField field, String key) {
        Action action = field.getActionMap().get(field.getInputMap().get(KeyStroke.getKeyStroke(key)));
        assertNotNull(action, key + " is bound");
        action.actionPerformed(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, null));
    }

    @Test
    void backSpaceAndSelectAllCutEditTheField() throws Exception {
        LookAndFeel before = UIManager.getLookAndFeel();
        try {
            // The look and feel and the component are touched only on the event thread.
            // invokeAndWait catches anything thrown inside and rethrows it as
            // InvocationTargetException, so a failing assertion in the lambda still fails the
            // test.
            SwingUtilities.invokeAndWait(() -> {
                try {
                    UIManager.setLookAndFeel(new RedmondXpLookAndFeel());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                TextField year = new TextField("2026");
                // BACK_SPACE deletes the character before the caret; the expected "202" shows that
                // the caret starts at the end of the constructed text.
                press(year, "BACK_SPACE");
                assertEquals("202", year.getText());
                // Select-all followed by cut empties the field whatever the caret position.
                press(year, "ctrl A");
                press(year, "ctrl X");
                assertEquals("", year.getText());
            });
        } finally {
            // Runs even when the lambda failed, so a broken assertion does not leave the client
            // look and feel installed for other tests.
            UIManager.setLookAndFeel(before);
        }
    }
}
