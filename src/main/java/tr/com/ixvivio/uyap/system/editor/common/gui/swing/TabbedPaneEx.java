package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JTabbedPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * getUIClassID goes through UiClassNames.getUiClassId, while getSwingUiClassId keeps the JTabbedPane id
 * unchanged.
 */
public class TabbedPaneEx extends JTabbedPane implements UiClassIdProvider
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
		return UiClassNames.getUiClassId(this);// base implementation , override accordingly
	}
	
	public String getSwingUiClassId() {
		return super.getUIClassID();
	};

}
