package tr.com.ixvivio.uyap.system.editor.common.gui;

import org.pushingpixels.flamingo.api.common.JCommandButton;

/**
 * The edit controls of a ribbon edit panel: the buttons that act on the field and on the character
 * attribute under the caret. The caret listeners enable each one only while the caret stands on
 * text that carries it.
 */
public class EditControls {
	public JCommandButton fieldButton;
	public JCommandButton characterButton;
}
