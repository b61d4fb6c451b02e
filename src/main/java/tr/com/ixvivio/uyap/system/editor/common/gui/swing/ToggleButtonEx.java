package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * All constructors pass straight to JToggleButton. getUIClassID is answered by UiClassNames.getUiClassId,
 * while getSwingUiClassId skips that override and returns JToggleButton's own id.
 */
public class ToggleButtonEx extends JToggleButton implements UiClassIdProvider
{

	public ToggleButtonEx()
	{
		super();
	}

	public ToggleButtonEx(Icon icon)
	{
		super(icon);
	}

	public ToggleButtonEx(Icon icon, boolean selected)
	{
		super(icon, selected);
	}

	public ToggleButtonEx(String text)
	{
		super(text);
	}

	public ToggleButtonEx(String text, boolean selected)
	{
		super(text, selected);
	}

	public ToggleButtonEx(Action a)
	{
		super(a);
	}

	public ToggleButtonEx(String text, Icon icon)
	{
		super(text, icon);
	}

	public ToggleButtonEx(String text, Icon icon, boolean selected)
	{
		super(text, icon, selected);
	}
	/*
	 * @see javax.swing.JComponent#getUIClassID()
	 */
	public String getUIClassID() {
		return UiClassNames.getUiClassId(this);// base implementation , override accordingly
	}
	
	public String getSwingUiClassId() {
		return super.getUIClassID();
	};

}
