/*
 * Asks for a link address in a dialog and inserts it into the editor pane as a link. The dialog's
 * parent frame comes from the editor window itself or, for other hosts, from WPAppManager, and the
 * link is added only when the dialog returns OK.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.BridgeAddressDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.OkCancelDialog;

public class InsertLinkAction extends EditorAction {

    final EditorActions actions;

    public InsertLinkAction(EditorActions actions) {
        super("insert-url-link");
        this.actions = actions;
        putValue(SHORT_DESCRIPTION, "Köprü Ekle");
        putValue(LONG_DESCRIPTION, "Köprü ekleme ekranını açar");
        putValue(SMALL_ICON, EditorActions.loadIcon("/resources/link.png"));
        putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/linkBig.png"));
        putValue(ACTION_COMMAND_KEY, "23");
        // The action is created disabled, so controls bound to it stay greyed out until
        // setEnabled(true) is called on it.
        setEnabled(false);
    }
    public void perform(ActionEvent evt) {
        EditorPane pane = getEditorPane(evt);
        if(pane == null)
            return;

        EditorComponent win = pane.getEditorComponent();
        
        JFrame frame = null;
        // A standalone window supplies its own frame; any other host is resolved through
        // WPAppManager, whose result is cast to JFrame.
        if(win instanceof EditorWindow)
            frame = ((EditorWindow)win).getFrame();
        else
            frame = (JFrame)WPAppManager.getInstance().getWindowFor((Container)win);
        
        BridgeAddressDialog dialog = new BridgeAddressDialog(frame, "Köprü Ekle", true);
        dialog.setSize(230, 120);
        int result = dialog.showDialog();
        // Any result other than OK_RESULT leaves the pane unchanged; on OK the address field's
        // text is passed as typed, empty or not.
        if(result == OkCancelDialog.OK_RESULT){
        	pane.insertLink(dialog.getAddressField().getText());
        }
    }
}
