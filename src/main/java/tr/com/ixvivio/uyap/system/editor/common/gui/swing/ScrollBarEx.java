/*
 * A JScrollBar whose look-and-feel id is resolved through UiClassNames.getUiClassId, while
 * getSwingUiClassId still returns JScrollBar's own id. Every constructor chains to the
 * five-argument one, which sets a unit increment of 15 and a block increment of 75 once the
 * superclass is built.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JScrollBar;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

public class ScrollBarEx extends JScrollBar implements UiClassIdProvider
{
	
	public ScrollBarEx(int orientation, int value, int extent, int min, int max)
	{
		super(orientation, value, extent, min, max);
		// This runs during construction, so a subclass override of configureIncrements executes
		// before that subclass's own fields are initialized.
		this.configureIncrements();
	}

	public ScrollBarEx(int orientation)
	{
		// Defaults are value 0, extent 10 and a range of 0 to 100.
		this(orientation, 0, 10, 0, 100);
	}

	public ScrollBarEx()
	{
		// With no arguments the bar is vertical.
		this(JScrollBar.VERTICAL);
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
	
	///// protected ////
	
	protected void configureIncrements()
	{
		this.setUnitIncrement(15);
		this.setBlockIncrement(75);
	}

}
