package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * This class is a proxy for the <code>javax.swing.JComboBox</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyComboBox extends JComboBox implements UiClassIdProvider
{
	public ProxyComboBox(final ComboBoxModel aModel)
	{
		super(aModel);
	}

	/**
	 * Wraps the items in a default model, and the first item becomes selected.
	 */
	public ProxyComboBox(final Object[] items)
	{
		super(items);
	}

	public ProxyComboBox(final Vector<?> items)
	{
		super(items);
	}

	/**
	 * Starts with an empty default model and no selection.
	 */
	public ProxyComboBox()
	{
		super();
	}

	public String getUIClassID()
	{
		return UiClassNames.getUiClassId(this);
	}

	public String getSwingUiClassId()
	{
		return super.getUIClassID();
	}
}
