package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import java.awt.Color;

import javax.swing.JColorChooser;
import javax.swing.colorchooser.ColorSelectionModel;

/**
 * This class is a proxy for the <code>javax.swing.JColorChooser</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyColorChooser extends JColorChooser implements UiClassIdProvider {

	/**
	 * Starts with white as the selected color.
	 */
	public ProxyColorChooser() {
		super();
	}

	public ProxyColorChooser(Color initialColor) {
		super(initialColor);
	}

	public ProxyColorChooser(ColorSelectionModel model) {
		super(model);
	}

	/**
	 * Replaces the id Swing looks up, while getSwingUiClassId keeps "ColorChooserUI".
	 */
	public String getUIClassID() {
		return UiClassNames.getUiClassId(this);
	}

	public String getSwingUiClassId() {
		return super.getUIClassID();
	}

}
