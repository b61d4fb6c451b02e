package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.JScrollBar;

/**
 * This class is a proxy for the <code>javax.swing.JScrollBar</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyScrollBar extends JScrollBar implements UiClassIdProvider
{	
	public ProxyScrollBar(int orientation, int value, int extent, int min, int max)
	{
        super(orientation, value, extent, min, max);
        // Runs after super so the model exists, and a subclass override runs before that
        // subclass's own fields are set.
        setScrollIncrements();
	}
    
    public ProxyScrollBar(int orientation)
    {
        // Uses the same range as Swing's defaults: value 0, extent 10, range 0 to 100.
        this(orientation, 0, 10, 0, 100);
    }
    
    public ProxyScrollBar()
    {
        this(VERTICAL);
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
     * Set the UnitIncrement and BlockIncrement values.
     */
    protected void setScrollIncrements()
    {
    	  // These are fixed pixels per arrow step; one block step equals five units (5 x 15 = 75).
    	  setUnitIncrement(15);
    	  setBlockIncrement(75);
    }
}
