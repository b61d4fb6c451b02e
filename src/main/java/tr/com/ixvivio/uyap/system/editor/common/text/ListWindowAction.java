/*
 * Shows a dialog listing the open editors of the current frame's editor mode, centred over that
 * frame. The list comes from WPAppManager and the dialog from the shared EditorActions instance.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class ListWindowAction extends EditorAction {

    final EditorActions actions;

    public ListWindowAction(EditorActions actions) {
        super("list-window");
        this.actions = actions;
        putValue(SHORT_DESCRIPTION, "Açık Pencereleri Listele");
        putValue(LONG_DESCRIPTION, "Açık olan dokümanları listeler.");
        putValue(SMALL_ICON, EditorActions.loadIcon("/resources/multiPage.png"));
        putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/multiPageBig.png"));
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_M, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        putValue(ACTION_COMMAND_KEY, "14");
    }

    public void perform(ActionEvent e) {
        EditorPane edt = getEditorPane(e);
        if(edt == null) return;
        edt.requestFocus();
        EditorWindow docWindow = (EditorWindow)edt.getEditorComponent();
        // Only documents opened as the frame's editor type are listed.
        Vector elements =
            WPAppManager.getInstance().
                getEditors(((EditorContext)
                                  docWindow.getFrame()).getEditorMode());
        // The centring below reads the dialog's width and height as they are after this call,
        // before the dialog is shown; the frame is passed as its parent.
        JDialog dialog =
            actions.createWindowListDialog(elements,
                                           docWindow.getFrame());
        // Centred by integer arithmetic: x = frame x + frame width / 2 - dialog width / 2. A frame
        // at x 100 and 800 wide with a 200-wide dialog gives 100 + 400 - 100 = 400, and y is
        // worked out the same way from the heights.
        dialog.setLocation(docWindow.getFrame().getX() +
                           docWindow.getFrame().getWidth() / 2 -
                           dialog.getWidth() / 2,
                           docWindow.getFrame().getY() +
                           docWindow.getFrame().getHeight() / 2 -
                           dialog.getHeight() / 2);
        dialog.show();
    }
}
