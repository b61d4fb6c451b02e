/*
 * Label with text and a foreground color whose preferred, minimum and maximum widths are all fixed
 * at 50, while heights come from the superclass.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dimension;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;

public class SizedLabel extends IconLabel {
    Dimension minSize = new Dimension(50, 30);
    Dimension prefSize = new Dimension(50, 25);
    Dimension maxSize = new Dimension(50, 50);
    public SizedLabel(String aText, Color aForegroundColor) {
        super(aText);
        setForeground(aForegroundColor);
        // Hook run once, after text and foreground are set; empty here.
        setup();
    }
    protected void setup() {
        
    }
    
    public Dimension getPreferredSize() {        
        // Only the width is replaced, so minSize, prefSize and maxSize heights are never used.
        Dimension size = super.getPreferredSize();
        size.width = prefSize.width;
        return size;
    }
    
    public Dimension getMinimumSize() {
        Dimension size = super.getMinimumSize();
        size.width = minSize.width;
        return size;
    }

    public Dimension getMaximumSize() {
        Dimension size = super.getMaximumSize();
        size.width = maxSize.width;
        return size;
    }
}
