package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.BoundedRangeModel;
import javax.swing.JSlider;

/**
 * All constructors pass straight to JSlider. getUIClassID is answered by UiClassIds.resolve, while
 * getBaseUIClassID returns JSlider's own id.
 */
public class SliderEx extends JSlider implements ComponentIdProvider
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
		return UiClassIds.resolve(this);// base implementation , override accordingly
	}
	
	public String getBaseUIClassID() {
		return super.getUIClassID();
	};

}
