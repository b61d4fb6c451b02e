package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import java.awt.LayoutManager;

import javax.swing.JPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * getUIClassID is answered by UiClassNames.getUiClassId, while getSwingUiClassId returns the plain JPanel
 * id.
 */
public class BasePanel extends JPanel implements UiClassIdProvider
{
	public BasePanel(LayoutManager arg0, boolean arg1)
	{
		super(arg0, arg1);
	}

	public BasePanel(LayoutManager arg0)
	{
		super(arg0);
	}

	public BasePanel(boolean arg0)
	{
		super(arg0);
	}

	public BasePanel()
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

	/** The name shown for this panel where it is listed: its component name. */
	public String getDisplayName() {
		return getName();
	}


}
