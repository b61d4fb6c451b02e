/*
 * Opens ICR_GNL_0410 with MainFrame.openPanel, takes the selected internal frame, and runs its
 * default close action in a second event-thread task. It then checks at once that the frame is
 * closed. No server is set up, and the close must finish within that task for the check to pass.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;

/**
 * Haciz yazımı (ICR_GNL_0410) opened in its frame closes through the frame's close button.
 */
class HacizYazimiCloseTest {

    @Test
    void closesFromItsFrame() throws Exception {
        AtomicReference<JInternalFrame> frame = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            MainFrame.getInstance().openPanel(ICR_GNL_0410.class.getName(), null);
            frame.set(MainFrame.getInstance().getDesktopPane().getSelectedFrame());
        });
        SwingUtilities.invokeAndWait(() -> frame.get().doDefaultCloseAction());
        assertTrue(frame.get().isClosed(), "the screen closes");
    }
}
