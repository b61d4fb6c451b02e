package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JSeparator;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * getUIClassID goes through UiClassNames.getUiClassId, and getSwingUiClassId keeps the JSeparator id.
 */
public class SeparatorEx extends JSeparator implements UiClassIdProvider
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
		return UiClassNames.getUiClassId(this);// base implementation , override accordingly
	}
	
	public String getSwingUiClassId() {
		return super.getUIClassID();
	};

}
