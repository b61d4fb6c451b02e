package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JPopupMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * getUIClassID goes through UiClassNames.getUiClassId, and getSwingUiClassId keeps the JPopupMenu id.
 */
public class PopupMenuEx extends JPopupMenu implements UiClassIdProvider
{

	public PopupMenuEx()
	{
		super();
	}

	public PopupMenuEx(String label)
	{
		super(label);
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
