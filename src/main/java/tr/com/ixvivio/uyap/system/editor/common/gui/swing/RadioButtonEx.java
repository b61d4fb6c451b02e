package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * All constructors pass straight to JRadioButton. getUIClassID is answered by UiClassNames.getUiClassId,
 * while getSwingUiClassId skips that override and returns JRadioButton's own id.
 */
public class RadioButtonEx extends JRadioButton implements UiClassIdProvider
{

	public RadioButtonEx()
	{
		super();
	}

	public RadioButtonEx(Icon icon)
	{
		super(icon);
	}

	public RadioButtonEx(Action a)
	{
		super(a);
	}

	public RadioButtonEx(Icon icon, boolean selected)
	{
		super(icon, selected);
	}

	public RadioButtonEx(String text)
	{
		super(text);
	}

	public RadioButtonEx(String text, boolean selected)
	{
		super(text, selected);
	}

	public RadioButtonEx(String text, Icon icon)
	{
		super(text, icon);
	}

	public RadioButtonEx(String text, Icon icon, boolean selected)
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
