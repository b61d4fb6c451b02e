/*
 * Paints the label for the "change list level" row of the list-type chooser popup: it draws the
 * normal IconLabel, then fills a gray triangle over it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.util.ShapeFactory;

/**
 * 
 * <br>
 * ListTypeChooser popup'\u0131ndaki bullet \u00e7izen label<br>
 *
 */
class ListLevelLabel extends IconLabel
{
	/**
	 * Serialization version for this Swing component; it is kept at 1 because the label adds no
	 * serializable state.
	 */
	private static final long serialVersionUID = 1L;
    final ListTypeChooser owner;

    ListLevelLabel(ListTypeChooser owner,String title, int alignment)
    {
        super(title, alignment);
        this.owner=owner;
    }
    public void paint(Graphics g)
    {
        // The label draws first so that the triangle, filled next, lands on top of the text and
        // icon rather than being covered by them.
        super.paint(g);
        g.setColor(Color.gray);
        ((Graphics2D)g).fill(ShapeFactory.createTriangle(262, 8, 6));
    }
}
