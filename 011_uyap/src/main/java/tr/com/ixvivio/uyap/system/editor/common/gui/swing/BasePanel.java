package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * getUIClassID is answered by UiClassIds.resolve, while getBaseUIClassID returns the plain JPanel
 * id.
 */
public class BasePanel extends JPanel implements ComponentIdProvider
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
		return UiClassIds.resolve(this);// base implementation , override accordingly
	}
	
	public String getBaseUIClassID() {
		return super.getUIClassID();
	};


}
