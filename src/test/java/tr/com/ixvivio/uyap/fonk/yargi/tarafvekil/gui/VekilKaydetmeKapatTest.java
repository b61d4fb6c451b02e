/*
 * Drives client screens against a local HTTP server started for each test, then checks what a user
 * would see on them. startServer points Send2ServerHandler at that server's port and gives the
 * shared ClientSession a user credential, and stop undoes both after every test. Screens are
 * opened through MainFrame, and their components are found by await, which polls every open
 * internal frame on the event thread until a predicate accepts one. button and besideLabel narrow
 * that search to one screen's button or to the field on a label's row. startServer has to run
 * before a screen opens, since the screens send their start-up queries as they open.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static tr.com.ixvivio.uyap.fonk.icra.gui.DosyaBulDialogTest.collect;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui.VZN_0010;
import tr.com.ixvivio.uyap.stub.server.StandInServer;
import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

/**
 * Against the stand-in: Vekil Kaydetme (VKL_00102, opened for a file as ICR_EKT_0010's "Vekil
 * İlişkilendir" opens it) is usable again after VKL_0060's Tamam and the save's message; Banka
 * Hesabı Tanımlama (VZN_0010, from the menu) shows its Kapat, which closes it, and takes a closing
 * date after the opening date, and lists the file's parties.
 */
class VekilKaydetmeKapatTest {

    /**
     * Set by startServer and stopped after each test; it stays null when a test fails before
     * starting it, which stop checks for.
     */
    private StandInServer server;

    @AfterEach
    void stop() {
        if (server != null) server.stop();
        // The URL property and the session credential are process-wide, so clearing them keeps one
        // test's server and user from reaching the next test.
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
        ClientSession.getInstance().setUserCredential(null);
    }

    private void startServer() throws Exception {
        server = new StandInServer();
        // The port that start returns is built into the URL, so the client talks to this server
        // instance and not to one left by an earlier test.
        int port = server.start(0);
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port + "/uyap/Send2Server");
        // Gives the session a user with the ICRA_MUDURU role before any screen is opened.
        ClientSession.getInstance().setUserCredential(new UserCredentialDVO("ab1234", "ab1234", "1001", new String[] { "ICRA_MUDURU" }));
    }

    /** Waits up to 15 s for a component of an open frame on the desktop that the test accepts. */
    private static <T extends Component> T await(Class<T> type, Predicate<T> accept) throws Exception {
        // The match is found inside a lambda that runs on the event thread, and a lambda cannot
        // assign a local variable, so it goes through an AtomicReference.
        AtomicReference<T> found = new AtomicReference<>();
        // Each pass scans all frames on the event thread and then sleeps 100 ms. The loop stops at
        // the first pass with a match or after 15 s; on timeout it returns null, which the
        // callers' assertNotNull turns into a readable failure.
        for (long end = System.currentTimeMillis() + 15000; found.get() == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
            SwingUtilities.invokeAndWait(() -> {
                for (JInternalFrame f : MainFrame.getInstance().getDesktopPane().getAllFrames()) {
                    List<Component> all = new ArrayList<>();
                    all.add(f);
                    // The frame itself is added first so that a predicate can also match the
                    // frame, and collect then adds its descendants.
                    collect(f, all);
                    for (Component c : all) {
                        // No break follows a match, so when several components match in one pass,
                        // the last one scanned is the one returned.
                        if (type.isInstance(c) && accept.test(type.cast(c))) found.set(type.cast(c));
                    }
                }
            });
        }
        return found.get();
    }

    /**
     * Requiring the button to be showing and inside the given screen class keeps a button with the
     * same text on another open screen, such as a second Kapat, from being picked.
     */
    private static AbstractButton button(Class<?> screen, String text) throws Exception {
        return await(AbstractButton.class, b -> text.equals(b.getText()) && b.isShowing()
            && SwingUtilities.getAncestorOfClass(screen, b) != null);
    }

    /** The text field on the row of VKL_0010's label with the text. */
    private static JTextField besideLabel(String label) throws Exception {
        JLabel l = await(JLabel.class, c -> label.equals(c.getText()) && SwingUtilities.getAncestorOfClass(VKL_0010.class, c) != null);
        // The field must share the label's parent and y and start right of the label's left edge,
        // within its width plus 20 px. For a label at x 10 and 40 wide, a field at x 30 to 69
        // qualifies.
        return await(JTextField.class, f -> f.getParent() == l.getParent() && f.getY() == l.getY() && f.getX() > l.getX() && f.getX() < l.getX() + l.getWidth() + 20);
    }

    @Test
    void vekilKaydetmeIsUsableAfterTheSave() throws Exception {
        startServer();
        // The panel opens asynchronously from the test's point of view, so its contents are found
        // by polling below rather than from a return value.
        SwingUtilities.invokeAndWait(() -> MainFrame.getInstance().openPanel(DosyaBilgili_VKL_00102.class.getName(),
            new Object[] { new BigDecimal(2026101) }));
        // A row count above zero is what shows that the parties query has come back, not just that
        // the empty table exists.
        UyapTable parties = await(UyapTable.class, t -> t.getColumnCount() == 3 && "Vekilleri".equals(t.getColumnName(2)) && t.getRowCount() > 0);
        assertNotNull(parties, "VKL_00102 lists the file's parties");
        // The enclosing frame is kept so that its lock and its closed state can be checked after
        // the save.
        UyapInternalFrameBase frame = (UyapInternalFrameBase) SwingUtilities.getAncestorOfClass(UyapInternalFrameBase.class, parties);
        JTextField adi = besideLabel("Adı");
        JTextField soyadi = besideLabel("Soyadı");
        SwingUtilities.invokeAndWait(() -> {
            adi.setText("Hasan");
            soyadi.setText("Öztürk");
        });
        AbstractButton sorgula = button(VKL_0010.class, "Sorgula");
        SwingUtilities.invokeAndWait(sorgula::doClick);
        // The ternary avoids calling getColumnName on a table with fewer than five columns.
        // Exactly one row means the name search found a single vekil.
        UyapTable vekils = await(UyapTable.class, t -> "TBB No".equals(t.getColumnCount() > 4 ? t.getColumnName(4) : null) && t.getRowCount() == 1);
        assertNotNull(vekils, "the search lists the vekil");
        SwingUtilities.invokeAndWait(() -> {
            parties.setRowSelectionInterval(0, 0);
            // The synthetic mouse events follow the selection so that each table's mouse listeners
            // run as if row 0 were clicked at (5, 5). The parties table gets a release event and
            // the vekil table a click.
            parties.dispatchEvent(new MouseEvent(parties, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, false));
            vekils.setRowSelectionInterval(0, 0);
            vekils.dispatchEvent(new MouseEvent(vekils, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
        });
        AbstractButton kaydet = button(VKL_00102.class, "Seçili Vekili Kaydet");
        SwingUtilities.invokeAndWait(kaydet::doClick);
        // Finding Tamam on VKL_0060 proves the save went on to that screen, and the assertion
        // reports it if not.
        AbstractButton tamam = button(VKL_0060.class, "Tamam");
        assertNotNull(tamam, "Seçili Vekili Kaydet goes on to VKL_0060");
        Thread.sleep(1000); // VKL_0060's address query comes back
        SwingUtilities.invokeAndWait(tamam::doClick);
        // the message shown over VKL_00102, not one left on a screen of an earlier test
        UyapMessageDialog message = await(UyapMessageDialog.class, m -> m.isVisible() && UyapDialog.getVisibleModalFor(frame) == m);
        assertNotNull(message, "the save's message shows");
        Thread.sleep(1500); // the parties' reload comes back while the message is open
        // Closes the message the way the window's close control would, instead of through one of
        // its buttons.
        SwingUtilities.invokeAndWait(message::doDefaultCloseAction);
        Thread.sleep(500);
        // A frame still locked after the message closes means VKL_00102 would stay unusable.
        assertFalse(frame.isFrameLock(), "VKL_00102 is usable again");
        AbstractButton kapat = button(VKL_00102.class, "Kapat");
        SwingUtilities.invokeAndWait(kapat::doClick);
        // Closing may not finish within the click, so the loop polls for up to 5 s with an empty
        // body.
        for (long end = System.currentTimeMillis() + 5000; !frame.isClosed() && System.currentTimeMillis() < end; Thread.sleep(100)) {
        }
        assertTrue(frame.isClosed(), "VKL_00102 closes by its Kapat");
    }

    @Test
    void bankaHesabiClosesByItsOwnKapat() throws Exception {
        startServer();
        AtomicReference<JInternalFrame> frame = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            MainFrame.getInstance().openVHandler(VZN_0010.class.getName());
            // Read in the same event-thread call as the opening, this relies on the newly opened
            // frame being the selected one.
            frame.set(MainFrame.getInstance().getDesktopPane().getSelectedFrame());
        });
        Thread.sleep(2000); // the screen's start-up queries come back
        AtomicReference<Component> atKapat = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            VZN_0010 screen = (VZN_0010) ((UyapInternalFrameBase) frame.get()).getUyappanel();
            // getDeepestComponentAt only returns visible components under the point, so this finds
            // Kapat only if it is actually placed and shown there.
            atKapat.set(SwingUtilities.getDeepestComponentAt(screen, 895 + 42, 544 + 12)); // where VZN_0010 places its Kapat
        });
        // The message names what was found at the point instead, which helps when the layout
        // moves.
        assertTrue(atKapat.get() instanceof CloseButton, "VZN_0010's Kapat is on screen: " + atKapat.get());
        SwingUtilities.invokeAndWait(() -> ((CloseButton) atKapat.get()).doClick());
        for (long end = System.currentTimeMillis() + 5000; !frame.get().isClosed() && System.currentTimeMillis() < end; Thread.sleep(100)) {
        }
        assertTrue(frame.get().isClosed(), "VZN_0010 closes by its Kapat");
    }

    /** VZN_0010 opened from the menu shows the parties of the unit's file, to link a new account to. */
    @Test
    void bankaHesabiShowsTheFilesParties() throws Exception {
        startServer();
        SwingUtilities.invokeAndWait(() -> MainFrame.getInstance().openVHandler(VZN_0010.class.getName()));
        // Requiring exactly two rows and an ancestor VZN_0010 tells this table apart from
        // two-column tables on other screens.
        UyapTable parties = await(UyapTable.class, t -> "Taraf".equals(t.getColumnCount() == 2 ? t.getColumnName(1) : null)
            && t.getRowCount() == 2 && SwingUtilities.getAncestorOfClass(VZN_0010.class, t) != null);
        assertNotNull(parties, "VZN_0010 lists the file's two parties");
        // isShowing also checks that the table and all its ancestors are visible, not only that it
        // is in the component tree.
        assertTrue(parties.isShowing(), "the parties are on screen");
    }

    /** VZN_0010's check of a filled form: a closing date after the opening date is accepted. */
    @Test
    void bankaHesabiTakesAClosingDateAfterTheOpening() throws Exception {
        startServer();
        AtomicReference<JInternalFrame> frame = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            MainFrame.getInstance().openVHandler(VZN_0010.class.getName());
            frame.set(MainFrame.getInstance().getDesktopPane().getSelectedFrame());
        });
        Thread.sleep(2000); // the screen's start-up queries come back
        // Holds either validateForm's result or the exception thrown, so a failure shows its cause
        // in the assertEquals message.
        AtomicReference<Object> refused = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                VZN_0010 screen = (VZN_0010) ((UyapInternalFrameBase) frame.get()).getUyappanel();
                for (String combo : new String[] { "getAccountTypeCombo", "getOpeningReasonCombo" }) {
                    JComboBox box = (JComboBox) invoke(screen, combo);
                    // Choosing the last item gives each combo a value; an empty combo gets index
                    // -1, which leaves it with nothing selected.
                    box.setSelectedIndex(box.getItemCount() - 1);
                }
                // Each required text field gets "1", so only the two dates remain for the check to
                // judge.
                for (String text : new String[] { "getAccountNoField", "getRecordNoField", "getBankNameField", "getBranchNoField" })
                    ((JTextField) invoke(screen, text)).setText("1");
                ((DateField) invoke(screen, "getOpeningDateField")).setDateText("01/02/2026");
                ((DateField) invoke(screen, "getClosingDateField")).setDateText("01/03/2026");
                // The test reads a Boolean FALSE from validateForm as no refusal.
                refused.set(invoke(screen, "validateForm"));
            } catch (Exception e) {
                refused.set(e);
            }
        });
        assertEquals(Boolean.FALSE, refused.get(), "an account opened on 1 February and closed on 1 March is accepted");
    }

    private static Object invoke(VZN_0010 screen, String method) throws Exception {
        // getDeclaredMethod finds only methods declared on VZN_0010 itself, and setAccessible lets
        // non-public ones be called. An exception thrown inside the method arrives wrapped in an
        // InvocationTargetException.
        Method m = VZN_0010.class.getDeclaredMethod(method);
        m.setAccessible(true);
        return m.invoke(screen);
    }
}
