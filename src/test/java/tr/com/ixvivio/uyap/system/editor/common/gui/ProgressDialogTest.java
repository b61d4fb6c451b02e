package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import javax.swing.SwingUtilities;
import javax.swing.plaf.PanelUI;
import org.junit.jupiter.api.Test;

/**
 * The progress dialog is built as its main builds it: its bar, a panel named ProgressBar, gets a
 * panel's UI, not the progress bar's that the look and feel keeps under "ProgressBarUI".
 */
class ProgressDialogTest {

    @Test
    void theBarPanelGetsAPanelUi() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ProgressDialog dialog = new ProgressDialog((Frame) null, "denemeecwe", true, 7000, true);
            assertTrue(dialog.progressBar.getUI() instanceof PanelUI);
            dialog.dispose();
        });
    }
}
