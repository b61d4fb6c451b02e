/*
 * Both tests open a document through AutoSaveRecoveryTest.openAtStart, clear the pane, then open
 * the document again from the recent-documents menu, checking that the text comes back and how the
 * entry is labelled. Entries are matched to the file by their action key tip, which must equal the
 * file's path, and the label expected is the file name without ".udf". The first test builds the
 * entries with AppMenuBuilder and calls an entry's main action directly. The second runs the
 * pane's Ctrl+Shift+O action, finds the button in the popup the menu shows and clicks it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.pushingpixels.flamingo.api.common.AbstractCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButtonPanel;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelManager;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntrySecondary;
import org.pushingpixels.flamingo.internal.ui.ribbon.appmenu.JRibbonApplicationMenuPopupPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.ribbon.AppMenuBuilder;

/**
 * A document opened at the start is listed under Son Belgeler › Son Açılan Belgeler by its name;
 * opened again from there, it is still listed once, by the same name. Ctrl+Shift+O in the document
 * shows that list in the round menu, and a click on the document there opens it.
 */
class LastOpenedDocsTest {

    @Test
    void openingFromTheListKeepsTheName() throws Exception {
        // Kept in a one-element array so the event-thread lambdas can reach the frame.
        EditorContext[] frame = {AutoSaveRecoveryTest.openAtStart("dava.udf", "Dava.")};
        File opened = frame[0].getEditorWindow().getDocumentFile();
        SwingUtilities.invokeAndWait(() -> {
            frame[0].getEditorPane().requestFocusInWindow();
            // With the pane emptied, "Dava." can only come back by reading the file again.
            frame[0].getEditorPane().setText("");
        });
        // Polls for up to 50 × 100 ms = 5 s, as requestFocusInWindow only asks for focus and may
        // be granted later.
        for (int i = 0; i < 50 && !frame[0].getEditorPane().isFocusOwner(); i++)
            Thread.sleep(100);
        List<String> before = new ArrayList<>(), after = new ArrayList<>();
        String[] reread = new String[1];
        SwingUtilities.invokeAndWait(() -> {
            // the user picks the document's entry in the list
            for (RibbonApplicationMenuEntrySecondary entry : new AppMenuBuilder(frame[0]).createRecentDocumentEntries())
                if (entry.getActionKeyTip().equals(opened.getPath())) {
                    before.add(entry.getText());
                    // The event's source is a menu button carrying the entry's text and key tip,
                    // the same data the menu's own button holds.
                    JCommandMenuButton button = new JCommandMenuButton(entry.getText(), null);
                    button.setActionKeyTip(entry.getActionKeyTip());
                    entry.getMainActionListener().actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null));
                }
            reread[0] = frame[0].getEditorPane().getText();
            // The entries are built again after reopening; after must still hold one match, so
            // reopening adds no duplicate and keeps the label.
            for (RibbonApplicationMenuEntrySecondary entry : new AppMenuBuilder(frame[0]).createRecentDocumentEntries())
                if (entry.getActionKeyTip().equals(opened.getPath()))
                    after.add(entry.getText());
            ((Frame) frame[0]).dispose();
        });
        assertEquals("Dava.", reread[0].trim());
        // "dava" is the file name dava.udf without its extension.
        assertEquals(List.of("dava"), before);
        assertEquals(List.of("dava"), after);
    }

    @Test
    void ctrlShiftOShowsTheListAndAClickOpensTheDocument() throws Exception {
        EditorContext frame = AutoSaveRecoveryTest.openAtStart("dilekce.udf", "Dilekçe.");
        String opened = frame.getEditorWindow().getDocumentFile().getPath();
        EditorPane pane = frame.getEditorPane();
        SwingUtilities.invokeAndWait(() -> {
            pane.setText("");
            // the key in the document, as Swing runs its action
            pane.getActionMap().get(pane.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK)))
                    .actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));
        });
        List<String> listed = new ArrayList<>();
        // The empty task waits until the tasks the key action queued, such as showing the popup,
        // have run before the popup is looked up.
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> {
            // The first popup on the shown path is cast to the ribbon's application menu panel;
            // the recent list is expected in group 0 of the first component of its second-level
            // panel.
            JRibbonApplicationMenuPopupPanel menu = (JRibbonApplicationMenuPopupPanel) PopupPanelManager.defaultManager().getShownPath().get(0).getPopupPanel();
            for (AbstractCommandButton button : ((JCommandButtonPanel) menu.getPanelLevel2().getComponent(0)).getGroupButtons(0))
                if (button.getActionKeyTip().equals(opened)) {
                    listed.add(button.getText());
                    // the user clicks it
                    button.doActionClick();
                }
        });
        // Waits again so the opening queued by the click has run before the text is read.
        SwingUtilities.invokeAndWait(() -> { });
        String reread = pane.getText();
        SwingUtilities.invokeAndWait(() -> ((Frame) frame).dispose());
        // The label comes from the file name dilekce.udf, so it has no "ç", though the text does.
        assertEquals(List.of("dilekce"), listed);
        assertEquals("Dilekçe.", reread.trim());
    }
}
