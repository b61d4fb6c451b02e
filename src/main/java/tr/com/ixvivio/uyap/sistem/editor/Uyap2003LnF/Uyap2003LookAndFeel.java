package tr.com.ixvivio.uyap.sistem.editor.Uyap2003LnF;

import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The editor's "Uyap 2003" look and feel, set by the launchers by class or by name. It is the
 * Metal look under its own name.
 */
public class Uyap2003LookAndFeel extends MetalLookAndFeel {
	private static final long serialVersionUID = 1L;

	public String getName() {
		return "Uyap2003";
	}

	public String getID() {
		return "Uyap2003";
	}

	public String getDescription() {
		return "Uyap 2003 g\u00f6r\u00fcn\u00fcm\u00fc";
	}
}
