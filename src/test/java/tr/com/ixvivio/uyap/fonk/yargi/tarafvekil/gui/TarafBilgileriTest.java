/*
 * Drives the party screen TRF_0010 and its person search panel, on the shared main window, against
 * StandInServer. The first test shows a search panel in a plain frame, moves the table selection
 * with a synthetic down-arrow key and records the person events the panel fires. The other two
 * tests set a session, open ICR_GNL_0530 and reach TRF_0010 from it. They wait fixed times for
 * server replies, then feed the screen either an arrest report or two save completions. The
 * after-each hook disposes every internal frame, stops the server and clears the URL and the
 * session, because the main window and the session are singletons shared across tests.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static tr.com.ixvivio.uyap.fonk.icra.gui.DosyaBulDialogTest.collect;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_GNL_0530;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_GNL_0530ViewHandler;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.TutuklamaTipi;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.MultipleListDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.TutuklamaBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafEkraniAcmaParametreleriDVO;
import tr.com.ixvivio.uyap.stub.server.StandInServer;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

/**
 * Taraf Bilgileri (TRF_0010): choosing a found person with the keyboard in its person search
 * (KisiAraPanelBase), the capture decision its arrest panel reports for the loaded person, and
 * its close after the last party of an XML entry.
 */
class TarafBilgileriTest {

    /**
     * Only the tests that talk to a server create one; otherwise it stays null.
     */
    private StandInServer server;

    @AfterEach
    void stop() throws Exception {
        // Frames are disposed on the event thread before the server stops, so the next test starts
        // with an empty desktop.
        SwingUtilities.invokeAndWait(() -> {
            for (JInternalFrame f : MainFrame.getInstance().getDesktopPane().getAllFrames()) {
                f.dispose();
            }
        });
        if (server != null) server.stop();
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
        ClientSession.getInstance().setUserCredential(null);
    }

    /**
     * The persons differ only in id and TC number, so the TC number tells them apart in the
     * assertions.
     */
    private static KisiTumBilgileriDVO person(long id, String tc) {
        KisiTumBilgileriDVO kisi = new KisiTumBilgileriDVO();
        kisi.setKisiKurumID(BigDecimal.valueOf(id));
        kisi.setTcKimlikNo(tc);
        kisi.setAdi("Ayse");
        kisi.setSoyadi("Demir");
        return kisi;
    }

    /** The down arrow on the first found person passes on the second, the row it moves to. */
    @Test
    void theDownArrowChoosesThePersonOfTheRowItMovesTo() throws Exception {
        // Filled by the listener on the event thread and read after invokeAndWait returns, which
        // makes the writes visible to the test thread.
        List<Object> chosen = new ArrayList<>();
        AtomicReference<UyapTable> table = new AtomicReference<>();
        // A real, visible frame is needed because the table handles key events only while it is on
        // screen.
        JFrame window = new JFrame();
        SwingUtilities.invokeAndWait(() -> {
            KisiAraPanelBase panel = new KisiAraPanelBase();
            window.add(panel);
            window.setSize(960, 340);
            window.setVisible(true); // key events reach only a table on screen
            // Each chosen person arrives as the event's source.
            panel.getKisiSecimListener().addUyapEventListener(e -> chosen.add(e.getSource()));
            ArrayList found = new ArrayList();
            found.add(person(2001, "10000000214"));
            found.add(person(2002, "10000000382"));
            panel.showSearchResults(new DVOList(found), Integer.valueOf(1));
            List<Component> all = new ArrayList<>();
            collect(panel, all);
            // The last UyapTable found is the one used; with a single table in the panel, that is
            // the result table.
            for (Component c : all) {
                if (c instanceof UyapTable) table.set((UyapTable) c);
            }
            // Row 0 is selected first, so the down arrow has row 1 to move to.
            table.get().setRowSelectionInterval(0, 0);
            // The key press, with no modifiers, goes straight to the table, bypassing focus; the
            // table moves its selection and the panel's own key handling passes a person on.
            table.get().dispatchEvent(new KeyEvent(table.get(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
        });
        // An empty task queued behind the key's events; the event queue is first-in first-out, so
        // once it runs, anything the key handling posted with invokeLater has run too.
        SwingUtilities.invokeAndWait(() -> { }); // what the key passed on after the table's own handling
        // The frame is disposed before the assertions, so a failure does not leave it on screen.
        SwingUtilities.invokeAndWait(window::dispose);
        assertEquals(1, table.get().getSelectedRow(), "the table moved down to the second row");
        // Exactly one person, so the key must not also pass on the row it left.
        assertEquals(1, chosen.size(), "one person is passed on: " + chosen);
        assertEquals("10000000382", ((KisiKurumBilgileriDVO) chosen.get(0)).getKisiTumDVO().getTcKimlikNo(), "the person of the second row");
    }

    /**
     * TRF_0010 opened by ICR_GNL_0530's "Yeni Taraf Tanımla" takes the capture decision its arrest
     * panel reports: it tells the user and keeps the deciding file and court for the save.
     */
    @Test
    void aCaptureDecisionOfTheArrestPanelIsKeptForTheSave() throws Exception {
        server = new StandInServer();
        int port = server.start(0);
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port + "/uyap/Send2Server");
        ClientSession.getInstance().setUserCredential(new UserCredentialDVO("ab1234", "ab1234", "1001", new String[] { "ICRA_MUDURU" }));
        AtomicReference<JInternalFrame> icr = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // Opens ICR_GNL_0530 by its view handler's class name; its frame becomes the selected
            // one and is read back as that.
            MainFrame.getInstance().openVHandler(ICR_GNL_0530ViewHandler.class.getName());
            icr.set(MainFrame.getInstance().getDesktopPane().getSelectedFrame());
        });
        // A fixed wait, not a signal: replies come in on another thread, and a slow machine could
        // still be loading when the wait ends.
        Thread.sleep(2000); // ICR_GNL_0530's start-up queries come back
        AtomicReference<TRF_0010> screen = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            ((ICR_GNL_0530) ((UyapInternalFrameBase) icr.get()).getUyappanel()).tarafGir();
            // tarafGir opens TRF_0010 as the new selected frame, whose panel is read back.
            screen.set((TRF_0010) ((UyapInternalFrameBase) MainFrame.getInstance().getDesktopPane().getSelectedFrame()).getUyappanel());
        });
        Thread.sleep(2000); // TRF_0010's lists and file come back

        // An in-absentia (GIYABI) arrest decision from offline file 3001, with its deciding court,
        // date and file year and number.
        TutuklamaBilgileriDVO decision = new TutuklamaBilgileriDVO();
        decision.setTutuklamaTipi(TutuklamaTipi.GIYABI);
        decision.setTutOfflineDosyaId(new BigDecimal(3001));
        decision.setTutKarariVerenMahId("1002");
        decision.setTutKarariVerenMahAdi("İstanbul 1. Ağır Ceza Mahkemesi");
        decision.setTutKarariTarih(java.sql.Date.valueOf("2026-03-01"));
        decision.setTutKarariDosyaYil("2026");
        decision.setTutKarariDosyaSira("12");
        decision.setTutDosyaTuru(Integer.valueOf(0));
        ArrayList decisions = new ArrayList();
        decisions.add(decision);
        MultipleListDVO reply = new MultipleListDVO();
        // Slots 1 and 2 carry the same one-decision list and slot 3 an empty one; this is the
        // report fired through the arrest panel's store.
        reply.add(1, new DVOList(decisions));
        reply.add(2, new DVOList(decisions));
        reply.add(3, new DVOList(new ArrayList()));
        // A failure inside invokeAndWait is caught and kept, so the assertion below can show it
        // instead of an InvocationTargetException.
        AtomicReference<Object> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                // getArrestInfoPanel is not accessible from here, hence reflection; the cast shows
                // it returns the arrest panel TRF_001022.
                Method arrest = TRF_0010.class.getDeclaredMethod("getArrestInfoPanel");
                arrest.setAccessible(true);
                ((TRF_001022) arrest.invoke(screen.get())).getTutuklamaStore().fireUyapEvent(reply);
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        assertEquals(null, failure.get(), "the arrest panel's report is taken");
        // arrestDecisionList is read by reflection; it holds the deciding file ids kept for the
        // save.
        Field files = TRF_0010.class.getDeclaredField("arrestDecisionList");
        files.setAccessible(true);
        List kept = (List) files.get(screen.get());
        assertNotNull(kept);
        // BigDecimal.equals also compares scale, so the kept id must be 3001 with scale 0, exactly
        // as sent.
        assertTrue(kept.contains(new BigDecimal(3001)), "the deciding file is kept for the arrest notice: " + kept);
        AtomicReference<UyapMessageDialog> message = new AtomicReference<>();
        // Searches every internal frame and its children for a message dialog that is showing.
        SwingUtilities.invokeAndWait(() -> {
            List<Component> all = new ArrayList<>();
            for (JInternalFrame f : MainFrame.getInstance().getDesktopPane().getAllFrames()) {
                all.add(f);
                collect(f, all);
            }
            for (Component c : all) {
                if (c instanceof UyapMessageDialog && ((UyapMessageDialog) c).isVisible()) message.set((UyapMessageDialog) c);
            }
        });
        assertNotNull(message.get(), "the user is told of the capture decision");
    }

    /**
     * TRF_0010 opened for the XML entry of two parties (as ICR_EKT_0010 opens it for one) stays
     * open after the first is saved, for the second, and closes after the second.
     */
    @Test
    void anXmlEntryOfTwoPartiesClosesOnlyAfterBothAreSaved() throws Exception {
        // Same setup as the previous test: server, URL, session, then ICR_GNL_0530, whose frame
        // becomes TRF_0010's owner.
        server = new StandInServer();
        int port = server.start(0);
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port + "/uyap/Send2Server");
        ClientSession.getInstance().setUserCredential(new UserCredentialDVO("ab1234", "ab1234", "1001", new String[] { "ICRA_MUDURU" }));
        AtomicReference<JInternalFrame> owner = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            MainFrame.getInstance().openVHandler(ICR_GNL_0530ViewHandler.class.getName());
            owner.set(MainFrame.getInstance().getDesktopPane().getSelectedFrame());
        });
        // Open parameters for adding (EKLEME) person parties to file 2026101, with the identity
        // and address panels, multiple inserts allowed and the XML entry flag set.
        TarafEkraniAcmaParametreleriDVO params = new TarafEkraniAcmaParametreleriDVO();
        DosyaKisiDVO file = new DosyaKisiDVO();
        file.setDosyaId(new BigDecimal(2026101));
        params.setDosyaKisiDVO(file);
        params.setKisi_Or_Kurum(KisiKurumTuru.KISI.intValue());
        params.setAcilisMode(ModeConstants.EKLEME.intValue());
        params.setGM_KOD_TABLO("BLTR2");
        params.setRolKodu("1101");
        params.setKimlikBilgileriPaneli(true);
        params.setAdresBilgileri(true);
        params.setMultipleInsert(true);
        params.setIcraDairesiXMLVeriGirisiVarMi(true);
        // Two XML parties, each a person wrapped as a KISI party.
        DVOList parties = new DVOList();
        for (KisiTumBilgileriDVO kisi : new KisiTumBilgileriDVO[] { person(2001, "10000000214"), person(2002, "10000000382") }) {
            KisiKurumBilgileriDVO party = new KisiKurumBilgileriDVO();
            party.setTuru(KisiKurumTuru.KISI);
            party.setKisiTumDVO(kisi);
            parties.addDVO(party);
        }
        params.setIcraDairesiXMLVeriGirisiTarafList(parties);
        AtomicReference<TRF_0010> screen = new AtomicReference<>();
        // openPanel opens TRF_0010 with the owner frame and the parameters and returns the panel.
        SwingUtilities.invokeAndWait(() -> screen.set((TRF_0010) MainFrame.getInstance().openPanel(TRF_0010.class.getName(),
            new Object[] { owner.get(), params })));
        Thread.sleep(2000); // TRF_0010's lists and file come back
        // The frame is captured now so that isClosed can still be checked after the screen closes.
        JInternalFrame frame = screen.get().getParentUyapInternalFrameBase();
        // Calling onSaveComplete directly plays out the end of one party's save.
        SwingUtilities.invokeAndWait(screen.get()::onSaveComplete); // the first party is saved
        // Gives anything the save completion posts half a second to appear.
        Thread.sleep(500);
        AtomicReference<String> asked = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            for (JInternalFrame f : MainFrame.getInstance().getDesktopPane().getAllFrames()) {
                // A visible ConfirmDialog would mean the screen is asking to close; its title is
                // recorded.
                if (f instanceof ConfirmDialog && f.isVisible()) asked.set(f.getTitle());
            }
        });
        assertEquals(null, asked.get(), "TRF_0010 does not ask to close before the second party");
        assertFalse(frame.isClosed(), "TRF_0010 stays open for the second party");
        SwingUtilities.invokeAndWait(screen.get()::onSaveComplete); // the second party is saved
        // The loop body is empty: it only waits, in 100 ms steps for up to 5 seconds, for the
        // frame to close.
        for (long end = System.currentTimeMillis() + 5000; !frame.isClosed() && System.currentTimeMillis() < end; Thread.sleep(100)) {
        }
        assertTrue(frame.isClosed(), "TRF_0010 closes when both parties are saved");
    }
}
