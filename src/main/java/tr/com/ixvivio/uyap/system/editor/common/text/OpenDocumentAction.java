/*
 * Asks the editor window to open a file by firing an OpenFileEvent that carries the window and the
 * original action event; the opening itself is done by the handlers of that event.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateEditor2;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;

public class OpenDocumentAction extends EditorAction {

    final EditorActions actions;

    public OpenDocumentAction(EditorActions actions) {
        super("open-action");
        this.actions = actions;
        putValue(SHORT_DESCRIPTION, "Aç");
        putValue(LONG_DESCRIPTION, "Diskten seçilen evrakı açar.");
        putValue(SMALL_ICON, EditorActions.loadIcon("/resources/open.png"));
        putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/openBig.png"));
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK));
        putValue(ACTION_COMMAND_KEY, "02");
    }

    public void perform(ActionEvent evt) {
        EditorPane pane = getEditorPane(evt);
        // Without an editor pane the action does nothing, not even the focus request.
        if (pane == null) {
            return;
        }
        EditorWindow window = (EditorWindow) pane.getEditorComponent();
        // Only WPDocumentPanel and TemplateEditor2 windows get the event; any other EditorWindow
        // fires nothing, yet focus still returns to the pane.
        if (window instanceof WPDocumentPanel) {
            window.fireEvent(new OpenFileEvent(window, evt));
        } else if(window instanceof TemplateEditor2){
            window.fireEvent(new OpenFileEvent(window, evt));
        }
        pane.requestFocus();
    }
}
