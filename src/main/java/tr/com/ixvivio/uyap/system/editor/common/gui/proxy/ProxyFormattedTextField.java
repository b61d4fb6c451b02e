/*
 * Subclasses JFormattedTextField and replaces the UIDefaults key that resolves its UI delegate
 * with the value from UiClassNames.getUiClassId. The standard key is still reachable through
 * getSwingUiClassId.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import java.text.Format;

import javax.swing.JFormattedTextField;

/**
 * This class is a proxy for the <code>javax.swing.JFormattedTextField</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyFormattedTextField extends JFormattedTextField implements UiClassIdProvider {

	public ProxyFormattedTextField() {
		super();
	}

	public ProxyFormattedTextField(Object value) {
		super(value);
	}

	public ProxyFormattedTextField(Format format) {
		super(format);
	}

	public ProxyFormattedTextField(AbstractFormatter formatter) {
		super(formatter);
	}

	public ProxyFormattedTextField(AbstractFormatterFactory factory) {
		super(factory);
	}

	public ProxyFormattedTextField(AbstractFormatterFactory factory,
			Object currentValue) {
		super(factory, currentValue);
	}

	
	/**
	 * Already in effect while super(...) runs, because the text component constructor installs its
	 * UI delegate by calling updateUI.
	 */
	public String getUIClassID()
	{
		return UiClassNames.getUiClassId(this);
	}
	
	public String getSwingUiClassId()
	{
		return super.getUIClassID();
	}
}
