package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.JPopupMenu;

/**
 * This class is a proxy for the <code>javax.swing.JPopupMenu</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyPopupMenu extends JPopupMenu implements UiClassIdProvider
{
	public ProxyPopupMenu()
	{
		super();
	}
	
	/**
	 * The label is a title for the menu, and whether it is painted depends on the look and feel.
	 */
	public ProxyPopupMenu(String label)
	{
		super(label);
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
