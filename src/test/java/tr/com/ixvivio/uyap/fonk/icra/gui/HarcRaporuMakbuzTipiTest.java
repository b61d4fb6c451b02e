/*
 * Serves its own HttpServer as the report engine. Each request body is read as a serialised
 * Object[], the p_makbuz_tipi value of each ReportParameter in it is recorded, and a serialised
 * one-element array is sent back. The test points Send2ServerHandler at this server, sets a
 * session user and opens ICR_DLG_CZV_THS_HRC_RPR_01. It selects combo items 4 and 5, clicking
 * "Rapor Hazırla" after each, then waits up to 10 s for two values and checks that they differ.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.sun.net.httpserver.HttpServer;
import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.library.ReportParameter;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

/**
 * The harç report dialog (ICR_DLG_CZV_THS_HRC_RPR_01): "Tahsil Harcı Kasa Mevcudu" and "Cezaevi Harcı
 * Kasa Mevcudu", each prepared for today, ask the report engine for different receipt types.
 */
class HarcRaporuMakbuzTipiTest {

    private HttpServer server;

    @AfterEach
    void stop() {
        if (server != null) server.stop(0);
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
        ClientSession.getInstance().setUserCredential(null);
    }

    @Test
    void kasaMevcuduReportsSendTheirOwnReceiptType() throws Exception {
        // the report engine: keeps each report's p_makbuz_tipi
        List<Object> makbuzTipleri = new CopyOnWriteArrayList<>();
        // With port 0 the system picks a free port, which is read back through getAddress() for
        // the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/uyap", exchange -> {
            try {
                // The handler assumes element 1 of the request is an Object[] whose element 1 is
                // the List of ReportParameter. A request in another shape, or a list entry of
                // another type, fails a cast here.
                Object[] request = (Object[]) new ObjectInputStream(exchange.getRequestBody()).readObject();
                for (Object p : (List<?>) ((Object[]) request[1])[1])
                    if ("p_makbuz_tipi".equals(((ReportParameter) p).getName())) makbuzTipleri.add(((ReportParameter) p).getValue());
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(body);
                out.writeObject(new Object[] { "hazir" });
                out.close();
                // The body is fully built before the headers are sent, so its exact size can be
                // given as a fixed length.
                exchange.sendResponseHeaders(200, body.size());
                body.writeTo(exchange.getResponseBody());
            } catch (ClassNotFoundException e) {
                // An unknown class in the request is answered with 500 and no body; -1 means no
                // response body.
                exchange.sendResponseHeaders(500, -1);
            }
            // Both paths reach this line, so every exchange is closed.
            exchange.close();
        });
        server.start();
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/uyap");
        ClientSession.getInstance().setUserCredential(new UserCredentialDVO("ab1234", "ab1234", "1001", new String[] { "ICRA_MUDURU" }));

        SwingUtilities.invokeAndWait(() -> {
            ICR_DLG_CZV_THS_HRC_RPR_01 dialog = new ICR_DLG_CZV_THS_HRC_RPR_01(MainFrame.getInstance(), "Harç Raporları", false, true);
            dialog.setVisible(true);
            List<Component> all = new ArrayList<>();
            DosyaBulDialogTest.collect(dialog.getContentPane(), all);
            for (Component c : all) {
                // The select-and-click pair runs for every combo box and every button with this
                // text. Only with exactly one of each does it produce the two reports the assert
                // expects.
                if (c instanceof JComboBox) {
                    JComboBox<?> tip = (JComboBox<?>) c;
                    for (Component b : all) {
                        if (b instanceof AbstractButton && "Rapor Hazırla".equals(((AbstractButton) b).getText())) {
                            // Which report an index means depends on the combo's item order; the
                            // trailing comments name the items expected at 4 and 5.
                            tip.setSelectedIndex(4); // Tahsil Harcı Kasa Mevcudu
                            ((AbstractButton) b).doClick();
                            tip.setSelectedIndex(5); // Cezaevi Harcı Kasa Mevcudu
                            ((AbstractButton) b).doClick();
                        }
                    }
                }
            }
        });
        // The handler thread adds to makbuzTipleri while this thread reads its size, which is why
        // it is a CopyOnWriteArrayList. The loop checks every 100 ms for up to 10 s.
        for (long end = System.currentTimeMillis() + 10000; makbuzTipleri.size() < 2 && System.currentTimeMillis() < end;)
            Thread.sleep(100);

        assertEquals(2, makbuzTipleri.size(), "both reports reach the report engine");
        // Only inequality is checked, not the values; list order is the order in which the handler
        // received the requests.
        assertNotEquals(makbuzTipleri.get(0), makbuzTipleri.get(1), "cezaevi and tahsil kasa mevcudu are told apart");
    }
}
