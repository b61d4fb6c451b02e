package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Tamam" of the zoom dialog: hands the chosen or typed percentage to the toolbar zoom combo, whose
 * own listener zooms the editor, and closes the dialog.
 */
class ZoomOkListener implements ActionListener {
	final ZoomDialog dialog;

	ZoomOkListener(ZoomDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		dialog.zoomCombo.setSelectedItem(dialog.percentCombo.getEditor().getItem());
		dialog.dispose();
	}
}
