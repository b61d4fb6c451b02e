/*
 * Starts a StandInServer on a free port, points Send2ServerHandler at it, and opens ICR_GNL_0540
 * through MainFrame.openVHandler. After a fixed wait for the start-up queries, it finds and clicks
 * the "Alacak Kalemi Güncelle" button. It then scans every desktop frame for a
 * UyapInternalFrameBase whose panel is an ICR_GNL_0840, and expects one. The @AfterEach method
 * stops the server and clears the server URL property, so later tests run without that property.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static tr.com.ixvivio.uyap.fonk.icra.gui.DosyaBulDialogTest.collect;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0840;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.stub.server.StandInServer;

/**
 * Temlik Bilgisinin Girilmesi (ICR_GNL_0540) opened as its menu entry opens it, against the
 * stand-in: its "Alacak Kalemi Güncelle" opens ICR_GNL_0840 with the file's ids {dosyaId, extraId}
 * (the two-id constructor, not the one that takes a Boolean query mode).
 */
class AlacakKalemiGuncelleTest {

    /**
     * The test assigns this field, so stop checks it for null before stopping the server.
     */
    private StandInServer server;

    @AfterEach
    void stop() {
        if (server != null) server.stop();
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
    }

    @Test
    void opensAlacakKalemiGuncellemeForTheFile() throws Exception {
        server = new StandInServer();
        int port = server.start(0);
        // The property holds the full endpoint that Send2ServerHandler posts to: the chosen port
        // plus the /uyap/Send2Server path.
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port + "/uyap/Send2Server");

        AtomicReference<JInternalFrame> frame = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            MainFrame.getInstance().openVHandler(ICR_GNL_0540ViewHandler.class.getName());
            frame.set(MainFrame.getInstance().getDesktopPane().getSelectedFrame());
        });
        // This is a fixed two-second wait. The button lookup below relies on the screen having
        // been built by then.
        Thread.sleep(2000); // the screen's start-up queries come back
        AtomicReference<AbstractButton> guncelle = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            List<Component> all = new ArrayList<>();
            collect(frame.get(), all);
            for (Component c : all) {
                // The statically imported collect gathers every component under the frame. The
                // loop keeps the last button whose text matches exactly.
                if (c instanceof AbstractButton && "Alacak Kalemi Güncelle".equals(((AbstractButton) c).getText())) guncelle.set((AbstractButton) c);
            }
        });
        assertNotNull(guncelle.get(), "ICR_GNL_0540 has its Alacak Kalemi Güncelle button");

        // The click runs on the event thread. The next invokeAndWait is queued after it, so frames
        // that the click handler opens directly are already present when the scan runs.
        SwingUtilities.invokeAndWait(() -> guncelle.get().doClick());
        AtomicReference<JInternalFrame> opened = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            for (JInternalFrame f : MainFrame.getInstance().getDesktopPane().getAllFrames()) {
                // The frame is matched through its panel, because ICR_GNL_0840 is checked as the
                // panel inside a UyapInternalFrameBase, not as the frame itself.
                if (f instanceof UyapInternalFrameBase && ((UyapInternalFrameBase) f).getUyappanel() instanceof ICR_GNL_0840) opened.set(f);
            }
        });
        assertNotNull(opened.get(), "Alacak Kalemi Güncelle opens ICR_GNL_0840");
    }
}
