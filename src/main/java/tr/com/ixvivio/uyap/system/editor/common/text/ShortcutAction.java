package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.ShortcutDialog;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

/**
 * Kullanici tanimli kisayollarin gosterilmesi
 *
 */
public class ShortcutAction extends EditorAction {

    final EditorActions actions;

    public ShortcutAction(EditorActions actions) {
        super("short-cut");
        this.actions = actions;
        putValue(SHORT_DESCRIPTION, "Kısayol Düzenle");
        putValue(LONG_DESCRIPTION, "Dokümana yazı eklemek için kısayol düzenler.");
        putValue(SMALL_ICON, Utils.loadIcon("/resources/shortCut.png")); //$NON-NLS-1$
        putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/shortCutBig.png")); //$NON-NLS-1$
        // Alt+Shift+K. The two masks are distinct bits, so adding them equals OR-ing them.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.ALT_DOWN_MASK + KeyEvent.SHIFT_DOWN_MASK));
        putValue(ACTION_COMMAND_KEY, "01");
    }


    @Override
    public void perform(ActionEvent e) {
        EditorPane editorPane = getEditorPane(e);

        // With no editor pane in the event, the action does nothing.
        if (editorPane == null)
            return;

        EditorWindow ew = (EditorWindow) editorPane.getEditorComponent();

        // The dialog is owned by the editor window's frame, but it is centred on the host frame
        // found from the event to centre it. show() then displays the dialog on its first tab.
        ShortcutDialog dialogShortcut = new ShortcutDialog(ew.getFrame());
        dialogShortcut.tabbedPane.setSelectedIndex(0);
        TextHelper.centerComponent(findHost(e).getFrame(), dialogShortcut, 0);
        dialogShortcut.show();
    }

}
