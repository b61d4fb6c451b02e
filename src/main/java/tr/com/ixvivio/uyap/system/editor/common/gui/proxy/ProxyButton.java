package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * This class is a proxy for the <code>javax.swing.JButton</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyButton extends JButton implements UiClassIdProvider
{
	public ProxyButton() 
	{
        super();
	}

    public ProxyButton(Icon icon)
	{
        super(icon);
	}

	public ProxyButton(String text) 
	{
        super(text);
	}

    /**
     * The text, icon and enabled state come from the Action and follow its later changes.
     */
    public ProxyButton(Action a) 
	{
        super(a);
	}

    public ProxyButton(String text, Icon icon) 
	{
        super(text, icon);
	}

    /** A button that starts selected or not, as a toggle button does. */
    public ProxyButton(String text, Icon icon, boolean selected) 
	{
        super(text, icon);
        setSelected(selected);
	}

	/**
	 * Runs from the superclass constructor, so it must not read fields of this class.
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
