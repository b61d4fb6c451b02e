/*
 * Builds and shows Dosya_Bilg_KSI_01 on the event thread, clicks every button labelled "Çıkış" in
 * its content pane, and checks the dialog is no longer showing. The finally block disposes the
 * dialog and restores the look and feel read before the test. This way, a look and feel changed
 * while the dialog is built does not carry into later tests.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import org.junit.jupiter.api.Test;

/**
 * The person details dialog (Dosya_Bilg_KSI_01) closes on its Çıkış button.
 */
class KisiBilgileriDialogTest {

    @Test
    void cikisClosesTheDialog() throws Exception {
        LookAndFeel before = UIManager.getLookAndFeel();
        AtomicReference<Dosya_Bilg_KSI_01> dialog = new AtomicReference<>();
        try {
            SwingUtilities.invokeAndWait(() -> {
                Dosya_Bilg_KSI_01 dlg = new Dosya_Bilg_KSI_01();
                dlg.setVisible(true);
                List<Component> all = new ArrayList<>();
                DosyaBulDialogTest.collect(dlg.getContentPane(), all);
                for (Component c : all) {
                    if (c instanceof AbstractButton && "Çıkış".equals(((AbstractButton) c).getText())) ((AbstractButton) c).doClick();
                }
                dialog.set(dlg);
            });
            // This check runs after invokeAndWait returns, so the click handled in that task has
            // already finished.
            assertFalse(dialog.get().isShowing(), "the dialog closes");
        } finally {
            SwingUtilities.invokeAndWait(() -> dialog.get().dispose());
            UIManager.setLookAndFeel(before);
        }
    }
}
