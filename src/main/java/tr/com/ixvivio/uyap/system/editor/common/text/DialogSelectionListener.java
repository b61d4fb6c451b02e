/*
 * Activates the editor chosen in a list dialog, then closes the dialog. On an action event, the
 * list's selected value is cast to EditorContext and activated, and only after that is the dialog
 * disposed.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.ListView;

class DialogSelectionListener implements ActionListener {
    final EditorActions owner;
    private final ListView list;
    private final JDialog dialog;

    DialogSelectionListener(EditorActions owner, ListView list, JDialog dialog) {
        this.owner = owner;
        this.list = list;
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent event) {
        EditorComponent component = (EditorComponent) list.getSelectedValue();
        // With nothing selected, the dialog stays open and nothing is activated.
        if (component == null)
            return;
        ((EditorContext) component).activate();
        dialog.dispose();
    }
}
