/*
 * Opens a PercentDialog over the editor window's frame whenever the section label is clicked. The
 * dialog is given the editor window, the editor and the panel's styleCombo.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SectionDialogOpener extends MouseAdapter {
    final PageInfoPanel panel;

    SectionDialogOpener(PageInfoPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
	public void mouseClicked(MouseEvent event) {
        // A new dialog is built on every click, and any mouse button counts.
        javax.swing.JFrame model = panel.editor.getEditorWindow().getFrame();
        PercentDialog dialog = new PercentDialog(model, panel.editor.getEditorWindow(), panel.editor, panel.styleCombo);

        dialog.setVisible(true);
    }
}
