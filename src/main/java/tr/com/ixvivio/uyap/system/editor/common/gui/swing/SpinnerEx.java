package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * getUIClassID goes through UiClassNames.getUiClassId, while getSwingUiClassId keeps the JSpinner id.
 */
public class SpinnerEx extends JSpinner implements UiClassIdProvider
{

	public SpinnerEx(SpinnerModel model)
	{
		super(model);
	}

	public SpinnerEx()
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
