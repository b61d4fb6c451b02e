/*
 * Starts a StandInServer, points Send2ServerHandler at it, sets a session user with birimIlKodu 6,
 * and opens ICR_GNL_0530 through MainFrame.openView. It checks the screen every 100 ms for up to
 * 15 s until the combo named alacakliUyapComboBox has items, then clicks the button named
 * alacakliGosterUyapButton. A second loop searches the desktop's internal frames for one whose
 * panel is TRF_0010. It reads ortakAd from each party-table row and expects exactly Ali Yılmaz and
 * Veli Şahin, in that order.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_GNL_0530;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiliTarafListesiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_0010;
import tr.com.ixvivio.uyap.stub.server.StandInServer;
import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

/**
 * The party screen from a file's Dosya_Bilg against the stand-in server: on ICR_GNL_0530 (file
 * 2026/101), the "..." beside Alacaklı opens TRF_0010, which lists the file's two parties.
 */
class TarafEkraniTest {

    private StandInServer server;

    @AfterEach
    void stop() {
        if (server != null) server.stop();
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
        ClientSession.getInstance().setUserCredential(null);
    }

    @Test
    void opensTheFilesPartiesFromDosyaBilg() throws Exception {
        server = new StandInServer();
        int port = server.start(0);
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port + "/uyap/Send2Server");
        UserCredentialDVO user = new UserCredentialDVO("ab1234", "ab1234", "1001", new String[] { "ICRA_MUDURU" });
        // Unlike the credentials in the other tests, this one also carries a birimIlKodu, set
        // before it is put into the session.
        user.setBirimIlKodu(Integer.valueOf(6));
        ClientSession.getInstance().setUserCredential(user);

        AtomicReference<ICR_GNL_0530> screen = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> screen.set((ICR_GNL_0530) MainFrame.getInstance().openView(ICR_GNL_0530.class.getName(), null)));
        AtomicReference<AbstractButton> alacakli = new AtomicReference<>();
        // The update clause sleeps after each scan, so attempts are 100 ms apart. The loop stops
        // once the button is found or 15 s have passed.
        for (long end = System.currentTimeMillis() + 15000; alacakli.get() == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
            SwingUtilities.invokeAndWait(() -> {
                List<Component> all = new ArrayList<>();
                DosyaBulDialogTest.collect(screen.get(), all);
                for (Component c : all) {
                    // Components are matched by the names given with setName, not by their text.
                    // The button is taken only once the combo has items.
                    if (c instanceof JComboBox && "alacakliUyapComboBox".equals(c.getName()) && ((JComboBox) c).getItemCount() > 0) {
                        for (Component b : all) {
                            // If several buttons have this name, the last one in walk order is
                            // kept.
                            if (b instanceof AbstractButton && "alacakliGosterUyapButton".equals(b.getName())) alacakli.set((AbstractButton) b);
                        }
                    }
                }
            });
        }
        assertNotNull(alacakli.get(), "Dosya_Bilg shows the file's creditor");
        // The click runs on the event thread, as Swing requires.
        SwingUtilities.invokeAndWait(() -> alacakli.get().doClick());

        AtomicReference<List<String>> names = new AtomicReference<>(new ArrayList<>());
        // The loop repeats while fewer than two names are read, so a table still showing zero or
        // one row is read again. More than two rows ends the loop and fails the exact-list assert.
        for (long end = System.currentTimeMillis() + 15000; names.get().size() < 2 && System.currentTimeMillis() < end; Thread.sleep(100)) {
            SwingUtilities.invokeAndWait(() -> {
                for (JInternalFrame f : MainFrame.getInstance().getDesktopPane().getAllFrames()) {
                    // The desktop holds frames, so TRF_0010 is reached through the frame's
                    // getUyappanel.
                    if (f instanceof UyapInternalFrameBase && ((UyapInternalFrameBase) f).getUyappanel() instanceof TRF_0010) {
                        List<String> rows = new ArrayList<>();
                        for (Object row : ((TRF_0010) ((UyapInternalFrameBase) f).getUyappanel()).getPartyTable().getRowObjects()) {
                            rows.add(((DosyaKisiliTarafListesiDVO) row).getKisiKurumBilgileriDVO().getOrtakAd());
                        }
                        // If more than one TRF_0010 frame is open, the last one in getAllFrames
                        // order sets the names.
                        names.set(rows);
                    }
                }
            });
        }
        assertEquals(List.of("Ali Yılmaz", "Veli Şahin"), names.get());
    }
}
