package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import java.awt.Component;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

/**
 * This class is a proxy for the <code>javax.swing.JScrollPane</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyScrollPane extends JScrollPane implements UiClassIdProvider
{
	/**
	 * The policies must be JScrollPane's VERTICAL_SCROLLBAR_* and HORIZONTAL_SCROLLBAR_*
	 * constants, or IllegalArgumentException is thrown.
	 */
	public ProxyScrollPane(Component view, int vsbPolicy, int hsbPolicy)
	{
		super(view, vsbPolicy, hsbPolicy);
	}

	public ProxyScrollPane(Component view)
	{
		super(view);
	}

	public ProxyScrollPane(int vsbPolicy, int hsbPolicy)
	{
		super(vsbPolicy, hsbPolicy);
	}

	public ProxyScrollPane()
	{
		super();
	}

	public String getUIClassID()
	{
		return UiClassNames.getUiClassId(this);
	}

	public String getSwingUiClassId()
	{
		return super.getUIClassID();
	}
    /**
     * Returns the <code>JScrollBar</code> that handles horizontal scrolling.
     *
     * @return A {@link ProxyScrollBar} object.
     *
	 * @see #getHorizontalScrollBar()
     */
    public JScrollBar createHorizontalScrollBar()
    {
        // JScrollPane's constructor calls this, so every pane gets ProxyScrollBars with fixed 15
        // and 75 increments.
        return new ProxyScrollBar(JScrollBar.HORIZONTAL);
    }

    /**
     * Returns the <code>JScrollBar</code> that handles vertical scrolling.
     *
     * @return A {@link ProxyScrollBar} object.
     *
	 * @see #getVerticalScrollBar()
     */
    public JScrollBar createVerticalScrollBar()
    {
        // These bars report ProxyScrollBar's fixed increments instead of asking a Scrollable view,
        // as JScrollPane's own bar class does.
        return new ProxyScrollBar(JScrollBar.VERTICAL);
    }
}
