/*
 * Paints the tooltip text inside a raised bevel border: a bold header from the first line, then
 * each remaining line in the plain font, using the fonts held by the owning TooltipController. The
 * controller sets lines and range before the panel is shown, and release clears both once it is
 * hidden; paint needs lines set.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

import sun.swing.SwingUtilities2;
import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;
import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;

public class TooltipPanel extends LayoutPanel
{
	final TooltipController owner;
	
    private Border border = new BevelBorder(BevelBorder.RAISED, Color.gray, Color.lightGray);
    String[] lines;
    HighlightRange range;
    
    public void setRange( HighlightRange range )
    {
        this.range = range;
    }
    
    public HighlightRange getRange()
    {
        return range;
    }
    
    public void setLines( String[] lines )
    {
        this.lines = lines;    
    }
    
    protected TooltipPanel(TooltipController controller)
    {
        owner = controller;
        setBorder(border);
    }
                       
    /**
     * @see java.awt.Component#paint(Graphics)
     */
    @Override
    public void paint( Graphics g )
    {
        super.paint( g );
        
        Dimension size = getSize();
        FontMetrics metrics = getFontMetrics( owner.plainFont );
        FontMetrics boldMetrics = getFontMetrics( owner.boldFont );
        // Text is inset 3 pixels from the left and 6 from the top, then drawn another 2 pixels to
        // the right.
        Rectangle rect = new Rectangle(3, 6, size.width - 6, size.height);
       
        // y tracks each baseline: 3 plus the bold ascent for the header, then a 4-pixel gap and
        // one plain ascent for each further line. Example: with a bold ascent of 13 and a plain
        // ascent of 12, the baselines fall at 22, 38 and 50.
        int y = 3;
        g.setFont( owner.boldFont );
        y += boldMetrics.getAscent();
        // draw the caption
        SwingUtilities2.drawString( this, g, lines[0], rect.x + 2, rect.y +  y );
        g.setFont( owner.plainFont );
        y += 4;
        
        for ( int i = 1 ; i < lines.length ; i++ )
        {                                                  
            y += metrics.getAscent();
            // draw the current text
            SwingUtilities2.drawString( this, g, lines[i], rect.x + 2, rect.y +  y );
        }
    }        
    
    /**
     * Drops the range and the line strings so the panel keeps no data after hiding; lines must be
     * non-null when this runs.
     */
    public void release()
    {
        range = null;
        for ( int i = 0 ; i < lines.length ; i++ )
            lines[i] = null;
        lines = null;
    }
}
