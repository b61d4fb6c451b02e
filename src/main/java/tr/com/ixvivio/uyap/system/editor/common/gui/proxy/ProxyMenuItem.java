package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;

/**
 * This class is a proxy for the <code>javax.swing.JMenuItem</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyMenuItem extends JMenuItem implements UiClassIdProvider
{
	public ProxyMenuItem()
	{
		super();
	}
	
	public ProxyMenuItem(Icon icon) 
	{
		super(icon);
	}
	
	public ProxyMenuItem(String text) 
	{
		super(text);
	}
	
	public ProxyMenuItem(Action a)
	{
		super(a);
	}

	public ProxyMenuItem(String text, Icon icon) 
	{
		super(text, icon);
	}

	/**
	 * The mnemonic is a key code such as KeyEvent.VK_A, and it is underlined in the text.
	 */
	public ProxyMenuItem(String text, int mnemonic) 
	{
		super(text, mnemonic);
	}
	
	/**
	 * Runs during super() through updateUI, so it must not rely on fields of this class.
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
