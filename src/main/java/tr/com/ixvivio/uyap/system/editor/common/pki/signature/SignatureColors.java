package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import java.awt.Color;

/**
 * Row colours of the signature and certificate trees.
 */
class SignatureColors {

	static final Color selectedBackground = Color.decode("#d1d2d1");

	static final Color background = Color.WHITE;
}
