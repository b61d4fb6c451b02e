package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.JMenuBar;

/**
 * This class is a proxy for the <code>javax.swing.JMenuBar</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyMenuBar extends JMenuBar implements UiClassIdProvider
{	
    /**
     * Replaces the id Swing looks up, while getSwingUiClassId keeps "MenuBarUI".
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
