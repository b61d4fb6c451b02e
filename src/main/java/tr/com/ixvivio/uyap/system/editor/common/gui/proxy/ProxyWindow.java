package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.Window;

import javax.swing.JWindow;

/**
 * This class is a proxy for the <code>javax.swing.JWindow</code> class.
 * Its UI class name is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyWindow extends JWindow implements UiClassIdProvider
{
	public ProxyWindow()
	{
		super();
	}
	
	public ProxyWindow(GraphicsConfiguration gc)
	{
		super(gc);
	}

	public ProxyWindow(Frame owner)
	{
		super(owner);
	}

	public ProxyWindow(Window owner)
	{
		super(owner);
	}

	public ProxyWindow(Window owner, GraphicsConfiguration gc)
	{
		super(owner, gc);
	}
	
	/**
	 * JWindow is no JComponent, so this adds a new method rather than overriding a Swing lookup.
	 */
	public String getUiClassName()
	{
		return UiClassNames.getUiClassId(this);
	}

	/**
	 * Always throws, because a window has no stock Swing UI class id to return.
	 */
	public String getSwingUiClassId()
	{
		throw new RuntimeException("Must not be called. Contact Provider.");
	}
}
