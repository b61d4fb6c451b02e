/*
 * Asks for a link address in a BridgeAddressDialog and passes the entered text to the pane's
 * insertLink. The dialog's owner frame comes from the EditorWindow when the editor is one.
 * Otherwise it comes from WPAppManager's window lookup for the editor as a Container.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.BridgeAddressDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.OkCancelDialog;

public class InsertUrlLinkAction extends WPTextAction {

    final EditorActions editor;

    public InsertUrlLinkAction(EditorActions editor) {
        super("insert-url-link");
        this.editor = editor;

        putValue(SHORT_DESCRIPTION, "Köprü Ekle");
        putValue(LONG_DESCRIPTION, "Köprü ekleme ekranını açar");
        putValue(SMALL_ICON, EditorActions.loadIcon("/resources/link.png"));
        putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/linkBig.png"));
        putValue(ACTION_COMMAND_KEY, "23");
        // Starts disabled and stays that way until setEnabled(true) is called on it.
        setEnabled(false);
    }

    @Override
    public void doAction(ActionEvent ev) {
        BridgeAddressDialog dlg;
        JFrame frame;
        EditorPane2 tc = getTextPane(ev);
        // Without an active text pane, no dialog is shown.
        if (tc == null) {
            return;
        }
        EditorComponent docEdit = tc.getDocumentEditor();
        if (docEdit instanceof EditorWindow) {
            frame = ((EditorWindow) docEdit).getFrame();
        } else {
            // The looked-up window is cast to JFrame, so a window of any other type throws
            // ClassCastException.
            frame = (JFrame) WPAppManager.getInstance().getWindowFor((Container) docEdit);
        }
        dlg = new BridgeAddressDialog(frame, "Köprü Ekle", true);
        // The dialog gets a fixed size of 230 by 120 pixels.
        dlg.setSize(230, 120);
        // Only OK_RESULT inserts a link, using the address field's text.
        if (dlg.showDialog() == OkCancelDialog.OK_RESULT) {
            tc.insertLink(dlg.getAddressField().getText());
        }

    }
}
