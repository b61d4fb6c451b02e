package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * This class is a proxy for the <code>javax.swing.JLabel</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyLabel extends JLabel implements UiClassIdProvider
{
	/**
	 * horizontalAlignment must be LEFT, CENTER, RIGHT, LEADING or TRAILING, or JLabel throws
	 * IllegalArgumentException.
	 */
	public ProxyLabel(String text, Icon icon, int horizontalAlignment)
	{
		super(text, icon, horizontalAlignment);
	}

	public ProxyLabel(String text, int horizontalAlignment)
	{
		super(text, horizontalAlignment);
	}

	public ProxyLabel(String text)
	{
		super(text);
	}

	public ProxyLabel(Icon image, int horizontalAlignment)
	{
		super(image, horizontalAlignment);
	}

	public ProxyLabel(Icon image)
	{
		super(image);
	}

	public ProxyLabel()
	{
		super();
	}

	/**
	 * Replaces the lookup id, while getSwingUiClassId keeps "LabelUI".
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
