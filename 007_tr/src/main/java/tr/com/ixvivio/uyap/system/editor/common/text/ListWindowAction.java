package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * A dialog that lists open docs.
 * <p>
 * 
 */
public class ListWindowAction extends WPTextAction
{

    final EditorActions owner;

    /**
     * Creates this action.
     * 
     * @param actions
     */

    public ListWindowAction(EditorActions actions)
    {
        super("list-window");
        this.owner = actions;

        putValue(Action.SHORT_DESCRIPTION, "Açık Pencereleri Listele");
        putValue(Action.LONG_DESCRIPTION, "Açık olan dokümanları listeler.");
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/multiPage.png"));
        putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/multiPageBig.png"));
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_M, InputEvent.CTRL_DOWN_MASK
                | InputEvent.SHIFT_DOWN_MASK));
        putValue(Action.ACTION_COMMAND_KEY, "14");
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e)
    {
        // find the editor component
        EditorPane2 target = getTextPane(e);
        if (target == null)
        {
            return;
        }
        // Focus goes back to the pane before the dialog opens.
        target.requestFocus();
        EditorWindow component = (EditorWindow) target.getEditor();

        // get the list of open documents
        WPAppManager appManager = WPAppManager.getInstance();
        // Only documents of this frame's window id are listed, so the frame must be an
        // EditorContext.
        Vector vec = appManager.getDocumentsFor(((EditorContext) component.getFrame()).getWindowId());

        // display the dialog
        JDialog dialog = owner.createWindowList(vec, (JFrame) component.getFrame());
        // Centers the dialog over the frame: frame x 100 width 800, dialog width 300 gives x = 100
        // + 400 - 150 = 350, with y likewise.
        dialog.setLocation(component.getFrame().getX() + component.getFrame().getWidth() / 2 - dialog.getWidth() / 2,
                component.getFrame().getY() + component.getFrame().getHeight() / 2 - dialog.getHeight() / 2);
        dialog.show();
    }

}
