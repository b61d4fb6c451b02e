package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.JViewport;

/**
 * This class is a proxy for the <code>javax.swing.JViewport</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyViewport extends JViewport implements UiClassIdProvider
{
	/**
	 * Replaces the lookup id, while getSwingUiClassId keeps "ViewportUI".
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
