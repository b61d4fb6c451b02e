package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JPopupMenu;

/**
 * getUIClassID goes through UiClassIds.resolve, and getBaseUIClassID keeps the JPopupMenu id.
 */
public class PopupMenuEx extends JPopupMenu implements ComponentIdProvider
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
		return UiClassIds.resolve(this);// base implementation , override accordingly
	}
	
	public String getBaseUIClassID() {
		return super.getUIClassID();
	};

}
