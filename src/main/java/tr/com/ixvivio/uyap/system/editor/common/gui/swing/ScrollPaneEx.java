/*
 * A JScrollPane that takes its look-and-feel id from UiClassNames and keeps JScrollPane's own id
 * through getSwingUiClassId. It also overrides both scroll bar factories to return ScrollBarEx
 * instances of the matching orientation.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import java.awt.Component;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * The look-and-feel id comes from UiClassNames.getUiClassId.
 */
public class ScrollPaneEx extends JScrollPane implements UiClassIdProvider
{

	public ScrollPaneEx(Component view, int vsbPolicy, int hsbPolicy)
	{
		super(view, vsbPolicy, hsbPolicy);
	}

	public ScrollPaneEx(Component view)
	{
		super(view);
	}

	public ScrollPaneEx(int vsbPolicy, int hsbPolicy)
	{
		super(vsbPolicy, hsbPolicy);
	}

	public ScrollPaneEx()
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
		// This bypasses the override above and returns JScrollPane's own id.
		return super.getUIClassID();
	};
	/**
	 * JScrollPane calls these factories when building its bars, so each bar of this pane is a
	 * ScrollBarEx.
	 */
	public JScrollBar createHorizontalScrollBar() 
	{
	    return new ScrollBarEx(JScrollBar.HORIZONTAL);
	}
	public JScrollBar createVerticalScrollBar()
	{
	    return new ScrollBarEx(JScrollBar.VERTICAL);
	}

}
