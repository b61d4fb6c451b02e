package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;

/**
 * This class is a proxy for the <code>javax.swing.JCheckBox</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyCheckBox extends JCheckBox implements UiClassIdProvider
{
	public ProxyCheckBox()
	{
		super();
	}

	public ProxyCheckBox(Icon icon)
	{
		super(icon);
	}

	/**
	 * The boolean sets only the initial selected state.
	 */
	public ProxyCheckBox(Icon icon, boolean selected)
	{
		super(icon, selected);
	}

	public ProxyCheckBox(String text)
	{
		super(text);
	}

	public ProxyCheckBox(Action a)
	{
		super(a);
	}

	public ProxyCheckBox(String text, boolean selected)
	{
		super(text, selected);
	}

	public ProxyCheckBox(String text, Icon icon) 
	{
		super(text, icon);
	}

	public ProxyCheckBox(String text, Icon icon, boolean selected)
	{
		super(text, icon, selected);
	}

	/**
	 * Returns the name of the L&F class that renders this component.
	 *
	 * @see JComponent#getUIClassID
	 * @see UIDefaults#getUI
	 */
	public String getUIClassID()
	{
		// Runs from the superclass constructor through updateUI, so the lookup must not read
		// fields of this class.
		return UiClassNames.getUiClassId(this);
	}

	public String getSwingUiClassId()
	{
		// Stock Swing id, "CheckBoxUI", whatever the override above returns.
		return super.getUIClassID();
	}
}
