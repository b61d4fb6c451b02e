package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JRadioButtonMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * All constructors pass straight to JRadioButtonMenuItem. getUIClassID is answered by
 * UiClassNames.getUiClassId, while getSwingUiClassId bypasses it and returns the id that
 * JRadioButtonMenuItem itself reports.
 */
public class RadioButtonMenuItemEx extends JRadioButtonMenuItem implements UiClassIdProvider
{

	public RadioButtonMenuItemEx()
	{
		super();
	}
	
	public RadioButtonMenuItemEx(Icon icon)
	{
		super(icon);
	}

	public RadioButtonMenuItemEx(String text)
	{
		super(text);
	}

	public RadioButtonMenuItemEx(Action a)
	{
		super(a);
	}
		
	public RadioButtonMenuItemEx(String text, boolean selected)
	{
		super(text, selected);
	}
	public RadioButtonMenuItemEx(Icon icon, boolean selected)
	{
		super(icon, selected);
	}

	public RadioButtonMenuItemEx(String text, Icon icon)
	{
		super(text, icon);
	}

	public RadioButtonMenuItemEx(String text, Icon icon, boolean selected)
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
