package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import java.awt.GraphicsConfiguration;

import org.pushingpixels.flamingo.api.ribbon.JRibbonFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * Unlike the other wrappers, getUIClassID is left alone. The resolved id is offered through
 * getResolvedUIClassID, and getSwingUiClassId always throws.
 */
public class RibbonFrameEx extends JRibbonFrame implements UiClassIdProvider
{
	public RibbonFrameEx()
	{
		super();
	}

	public RibbonFrameEx(GraphicsConfiguration gc)
	{
		super(gc);
	}

	public RibbonFrameEx(String title)
	{
		super(title);
	}

	public RibbonFrameEx(String title, GraphicsConfiguration gc)
	{
		super(title, gc);
	}

	public String getResolvedUIClassID() {
		return UiClassNames.getUiClassId(this);// base implementation , override accordingly
	}
	
	public String getSwingUiClassId() {
		throw new RuntimeException("Must not be called. Contact Provider.");
	};

}
