package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JSeparator;

/**
 * getUIClassID goes through UiClassIds.resolve, and getBaseUIClassID keeps the JSeparator id.
 */
public class SeparatorEx extends JSeparator implements ComponentIdProvider
{

	public SeparatorEx()
	{
		super();
	}

	public SeparatorEx(int orientation)
	{
		super(orientation);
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
