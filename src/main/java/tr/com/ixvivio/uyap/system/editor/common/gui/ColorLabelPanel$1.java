/*
 * Label in a given foreground colour whose minimum, preferred and maximum widths are fixed at 50
 * pixels, while the heights still come from the normal label sizing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dimension;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

public class ColorLabelPanel$1 extends ProxyLabel {

    Dimension minSize, prefSize, maxSize;
    

    public ColorLabelPanel$1( String text, Color labelColor )
    {
        super( text );
        this.minSize = new Dimension( 50, 30 );
        this.prefSize = new Dimension( 50, 25 );
        this.maxSize = new Dimension( 50, 50 );
        this.setForeground( labelColor );
        // Called last, after the size fields and the colour are set, so an override can rely on
        // them.
        initialize();
    }
    

    protected void initialize()
    {
    }
    
    
    
    public Dimension getPreferredSize()
    {
        // Only the width is replaced: a super size of 80x18 comes back as 50x18.
        Dimension dim = super.getPreferredSize();
        dim.width = prefSize.width;
        return dim;
    }
    
    
    public Dimension getMinimumSize()
    {
        Dimension dim = super.getMinimumSize();
        dim.width = minSize.width;
        return dim;
    }
    
    
    public Dimension getMaximumSize()
    {
        Dimension dim = super.getMaximumSize();
        dim.width = maxSize.width;
        return dim;
    }
}
