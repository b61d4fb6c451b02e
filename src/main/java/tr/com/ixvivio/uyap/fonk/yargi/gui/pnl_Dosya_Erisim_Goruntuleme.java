/*
 * A JPanel subclass whose constructors only pass their arguments to the matching JPanel
 * constructors, adding no components or behavior of its own.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.awt.LayoutManager;

import javax.swing.JPanel;

public class pnl_Dosya_Erisim_Goruntuleme extends JPanel 
{
    public pnl_Dosya_Erisim_Goruntuleme() 
    {
        super();
    }

    public pnl_Dosya_Erisim_Goruntuleme(boolean isDoubleBuffered) 
    {
        super(isDoubleBuffered);
    }

    public pnl_Dosya_Erisim_Goruntuleme(LayoutManager layout) 
    {
        super(layout);
    }

    public pnl_Dosya_Erisim_Goruntuleme(LayoutManager layout, boolean isDoubleBuffered) 
    {
        super(layout, isDoubleBuffered);
    }

    /**
     * Empty body, so running this class exits at once.
     */
    public static void main(String[] args)
    {
        
        
    }

}
