package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JTabbedPane;

/**
 * getUIClassID goes through UiClassIds.resolve, while getBaseUIClassID keeps the JTabbedPane id
 * unchanged.
 */
public class TabbedPaneEx extends JTabbedPane implements ComponentIdProvider
{

	public TabbedPaneEx()
	{
		super();
	}

	public TabbedPaneEx(int tabPlacement)
	{
		super(tabPlacement);
	}

	public TabbedPaneEx(int tabPlacement, int tabLayoutPolicy)
	{
		super(tabPlacement, tabLayoutPolicy);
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
