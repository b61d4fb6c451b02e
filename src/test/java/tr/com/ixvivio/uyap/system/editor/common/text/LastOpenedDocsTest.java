package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntrySecondary;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.ribbon.AppMenuBuilder;

/**
 * A document opened at the start is listed under Son Belgeler › Son Açılan Belgeler by its name;
 * opened again from there, it is still listed once, by the same name.
 */
class LastOpenedDocsTest {

    @Test
    void openingFromTheListKeepsTheName() throws Exception {
        File opened = new File(Files.createTempDirectory("belgeler").toFile(), "dava.udf");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(opened))) {
            zip.putNextEntry(new ZipEntry("content.xml"));
            zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><template format_id=\"1.8\"><content><![CDATA[Dava.\n]]></content>"
                    + "<properties><pageFormat mediaType=\"1\" leftMargin=\"42.5\" rightMargin=\"42.5\" topMargin=\"42.5\" bottomMargin=\"42.5\" orientation=\"1\" /></properties>"
                    + "<elements><paragraph resolver=\"default\"><content startOffset=\"0\" length=\"6\" /></paragraph></elements>"
                    + "<styles><style name=\"default\" family=\"Dialog\" size=\"12\" /></styles></template>").getBytes("UTF-8"));
        }
        WPAppManager.main(new String[] {"getNewWPInstance", opened.getPath()});
        EditorContext[] frame = new EditorContext[1];
        for (int i = 0; i < 300 && frame[0] == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof EditorContext)
                    frame[0] = (EditorContext) w;
        }
        SwingUtilities.invokeAndWait(() -> {
            frame[0].getEditorPane().requestFocusInWindow();
            frame[0].getEditorPane().setText("");
        });
        for (int i = 0; i < 50 && !frame[0].getEditorPane().isFocusOwner(); i++)
            Thread.sleep(100);
        List<String> before = new ArrayList<>(), after = new ArrayList<>();
        String[] reread = new String[1];
        SwingUtilities.invokeAndWait(() -> {
            // the user picks the document's entry in the list
            for (RibbonApplicationMenuEntrySecondary entry : new AppMenuBuilder(frame[0]).createRecentDocumentEntries())
                if (entry.getActionKeyTip().equals(opened.getPath())) {
                    before.add(entry.getText());
                    JCommandMenuButton button = new JCommandMenuButton(entry.getText(), null);
                    button.setActionKeyTip(entry.getActionKeyTip());
                    entry.getMainActionListener().actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null));
                }
            reread[0] = frame[0].getEditorPane().getText();
            for (RibbonApplicationMenuEntrySecondary entry : new AppMenuBuilder(frame[0]).createRecentDocumentEntries())
                if (entry.getActionKeyTip().equals(opened.getPath()))
                    after.add(entry.getText());
            ((Frame) frame[0]).dispose();
        });
        assertEquals("Dava.", reread[0].trim());
        assertEquals(List.of("dava"), before);
        assertEquals(List.of("dava"), after);
    }
}
