package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.JRootPane;

/**
 * This class is a proxy for the <code>javax.swing.JRootPane</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyRootPane extends JRootPane implements UiClassIdProvider
{	
	/**
	 * Runs from JRootPane's constructor, before any field of this class is set.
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
