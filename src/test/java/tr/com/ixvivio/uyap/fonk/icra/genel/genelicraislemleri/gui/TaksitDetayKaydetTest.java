/*
 * Runs a small com.sun.net.httpserver server that reads each request as a serialized Object array.
 * It counts the requests whose first element is "updateTaksitHareketDetay" and answers every
 * request with an array holding a UygulamaErrorDVO. The test opens ICR_SRG_GNL_0340_DLG_01 for an
 * installment, sets every CurrencyField to 3500 and presses Kaydet. It then presses Tamam on the
 * UyapMessageDialog that appears, presses Kaydet again, and polls until the count reaches 2. The
 * @AfterEach method stops the server and clears the server URL property.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static tr.com.ixvivio.uyap.fonk.icra.gui.DosyaBulDialogTest.collect;

import com.sun.net.httpserver.HttpServer;
import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TaksitHareketDetayDVO;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;

/**
 * Taksit Detay Bilgileri Güncelleme (ICR_SRG_GNL_0340_DLG_01): the server refuses the new amount with an
 * error, the user presses Tamam and then Kaydet again with the same amount, and the amount is sent again.
 */
class TaksitDetayKaydetTest {

    /**
     * The test creates this server, so stop checks the field for null first.
     */
    private HttpServer server;

    @AfterEach
    void stop() {
        if (server != null) server.stop(0);
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
    }

    @Test
    void aRefusedSaveCanBeSentAgain() throws Exception {
        // the server refuses every update of an installment
        AtomicInteger sent = new AtomicInteger();
        // Port 0 picks a free port, and getAddress().getPort() reads the chosen port below. A
        // backlog of 0 leaves the system default in place.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/uyap", exchange -> {
            try {
                // The first array element is treated as the method name. Only update calls are
                // counted, so other requests the dialog sends do not raise the count.
                Object[] request = (Object[]) new ObjectInputStream(exchange.getRequestBody()).readObject();
                if ("updateTaksitHareketDetay".equals(request[0])) sent.incrementAndGet();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(body);
                // Every request gets the same error reply, whether it was counted or not.
                out.writeObject(new Object[] { new UygulamaErrorDVO("UYG_GNL_10004") });
                out.close();
                // The declared length is the size of the serialized body, so the client reads
                // exactly that many bytes.
                exchange.sendResponseHeaders(200, body.size());
                body.writeTo(exchange.getResponseBody());
            } catch (ClassNotFoundException e) {
                // A request whose classes cannot be loaded gets status 500; a length of -1 means
                // no body is sent.
                exchange.sendResponseHeaders(500, -1);
            }
            // The exchange is closed on both paths, after the reply has been written.
            exchange.close();
        });
        server.start();
        // The URL ends at /uyap, the context created above, which also matches any path below it.
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/uyap");

        TaksitHareketDetayDVO taksit = new TaksitHareketDetayDVO();
        // The starting amount is 3000.00. The field is set to 3500 below, so the first save sends
        // a changed amount.
        taksit.setMiktar(new BigDecimal("3000.00"));
        taksit.setTaksitTarihi(Timestamp.valueOf("2027-02-15 00:00:00"));
        AtomicReference<AbstractButton> kaydet = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // The dialog is built and driven in one event-thread call. The last Kaydet button
            // found is the one clicked, and it is kept for the second press.
            ICR_SRG_GNL_0340_DLG_01 dialog = new ICR_SRG_GNL_0340_DLG_01(null, "Taksit Detay Bilgileri Güncelleme", false, true, taksit, null);
            List<Component> all = new ArrayList<>();
            collect(dialog.getContentPane(), all);
            for (Component c : all) {
                // Every CurrencyField in the dialog is set to 3500, not only the amount field.
                if (c instanceof CurrencyField) ((CurrencyField) c).setValue(new BigDecimal("3500"));
                if (c instanceof AbstractButton && "Kaydet".equals(((AbstractButton) c).getText())) kaydet.set((AbstractButton) c);
            }
            // First save: the server counts it once when its request arrives.
            kaydet.get().doClick();
        });
        // This runs on the test thread and polls every 100 ms for up to 10 seconds, which gives
        // the first save's reply time to arrive and bring up the message.
        pressTamamOnTheMessage();

        // The second press uses the same 3500, and it must send another update for the count to
        // reach 2.
        SwingUtilities.invokeAndWait(() -> kaydet.get().doClick());
        // Polls for up to 5 seconds. The counter is an AtomicInteger because the server's handler
        // thread updates it while this thread reads it.
        for (long end = System.currentTimeMillis() + 5000; sent.get() < 2 && System.currentTimeMillis() < end;)
            Thread.sleep(100);
        assertEquals(2, sent.get(), "the refused amount is sent again");
    }

    /** Waits for the server's message and closes it. */
    private static void pressTamamOnTheMessage() throws Exception {
        // The event-thread lambda sets this flag, and the loop condition reads it on the test
        // thread.
        AtomicBoolean pressed = new AtomicBoolean();
        // The sleep sits in the loop's update step, so it runs only between tries. The loop ends
        // at the first press or after 10 seconds, whichever comes first. If no message ever
        // appears, this method returns without an error and the test goes on.
        for (long end = System.currentTimeMillis() + 10000; !pressed.get() && System.currentTimeMillis() < end; Thread.sleep(100)) {
            SwingUtilities.invokeAndWait(() -> {
                for (JInternalFrame f : MainFrame.getInstance().getDesktopPane().getAllFrames()) {
                    // Only visible UyapMessageDialog frames are searched; all other frames are
                    // skipped.
                    if (!(f instanceof UyapMessageDialog) || !f.isVisible()) continue;
                    List<Component> all = new ArrayList<>();
                    collect(f.getContentPane(), all);
                    for (Component c : all)
                        if (c instanceof AbstractButton && "Tamam".equals(((AbstractButton) c).getText())) {
                            ((AbstractButton) c).doClick();
                            // Every Tamam button in every visible message is clicked in the same
                            // pass, before the flag ends the loop.
                            pressed.set(true);
                        }
                }
            });
        }
    }
}
