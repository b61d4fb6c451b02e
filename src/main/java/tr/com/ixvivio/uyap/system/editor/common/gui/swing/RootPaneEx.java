package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JRootPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * getUIClassID goes through UiClassNames.getUiClassId, and getSwingUiClassId keeps the JRootPane id.
 */
public class RootPaneEx extends JRootPane implements UiClassIdProvider
{

	public RootPaneEx()
	{
		super();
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
