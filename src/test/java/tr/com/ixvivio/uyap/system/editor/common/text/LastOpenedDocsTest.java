package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntrySecondary;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.ribbon.AppMenuBuilder;

/**
 * A document opened at the start is listed under Son Belgeler › Son Açılan Belgeler by its name;
 * opened again from there, it is still listed once, by the same name.
 */
class LastOpenedDocsTest {

    @Test
    void openingFromTheListKeepsTheName() throws Exception {
        EditorContext[] frame = {AutoSaveRecoveryTest.openAtStart("dava.udf", "Dava.")};
        File opened = frame[0].getEditorWindow().getDocumentFile();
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
