package tr.com.ixvivio.uyap.system.editor.common.gui.sign;

import javax.swing.JComponent;

/**
 * Whether a signing runs on an editor pane, kept as the pane's "signing" client property.
 */
public class SignStatus {

	public static final String SIGNING = "signing";

	public static void setSigning(JComponent pane, boolean signing) {
		pane.putClientProperty(SIGNING, Boolean.valueOf(signing));
	}

	public static boolean isSigning(JComponent pane) {
		return Boolean.TRUE.equals(pane.getClientProperty(SIGNING));
	}
}
