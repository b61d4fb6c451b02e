/*
 * Opens the shortcut editing dialog (ShortcutDialog) on its first tab, centered on the host frame,
 * and is bound to Alt+Shift+K. The constructor sets its descriptions, icons, accelerator and
 * action command, and keeps the EditorActions it was built with.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.ShortcutDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class ShortCutAction extends EditorAction {

    public ShortCutAction(EditorActions editorActions) {
        super("short-cut");
        this.editorActions = editorActions;
        this.putValue(Action.SHORT_DESCRIPTION, "Kısayol Düzenle");
        this.putValue(Action.LONG_DESCRIPTION, "Dokümana yazı eklemek için kısayol düzenler.");
        this.putValue(
                Action.SMALL_ICON,
                Utils.loadIcon("/resources/" + "shortCut.png"));
        this.putValue(
                "SwingLargeIconKey", //$NON-NLS-1$
                Utils.loadIcon("/resources/" + "shortCutBig.png"));
        this.putValue(
                AbstractAction.
                        ACCELERATOR_KEY,
                KeyStroke.getKeyStroke(
                        KeyEvent.VK_K,
                        KeyEvent.ALT_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK));
        this.putValue(
                WPTextAction.ACTION_COMMAND_KEY,
                "01");
    }

    @Override
    public void performAction(ActionEvent e) {

        EditorPane2 editorPane2 = this.getEditorPane(e);

        // If the event leads to no editor pane, nothing opens.
        if (editorPane2 == null) {
            return;
        }
        EditorWindow ec = (EditorWindow) (editorPane2.getDocumentEditor());

        // The dialog is owned by the editor window's frame, while centering below uses the frame
        // returned by findHost(e).
        ShortcutDialog autoTextDialog = new ShortcutDialog(ec.getFrame());
        // A new dialog is built on each call, and it is always switched to tab 0 before it is
        // shown.
        autoTextDialog.tabbedPane.setSelectedIndex(0);
        TextUtils.centerOn(this.findHost(e).getFrame(), autoTextDialog, 0);
        // Dialog.show makes the dialog visible in the same way as setVisible(true).
        autoTextDialog.show();

    }

    final EditorActions editorActions;
}
