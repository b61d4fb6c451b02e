package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Cursor;

import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * Link-like button naming one recovered file in the recovery panel; its popup opens, saves or
 * deletes that file.
 */
class RecoveryLinkButton extends JButton {

	RecoveryLinkButton(String text) {
		super(text);
		setBorderPainted(false);
		setContentAreaFilled(false);
		setHorizontalAlignment(SwingConstants.LEFT);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}
}
