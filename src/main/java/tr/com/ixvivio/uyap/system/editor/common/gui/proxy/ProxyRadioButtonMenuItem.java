/*
 * Subclasses JRadioButtonMenuItem so that its UI delegate, installed through UIManager during
 * construction and on each updateUI call, is looked up under the key from
 * UiClassNames.getUiClassId. The constructors pass all their arguments straight through, and
 * getSwingUiClassId exposes the standard key.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JRadioButtonMenuItem;

/**
 * This class is a proxy for the <code>javax.swing.JRadioButtonMenuItem</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyRadioButtonMenuItem extends JRadioButtonMenuItem implements UiClassIdProvider
{
	public ProxyRadioButtonMenuItem()
	{
		super();
	}
	
	public ProxyRadioButtonMenuItem(Icon icon) 
	{
		super(icon);
	}
	
	public ProxyRadioButtonMenuItem(String text) 
	{
		super(text);
	}
	
	public ProxyRadioButtonMenuItem(Action a)
	{
		super(a);
	}

	public ProxyRadioButtonMenuItem(String text, Icon icon) 
	{
		super(text, icon);
	}
	
	public ProxyRadioButtonMenuItem(String text, boolean selected)
	{
		super(text, selected);
	}
	
	public ProxyRadioButtonMenuItem(Icon icon, boolean selected)
	{
		super(icon, selected);
	}

	/**
	 * selected sets only the starting state; tying the item to others is left to a ButtonGroup, as
	 * for any radio menu item.
	 */
	public ProxyRadioButtonMenuItem(String text, Icon icon, boolean selected)
	{
		super(text, icon, selected);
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
