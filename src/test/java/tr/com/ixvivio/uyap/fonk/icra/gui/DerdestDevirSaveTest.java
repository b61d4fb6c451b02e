/*
 * Opens ICR_EKT_0040ViewHandler through MainFrame against a StandInServer. In the panel that holds
 * the "Dosyayı Aç" button it types year 2024 and number 5, leaves the third TextField empty, picks
 * item 0 of both combo boxes and clicks the button. Success is read from the Dosya No field: the
 * test reads it on the event thread for up to 15 s and expects it to become empty. The @AfterEach
 * step stops the server and clears the URL property.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_EKT_0040ViewHandler;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.stub.server.StandInServer;

/**
 * Derdest Devir Dosya Girişi (ICR_EKT_0010 as ICR_EKT_0040 opens it), against the stand-in: 2024 / 5 with the
 * range's upper file number left empty, Dosyayı Aç saves the file, and the screen clears the numbers for the next.
 */
class DerdestDevirSaveTest {

    private StandInServer server;

    @AfterEach
    void stop() {
        if (server != null) server.stop();
        System.clearProperty(Send2ServerHandler.SERVER_URL_PROPERTY);
    }

    @Test
    void savesWithTheUpperNumberEmpty() throws Exception {
        server = new StandInServer();
        int port = server.start(0);
        System.setProperty(Send2ServerHandler.SERVER_URL_PROPERTY, "http://127.0.0.1:" + port + "/uyap/Send2Server");

        AtomicReference<TextField> dosyaNo = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            MainFrame.getInstance().openVHandler(ICR_EKT_0040ViewHandler.class.getName());
            JInternalFrame frame = MainFrame.getInstance().getDesktopPane().getSelectedFrame();
            List<Component> all = new ArrayList<>();
            // The whole frame tree is walked so that the button can be found by its text alone.
            DosyaBulDialogTest.collect(frame.getContentPane(), all);
            AbstractButton dosyayiAc = null;
            for (Component c : all) {
                // If no button has this text, dosyayiAc stays null, getParent below throws inside
                // invokeAndWait, and the test fails there.
                if (c instanceof AbstractButton && "Dosyayı Aç".equals(((AbstractButton) c).getText())) dosyayiAc = (AbstractButton) c;
            }
            List<Component> panel = new ArrayList<>();
            // Only the button's parent panel is searched. The fields and combos are then picked by
            // index in that panel's pre-order walk, so reordering its components changes which
            // field gets which value.
            DosyaBulDialogTest.collect(dosyayiAc.getParent(), panel);
            List<TextField> fields = new ArrayList<>();
            List<JComboBox> combos = new ArrayList<>();
            for (Component c : panel) {
                if (c instanceof TextField) fields.add((TextField) c);
                if (c instanceof JComboBox) combos.add((JComboBox) c);
            }
            fields.get(0).setText("2024"); // Dosya Yıl
            fields.get(1).setText("5");    // Dosya No; fields.get(2), the upper number, stays empty
            combos.get(0).setSelectedIndex(0); // Dosya Türü
            combos.get(1).setSelectedIndex(0); // Takip Türü
            // The field is kept so the loop below can read it after the server has answered the
            // click.
            dosyaNo.set(fields.get(1));
            dosyayiAc.doClick();
        });

        // The value starts at "5" so the loop runs at least once. The loop ends when the field
        // reads "" or after 15 s.
        AtomicReference<String> text = new AtomicReference<>("5");
        for (long end = System.currentTimeMillis() + 15000; !"".equals(text.get()) && System.currentTimeMillis() < end;) {
            Thread.sleep(100);
            // getText runs on the event thread, so each read sees the field as the Swing updates
            // left it.
            SwingUtilities.invokeAndWait(() -> text.set(dosyaNo.get().getText()));
        }
        assertEquals("", text.get(), "the save is answered and the screen clears Dosya No");
    }
}
