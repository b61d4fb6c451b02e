/*
 * Builds an HTML table of every registered action that has both an accelerator and a short
 * description, and shows it in a scrollable modal message dialog over the editor window. Rows
 * follow the order of EditorActions.getActions. The columns are the short description, the long
 * description (blank when missing) and the keystroke as formatted by KeyStrokeFormatter. A
 * ShortcutsDisplayTask is queued on the event thread just before the dialog opens. Because the
 * modal dialog keeps dispatching events, that task runs while the dialog is showing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.HtmlTextPane;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.common.ui.swing.input.KeyStrokeFormatter;

/**
 * ShowShortcutsAction
 * This action shows a table of all actions that have a keyboard shortcut,
 * together with their descriptions and shortcuts.
 * @see    tr.com.ixvivio.uyap.system.editor.common.text.EditorAction
 * @see    java.awt.event.ActionEvent
 */
public class ShowShortcutsAction extends EditorAction {
    private static final long serialVersionUID = 1222932061175649641L;
    /**
     * The action list that supplies the table rows.
     */
    final EditorActions actions;

    public ShowShortcutsAction(EditorActions actions) {
        super("all-shortcuts");
        this.actions = actions;

        putValue(AbstractAction.SHORT_DESCRIPTION, "Kısayolları Görüntüle");
        putValue(AbstractAction.LONG_DESCRIPTION, "Dokümanın işlevlerinin tetiklenmesini sağlayacak kısayol listesini gösterir.");
        putValue(AbstractAction.SMALL_ICON, Utils.loadIcon("/resources/shortcut-all-small.png"));
        putValue(AbstractAction.LARGE_ICON_KEY, Utils.loadIcon("/resources/shortcut-all.png"));
        // Alt+Q; this action meets the filter in perform, so it lists itself.
        putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.ALT_DOWN_MASK));
        putValue(AbstractAction.ACTION_COMMAND_KEY, "4");
    }

    public void perform(ActionEvent e) {
        EditorPane currentPane = getEditorPane(e);
        // Without a pane there is no window to own the dialog, so nothing is shown.
        if (currentPane == null) {
            return;
        }
        EditorWindow editorWindow = (EditorWindow) currentPane.getEditorComponent();
        HtmlTextPane tpane;
        StringBuffer shortcutsRendering = new StringBuffer();
        shortcutsRendering.append("<table border='1'>");
        shortcutsRendering.append("<tr><th>İşlev</th><th>Açıklama</th><th>Kısayol</th></tr>");
        for (Action a : actions.getActions()) {
            // Actions missing either value are left out, so an action with a shortcut but no short
            // description never appears.
            if (a.getValue(AbstractAction.ACCELERATOR_KEY) == null || a.getValue(AbstractAction.SHORT_DESCRIPTION) == null) {
                continue;
            }
            shortcutsRendering.append("<tr><td>").
                    append(a.getValue(AbstractAction.SHORT_DESCRIPTION)).
                    append("</td>").append("<td>")
                    .append(a.getValue(AbstractAction.LONG_DESCRIPTION) != null ? a.getValue(AbstractAction.LONG_DESCRIPTION) : "")
                    .append("</td>").
                    append("<td>")
                    .append(KeyStrokeFormatter.format((KeyStroke) a.getValue(AbstractAction.ACCELERATOR_KEY)))
                    .append("</td></tr>");
        }
        tpane = new HtmlTextPane(shortcutsRendering.toString());
        JScrollPane scroll = new JScrollPane(tpane);
        scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The 500 by 450 preferred size caps the dialog content; scroll bars appear only when the
        // table exceeds it.
        scroll.setPreferredSize(new Dimension(500, 450));
        // Must be queued before showMessageDialog, because that call blocks until the dialog
        // closes.
        SwingUtilities.invokeLater(new ShortcutsDisplayTask(this, scroll));
        JOptionPane.showMessageDialog(editorWindow, scroll, "Kısayolları Görüntüle", JOptionPane.INFORMATION_MESSAGE, null);
    }
}
