/*
 * Subclasses JOptionPane, forwarding each constructor to the JOptionPane constructor with the same
 * parameters, and redirects the UI delegate lookup to the key from UiClassNames.getUiClassId. The
 * standard key remains available through getSwingUiClassId.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * This class is a proxy for the <code>javax.swing.JOptionPane</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyOptionPane extends JOptionPane implements UiClassIdProvider
{

	public ProxyOptionPane()
	{
		super();
	}

	public ProxyOptionPane(Object message)
	{
		super(message);
	}

	public ProxyOptionPane(Object message, int messageType)
	{
		super(message, messageType);
	}

	public ProxyOptionPane(Object message, int messageType, int optionType)
	{
		super(message, messageType, optionType);
	}

	public ProxyOptionPane(Object message, int messageType, int optionType, Icon icon)
	{
		super(message, messageType, optionType, icon);
	}

	/**
	 * messageType and optionType take JOptionPane's constants; a non-null options array replaces
	 * the buttons that optionType would otherwise produce.
	 */
	public ProxyOptionPane(Object message, int messageType, int optionType, Icon icon, Object[] options)
	{
		super(message, messageType, optionType, icon, options);
	}

	public ProxyOptionPane(Object message, int messageType, int optionType, Icon icon, Object[] options, Object initialValue)
	{
		super(message, messageType, optionType, icon, options, initialValue);
	}

	public String getUIClassID()
	{
		return UiClassNames.getUiClassId(this);
	}

	/**
	 * Returns OptionPaneUI, the JOptionPane key, without going through the override above.
	 */
	public String getSwingUiClassId()
	{
		return super.getUIClassID();
	}
}
