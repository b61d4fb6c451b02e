/*
 * Confirm handler for InputFieldGroupDialog: sets result to 0 and hides the dialog. The typed name
 * stays available through getName, and result stays -1 until a button is pressed.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GroupOkListener implements ActionListener {
		final InputFieldGroupDialog dialog;

		GroupOkListener(final InputFieldGroupDialog dialog) {
			this.dialog = dialog;
		}

		public void actionPerformed(final ActionEvent event) {
			dialog.result = 0;
			this.dialog.setVisible(false);
		}
	}
