/*
 * Two Swing tests start a StandInServer on a free port, point Send2ServerHandler at it through a
 * system property, and open ICR_GNL_0355 through MainFrame.openVHandler, as a menu entry does. The
 * first test closes the screen at once and expects it closed. The second clicks the "Mahkeme Seç"
 * button, expects a DisKurumBirimAramaBirlesik frame to appear, and expects that frame to close
 * with nothing selected. The server field is shared with the @AfterEach method, which stops the
 * server and clears the property so later tests do not post to a stopped port.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.icra.gui.DosyaBulDialogTest;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.diskurumlar.DisKurumBirimAramaBirlesik;
import tr.com.ixvivio.uyap.stub.server.StandInServer;

/**
 * İlam Bilgileri Girişi (ICR_GNL_0355) opened as its menu entry opens it, against the stand-in, closes
 * through its close button's check with every field (Mahkeme among them) left empty.
 */
class IlamBilgileriGirisiCloseTest {

    /**
     * Each test assigns this field, so stop checks it for null in case a test failed before
     * assigning it.
     */
    private StandInServer server;

    @AfterEach
    void stop() {
        if (server != null) server.stop();
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
    }

    @Test
    void closesWithMahkemeEmpty() throws Exception {
        server = new StandInServer();
        // Port 0 lets the server pick a free port. The next line builds the returned number into
        // the endpoint URL.
        int port = server.start(0);
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port + "/uyap/Send2Server");

        AtomicReference<JInternalFrame> frame = new AtomicReference<>();
        // Opening the screen and reading the selected frame run in one event-thread call, so no
        // other event runs between them and the frame read is the one openVHandler just selected.
        SwingUtilities.invokeAndWait(() -> {
            MainFrame.getInstance().openVHandler(ICR_GNL_0355ViewHandler.class.getName());
            frame.set(MainFrame.getInstance().getDesktopPane().getSelectedFrame());
        });
        assertNotNull(frame.get(), "the screen opens");
        // This is a fixed wait, not a condition. If the start-up queries take longer, the close
        // below can run while they are still pending.
        Thread.sleep(2000); // the screen's start-up queries come back

        // doDefaultCloseAction runs the frame's own close handling, which this test expects to let
        // an empty form close. isClosed is read after invokeAndWait has returned.
        SwingUtilities.invokeAndWait(() -> frame.get().doDefaultCloseAction());
        assertTrue(frame.get().isClosed(), "the screen closes");
    }

    @Test
    void birimAramaClosesWithNothingSelected() throws Exception {
        server = new StandInServer();
        int port = server.start(0);
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port + "/uyap/Send2Server");

        AtomicReference<JInternalFrame> frame = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            MainFrame.getInstance().openVHandler(ICR_GNL_0355ViewHandler.class.getName());
            frame.set(MainFrame.getInstance().getDesktopPane().getSelectedFrame());
        });
        Thread.sleep(2000); // the screen's start-up queries come back
        AtomicReference<AbstractButton> mahkemeSec = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            List<Component> all = new ArrayList<>();
            // DosyaBulDialogTest.collect gathers the frame's components into the list. The loop
            // keeps the last button whose text is exactly "Mahkeme Seç".
            DosyaBulDialogTest.collect(frame.get(), all);
            for (Component c : all) {
                if (c instanceof AbstractButton && "Mahkeme Seç".equals(((AbstractButton) c).getText())) mahkemeSec.set((AbstractButton) c);
            }
        });
        assertNotNull(mahkemeSec.get(), "ICR_GNL_0355 has its Mahkeme Seç button");
        SwingUtilities.invokeAndWait(() -> mahkemeSec.get().doClick());
        AtomicReference<JInternalFrame> arama = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // The search frame is found by type among all desktop frames, not taken as the
            // selected frame.
            for (JInternalFrame f : MainFrame.getInstance().getDesktopPane().getAllFrames()) {
                if (f instanceof DisKurumBirimAramaBirlesik) arama.set(f);
            }
        });
        assertNotNull(arama.get(), "Mahkeme Seç opens the unit search");
        SwingUtilities.invokeAndWait(() -> arama.get().doDefaultCloseAction());
        assertTrue(arama.get().isClosed(), "the search closes with nothing selected");
    }
}
