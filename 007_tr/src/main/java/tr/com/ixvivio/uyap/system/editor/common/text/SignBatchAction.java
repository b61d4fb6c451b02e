/*
 * Opens the batch signing dialog (BatchSignDialog) for the document editor behind the event's text
 * pane. The constructor sets the action's name, descriptions and small and large icons.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.BatchSignDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * Toplu imzalama
 *
 */
public class SignBatchAction extends WPTextAction {

    public SignBatchAction() {
        super("sign-batch");
        this.putValue(SHORT_DESCRIPTION, "Toplu İmzala");
        this.putValue(LONG_DESCRIPTION, "Seçilen evrakların tümünü imzalar.");
        this.putValue(SMALL_ICON, Utils.getIcon("/resources/signBatch.png"));
        this.putValue("SwingLargeIconKey", Utils.getIcon("/resources/signBatchBig.png"));
    }

    @Override
    public void doAction(ActionEvent e) {
        EditorPane2 textPane = getTextPane(e);
        DocumentEditor d = textPane.getDocumentEditor();
        JFrame frame = null;
        // The dialog's owner frame comes from the EditorWindow itself; for any other editor, the
        // frame manager looks up the frame that holds the editor as a Container.
        if (d instanceof EditorWindow) {
            frame = (JFrame) ((EditorWindow) d).getFrame();
        } else {
            frame = (JFrame) WPAppManager.getFrameManager().findFrame((Container) d);
        }
        // The dialog is only created when the pane has a document editor, and the new dialog
        // object is not kept in any field.
        if (d != null) {
            new BatchSignDialog(frame);
        }
    }

}
