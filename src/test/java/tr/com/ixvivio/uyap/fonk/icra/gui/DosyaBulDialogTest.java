/*
 * Tests ICR_DLG_Dosya_Bul and ICR_EXC_ELEMENT_TREE_DLG, and holds collect(), the recursive
 * component walk that the other GUI tests in this package call. The search test starts a
 * StandInServer and sets a session user. It types 2026 and 101 into the first two TextFields,
 * clicks Tamam, and waits up to 15 s for the dialog to close before reading the found dosyaID. The
 * tree test needs no server and clicks "Seçilen ile Çalış" with nothing selected. @AfterEach
 * resets the server, URL property and session user.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import org.jdom.Element;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.icra.exchange.gui.ICR_EXC_ELEMENT_TREE_DLG;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.stub.server.StandInServer;
import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

/**
 * "Dosya Bul" against the stand-in server: 2026 / 101, Esas, Tamam finds the seeded file, and the
 * dialog closes holding its dosyaID.
 */
public class DosyaBulDialogTest {

    private StandInServer server;

    @AfterEach
    void stop() {
        if (server != null) server.stop();
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
        // ClientSession is a shared singleton, so the credential set by the search test would
        // otherwise carry into later tests.
        ClientSession.getInstance().setUserCredential(null);
    }

    /**
     * Pre-order and depth-first: each component is added before its own children, and callers pick
     * fields by index in this order. Swing components are Containers, so the walk goes into each
     * of them; a component with no children adds nothing more.
     */
    public static void collect(Container parent, List<Component> found) {
        for (Component c : parent.getComponents()) {
            found.add(c);
            if (c instanceof Container) collect((Container) c, found);
        }
    }

    @Test
    void findsTheSeededFileByYearAndNumber() throws Exception {
        server = new StandInServer();
        int port = server.start(0);
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port + "/uyap/Send2Server");
        // the logged-in user of the unit the search is limited to
        ClientSession.getInstance().setUserCredential(new UserCredentialDVO("ab1234", "ab1234", "1001", new String[] { "ICRA_MUDURU" }));

        AtomicReference<ICR_DLG_Dosya_Bul> dialog = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            ICR_DLG_Dosya_Bul dlg = new ICR_DLG_Dosya_Bul(null, "Dosya Bul", false, true, null);
            List<Component> all = new ArrayList<>();
            collect(dlg.getContentPane(), all);
            List<TextField> fields = new ArrayList<>();
            AbstractButton tamam = null;
            for (Component c : all) {
                if (c instanceof TextField) fields.add((TextField) c);
                if (c instanceof AbstractButton && "Tamam".equals(((AbstractButton) c).getText())) tamam = (AbstractButton) c;
            }
            fields.get(0).setText("2026");
            fields.get(1).setText("101");
            // The close is not checked inside this task. The loop below waits for it off the event
            // thread, which leaves that thread free to handle the server's reply.
            tamam.doClick();
            dialog.set(dlg);
        });

        for (long end = System.currentTimeMillis() + 15000; !dialog.get().isClosed() && System.currentTimeMillis() < end;) {
            Thread.sleep(100);
        }
        assertTrue(dialog.get().isClosed(), "the dialog closes once the file is found");
        AtomicReference<BigDecimal> id = new AtomicReference<>();
        // The result DVO is read on the event thread. The expected 2026101 is the dosyaID the
        // server holds for file 2026/101.
        SwingUtilities.invokeAndWait(() -> id.set(dialog.get().getDosyaAramaSonucDVO().getDosyaID()));
        assertEquals(new BigDecimal("2026101"), id.get());
    }

    @Test
    void transferWithNothingSelectedReturnsNoElements() throws Exception {
        AtomicReference<Object[]> result = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            Element dosya = new Element("dosya");
            dosya.addContent(new Element("taraf").setAttribute("id", "taraf_1"));
            // The root has one taraf child with id taraf_1, so the tree has an element that could
            // be chosen; the test leaves it unchosen.
            ICR_EXC_ELEMENT_TREE_DLG dlg = new ICR_EXC_ELEMENT_TREE_DLG(null, "Taraflar", false, true, dosya, "taraf");
            List<Component> all = new ArrayList<>();
            collect(dlg.getContentPane(), all);
            for (Component c : all) {
                // Every button with this text is clicked. The asserts below expect the close mode
                // to be TAMAM even though nothing is selected.
                if (c instanceof AbstractButton && "Seçilen ile Çalış".equals(((AbstractButton) c).getText())) ((AbstractButton) c).doClick();
            }
            try {
                // The four values are read in the same task as the click, so no other event can
                // change the selection in between. Index 3 is expected to be null, not an empty
                // Element.
                result.set(new Object[] { dlg.getKapanisSekli(), dlg.getSelectedElements().getSize(),
                        dlg.getSelectedElementsList().size(), dlg.getSelectedElementsAsElement() });
            } catch (Exception e) {
                // A Runnable cannot throw checked exceptions, so any exception here is rethrown
                // unchecked and comes out of invokeAndWait.
                throw new RuntimeException(e);
            }
        });
        assertEquals(ICR_EXC_ELEMENT_TREE_DLG.TAMAM, result.get()[0]);
        assertEquals(0, result.get()[1]);
        assertEquals(0, result.get()[2]);
        assertEquals(null, result.get()[3]);
    }
}
