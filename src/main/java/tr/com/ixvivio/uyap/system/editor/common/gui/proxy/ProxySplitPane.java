/*
 * Subclasses JSplitPane, forwarding each constructor, and has getUIClassID return the key from
 * UiClassNames.getUiClassId, so the split pane's delegate comes from that UIDefaults entry.
 * getSwingUiClassId gives SplitPaneUI, the key JSplitPane uses.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import java.awt.Component;

import javax.swing.JSplitPane;

/**
 * This class is a proxy for the <code>javax.swing.JSplitPane</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxySplitPane extends JSplitPane implements UiClassIdProvider
{	
	public ProxySplitPane()
	{
		super();
	}

	public ProxySplitPane(int newOrientation)
	{
		super(newOrientation);
	}

	public ProxySplitPane(int newOrientation, boolean newContinuousLayout)
	{
		super(newOrientation, newContinuousLayout);
	}

	/**
	 * newOrientation must be JSplitPane.HORIZONTAL_SPLIT or VERTICAL_SPLIT; JSplitPane rejects any
	 * other value with an IllegalArgumentException.
	 */
	public ProxySplitPane(int newOrientation, Component newLeftComponent, Component newRightComponent)
	{
		super(newOrientation, newLeftComponent, newRightComponent);
	}

	public ProxySplitPane(int newOrientation, boolean newContinuousLayout, Component newLeftComponent, Component newRightComponent)
	{
		super(newOrientation, newContinuousLayout,  newLeftComponent, newRightComponent);
	}
	
	public String getUIClassID()
	{
		return UiClassNames.getUiClassId(this);
	}

	public String getSwingUiClassId()
	{
		return super.getUIClassID();
	}

}
