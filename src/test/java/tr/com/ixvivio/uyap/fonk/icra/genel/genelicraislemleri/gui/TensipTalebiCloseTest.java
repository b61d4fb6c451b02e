/*
 * Two tests of the ICR_GNL_0530 screen code. The first starts a StandInServer and points
 * Send2ServerHandler's URL property at it. It then opens ICR_GNL_0530ViewHandler through MainFrame
 * on the event thread and checks that the selected internal frame is closed within 5 s of its
 * default close action. The second test needs no server: it checks the row that
 * TensipZabitlariSorguTableAdapter builds from a partly filled TensipZaptiDVO.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiDVO;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.stub.server.StandInServer;

/**
 * Tensip Talebi ve Karar Bilgi Giriş (ICR_GNL_0530) opened as its menu entry opens it, against the
 * stand-in, closes at once when nothing was changed (no question about unsaved changes).
 */
class TensipTalebiCloseTest {

    /**
     * Only the first test sets this, so it is still null after the second test; that is why stop()
     * checks for null.
     */
    private StandInServer server;

    @AfterEach
    void stop() {
        if (server != null) server.stop();
        // Clearing the property keeps later tests in the same JVM from calling a port that is no
        // longer served.
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
    }

    @Test
    void closesUnchangedWithoutAsking() throws Exception {
        server = new StandInServer();
        int port = server.start(0);
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port + "/uyap/Send2Server");

        AtomicReference<JInternalFrame> frame = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            MainFrame.getInstance().openVHandler(ICR_GNL_0530ViewHandler.class.getName());
            // The frame is read in the same event-thread task as the open, so the selected frame
            // is the one just opened.
            frame.set(MainFrame.getInstance().getDesktopPane().getSelectedFrame());
        });
        assertNotNull(frame.get(), "the screen opens");
        Thread.sleep(2000); // the screen's start-up queries come back

        // invokeLater rather than invokeAndWait: if closing showed a modal question, the test
        // thread would block. Instead, the loop below checks isClosed every 100 ms for up to 5 s.
        SwingUtilities.invokeLater(() -> frame.get().doDefaultCloseAction());
        for (long end = System.currentTimeMillis() + 5000; !frame.get().isClosed() && System.currentTimeMillis() < end;) {
            Thread.sleep(100);
        }
        assertTrue(frame.get().isClosed(), "the unchanged screen closes without a question");
    }

    @Test
    void aTensipRowWithoutEntryCodeKeepsItsColumns() {
        TensipZaptiDVO zapti = new TensipZaptiDVO();
        zapti.setYapilanIslem("Haciz talebi");
        zapti.setTalepKabulEdenPersonel("AB1234");
        // Only two fields are set. The row must still have six entries, with those values at index
        // 2 and 5, so empty values do not shift the columns.
        Vector row = new TensipZabitlariSorguTableAdapter(zapti).getValues();
        assertEquals(6, row.size());
        assertEquals("Haciz talebi", row.get(2));
        assertEquals("AB1234", row.get(5));
    }
}
