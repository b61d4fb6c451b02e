package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.BoundedRangeModel;
import javax.swing.JSlider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * All constructors pass straight to JSlider. getUIClassID is answered by UiClassNames.getUiClassId, while
 * getSwingUiClassId returns JSlider's own id.
 */
public class SliderEx extends JSlider implements UiClassIdProvider
{

	public SliderEx()
	{
		super();
	}

	public SliderEx(int orientation)
	{
		super(orientation);
	}

	public SliderEx(int min, int max)
	{
		super(min, max);
	}

	public SliderEx(int min, int max, int value)
	{
		super(min, max, value);
	}

	public SliderEx(int orientation, int min, int max, int value)
	{
		super(orientation, min, max, value);
	}

	public SliderEx(BoundedRangeModel brm)
	{
		super(brm);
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
