package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JRootPane;

/**
 * getUIClassID goes through UiClassIds.resolve, and getBaseUIClassID keeps the JRootPane id.
 */
public class RootPaneEx extends JRootPane implements ComponentIdProvider
{

	public RootPaneEx()
	{
		super();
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
