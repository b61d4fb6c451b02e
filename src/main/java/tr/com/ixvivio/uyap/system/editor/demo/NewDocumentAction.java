/*
 * Action that asks the shared WPAppManager instance to create an editor, passing 2 and two nulls,
 * and shows the editor only when creation succeeds.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.AbstractAction;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

class NewDocumentAction extends AbstractAction {
    NewDocumentAction(String label) {
        // The label becomes the action's name, which Swing uses as button or menu text.
        super(label);
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
            // On an IOException or EditorException the trace is printed and doc stays null,
            // so nothing is shown.
            EditorComponent doc = null;
        try {
            // Only IOException and EditorException are caught; unchecked exceptions propagate to
            // the caller.
            doc = WPAppManager.getInstance().createEditor(2, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (EditorException e) {
            e.printStackTrace();
        }
        if (doc != null) {
            doc.show();
        }
    }
}
