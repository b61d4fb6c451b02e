package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JSpinner;
import javax.swing.SpinnerModel;

/**
 * getUIClassID goes through UiClassIds.resolve, while getBaseUIClassID keeps the JSpinner id.
 */
public class SpinnerEx extends JSpinner implements ComponentIdProvider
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
		return UiClassIds.resolve(this);// base implementation , override accordingly
	}
	
	public String getBaseUIClassID() {
		return super.getUIClassID();
	};

}
