package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.JToolTip;

/**
 * This class is a proxy for the <code>javax.swing.JToolTip</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyToolTip extends JToolTip implements UiClassIdProvider
{
	/**
	 * Replaces the id Swing looks up, while getSwingUiClassId still gives "ToolTipUI".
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
