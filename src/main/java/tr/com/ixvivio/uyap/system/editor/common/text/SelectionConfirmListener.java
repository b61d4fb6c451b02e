package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorList;

/**
 *
 * Editor'de bulunan seçim işlemlerini yapmaya yarayan sınıftır.
 *
 */
class SelectionConfirmListener implements ActionListener {
	final EditorActions superActions;
    private final EditorList lister;
    private final JDialog dialog;

    SelectionConfirmListener(EditorActions superActions, EditorList lister,
            JDialog dialog) {
    	this.superActions = superActions;
        this.lister = lister;
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        Object selectedObj = this.lister.getSelectedValue();
        // With nothing selected, the click is ignored and the dialog stays open.
        if (selectedObj == null) {
            return;
        }

        // Every list entry must be an EditorContext; anything else throws ClassCastException.
        EditorContext doc = (EditorContext) selectedObj;
        doc.activate();
        // Disposed only after activate returns, so the dialog stays open if that call
        // throws.
        this.dialog.dispose();
    }
}
