/*
 * Subclasses JRadioButton with constructors that only forward to the matching JRadioButton ones.
 * The component behaves like a standard radio button, but Swing resolves its UI delegate from the
 * key that UiClassNames.getUiClassId gives. getSwingUiClassId returns the unchanged JRadioButton
 * key.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JRadioButton;

/**
 * This class is a proxy for the <code>javax.swing.JRadioButton</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyRadioButton extends JRadioButton implements UiClassIdProvider
{
	public ProxyRadioButton()
	{
		super();
	}
	
	public ProxyRadioButton(Icon icon) 
	{
		super(icon);
	}
	
	public ProxyRadioButton(String text) 
	{
		super(text);
	}
	
	public ProxyRadioButton(Action a)
	{
		super(a);
	}

	public ProxyRadioButton(String text, Icon icon) 
	{
		super(text, icon);
	}
	
	public ProxyRadioButton(Icon icon, boolean selected)
	{
		super(icon, selected);
	}

	public ProxyRadioButton(String text, boolean selected)
	{
		super(text, selected);
	}

	public ProxyRadioButton(String text, Icon icon, boolean selected)
	{
		super(text, icon, selected);
	}
	
	public String getUIClassID()
	{
		return UiClassNames.getUiClassId(this);
	}

	public String getSwingUiClassId()
	{
		// Yields RadioButtonUI, however the key above is chosen.
		return super.getUIClassID();
	}
}
