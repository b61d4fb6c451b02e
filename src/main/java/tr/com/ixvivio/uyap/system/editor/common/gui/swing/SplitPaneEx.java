package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import java.awt.Component;

import javax.swing.JSplitPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * All constructors pass straight to JSplitPane, including the continuous-layout variants.
 * getUIClassID is answered by UiClassNames.getUiClassId, while getSwingUiClassId returns the id that
 * JSplitPane itself reports.
 */
public class SplitPaneEx extends JSplitPane implements UiClassIdProvider
{

	public SplitPaneEx()
	{
		super();
	}

	public SplitPaneEx(int newOrientation)
	{
		super(newOrientation);
	}

	public SplitPaneEx(int newOrientation, boolean newContinuousLayout)
	{
		super(newOrientation, newContinuousLayout);
	}

	public SplitPaneEx(
		int newOrientation,
		Component newLeftComponent,
		Component newRightComponent)
	{
		super(newOrientation, newLeftComponent, newRightComponent);
	}

	public SplitPaneEx(
		int newOrientation,
		boolean newContinuousLayout,
		Component newleftComponent,
		Component newrightComponent)
	{
		super(
			newOrientation,
			newContinuousLayout,
			newleftComponent,
			newrightComponent);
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
