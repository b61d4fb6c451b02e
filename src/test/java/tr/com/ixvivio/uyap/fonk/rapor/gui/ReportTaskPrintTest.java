package tr.com.ixvivio.uyap.fonk.rapor.gui;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static tr.com.ixvivio.uyap.fonk.icra.gui.DosyaBulDialogTest.collect;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import tr.com.ixvivio.uyap.fonk.library.ReportParameter;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.stub.server.StandInServer;
import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

/**
 * A report run against the stand-in server: the "rapor" reply's pages go to the print dialog, where
 * the user picks a PostScript printer and presses Print, and the print job writes the report's page
 * with its name and parameter.
 */
class ReportTaskPrintTest {

    @TempDir
    File dir;

    private StandInServer server;

    /** Whether the test's printer is still there: a registered service stays in the lookup for good. */
    private volatile boolean plugged = true;

    @AfterEach
    void stop() {
        plugged = false;
        if (server != null) server.stop();
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
        ClientSession.getInstance().setUserCredential(null);
    }

    @Test
    void theReportsPagesComeOutAsAPrintJob() throws Exception {
        server = new StandInServer();
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.start(0) + "/uyap/Send2Server");
        ClientSession.getInstance().setUserCredential(new UserCredentialDVO("ab1234", "ab1234", "1001", new String[] { "ICRA_MUDURU" }));
        File ps = new File(dir, "rapor.ps");
        FileOutputStream out = new FileOutputStream(ps);
        StreamPrintService printer = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript")[0].getPrintService(out);
        // a printer of this machine, as the lookup lists it (a stream service is not listed itself);
        // once unplugged it prints nothing, so the lookups of later tests leave it out
        PrintServiceLookup.registerService((PrintService) Proxy.newProxyInstance(PrintService.class.getClassLoader(),
                new Class<?>[] { PrintService.class }, (proxy, method, args) -> !plugged && "isDocFlavorSupported".equals(method.getName())
                        ? Boolean.FALSE : method.invoke(printer, args)));

        // the user picks the printer in the print dialog and presses Print
        Thread user = new Thread(() -> {
            try {
                for (boolean done = false; !done; Thread.sleep(200)) {
                    boolean[] pressed = { false };
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window w : Window.getWindows()) {
                            List<Component> all = new ArrayList<>();
                            collect(w, all);
                            for (Component c : all)
                                if (w.isShowing() && w instanceof Dialog && c instanceof JComboBox)
                                    ((JComboBox<?>) c).setSelectedItem(printer.getName());
                            for (Component c : all)
                                if (w.isShowing() && w instanceof Dialog && c instanceof AbstractButton && "Print".equals(((AbstractButton) c).getText())) {
                                    SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
                                    pressed[0] = true;
                                }
                        }
                    });
                    done = pressed[0];
                }
            } catch (Exception e) {
                // the dialog is gone
            }
        });
        user.start();
        ArrayList<ReportParameter> parameters = new ArrayList<>();
        parameters.add(new ReportParameter("pp_Yil", Integer.valueOf(2026)));
        SwingUtilities.invokeAndWait(() -> {
            ReportTask task = new ReportTask("ICR_DERDEST_LISTESI");
            task.setParameters(parameters);
            task.runTask();
        });

        String text = "";
        for (long end = System.currentTimeMillis() + 30000; !text.contains("%%EOF") && System.currentTimeMillis() < end; Thread.sleep(200))
            text = new String(Files.readAllBytes(ps.toPath()), StandardCharsets.ISO_8859_1);
        user.interrupt();
        out.close();
        assertTrue(text.startsWith("%!PS") && text.contains("%%Page: 1 1"), "a printed page");
        // the page's lines, as the printer writes a line of text (hex of its characters)
        assertTrue(text.contains("<" + hex("ICR_DERDEST_LISTESI") + ">") && text.contains("<" + hex("pp_Yil: 2026") + ">"), "the report's name and parameter");
    }

    private static String hex(String s) {
        StringBuilder h = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.ISO_8859_1))
            h.append(String.format("%02x", b));
        return h.toString();
    }
}
