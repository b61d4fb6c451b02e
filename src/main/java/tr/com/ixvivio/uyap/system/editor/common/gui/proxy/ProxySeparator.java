package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.JSeparator;

/**
 * This class is a proxy for the <code>javax.swing.JSeparator</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxySeparator extends JSeparator implements UiClassIdProvider
{
	public ProxySeparator()
	{
		super();
	}
	
	/**
	 * Orientation must be HORIZONTAL or VERTICAL, or JSeparator throws IllegalArgumentException.
	 */
	public ProxySeparator(int orientation)
	{
		super(orientation);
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
