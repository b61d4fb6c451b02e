package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.JLayeredPane;

/**
 * This class is a proxy for the <code>javax.swing.JLayeredPane</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyLayeredPane extends JLayeredPane implements UiClassIdProvider
{	
	/**
	 * Replaces the id Swing would report, while getSwingUiClassId keeps the stock one.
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
