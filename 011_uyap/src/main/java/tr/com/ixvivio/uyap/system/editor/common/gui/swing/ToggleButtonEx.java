package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;

/**
 * All constructors pass straight to JToggleButton. getUIClassID is answered by UiClassIds.resolve,
 * while getBaseUIClassID skips that override and returns JToggleButton's own id.
 */
public class ToggleButtonEx extends JToggleButton implements ComponentIdProvider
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
		return UiClassIds.resolve(this);// base implementation , override accordingly
	}
	
	public String getBaseUIClassID() {
		return super.getUIClassID();
	};

}
