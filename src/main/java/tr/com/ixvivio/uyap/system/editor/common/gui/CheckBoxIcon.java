/*
 * A label that draws a raised 9 by 9 pixel box at (12, 13) after its normal painting. It keeps a
 * reference to the popup that owns it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;

class CheckBoxIcon extends IconLabel
{
    private static final long serialVersionUID = 1L;
    final BulletPopup2 owner;
    
    CheckBoxIcon(final BulletPopup2 owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void paint(final Graphics g) {
        // The base paint runs first, so the box is drawn over the label's own content.
        super.paint(g);
        ((Graphics2D)g).draw3DRect(12, 13, 9, 9, true);
    }
}
