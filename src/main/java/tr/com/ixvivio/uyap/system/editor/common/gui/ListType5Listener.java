/*
 * Mouse handler for the sixth and last list swatch of the ListTypeChooser popup, the bullet style
 * "BULLET_TYPE_DIAMOND_2". Hover, exit and press restyle the swatch's three-layer border and
 * background from the owner's palette. The branch taken depends on whether owner.selectedIndex is
 * 6, meaning the paragraph already shows this bullet. A click writes 6 into the owner's chosenType
 * and calls owner.apply(). Because apply() treats 6 as the only bullet choice, it produces
 * bulleted rather than numbered attributes. Each border built here totals 4 pixels, so the swatch
 * never changes size.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

import javax.swing.BorderFactory;

/****************************************************************************************************************** 
************************ LISTE tipi listener lari ***********************************************************
****************************************************************************************************************/
class ListType5Listener extends java.awt.event.MouseAdapter 
{
    /**
     * The owning chooser; the listener reads its border colours and selectedIndex and sets its
     * chosenType.
     */
    final ListTypeChooser owner;
    ListType5Listener(ListTypeChooser owner){this.owner=owner;}
    /**************************************************************************************************************
     * Tikladiginda erisilecek event. <br> 
     * @param e <br>
     **************************************************************************************************************/
    public void mousePressed(java.awt.event.MouseEvent e)
    {
        ((javax.swing.JLabel)e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.strongBorderColor,1),BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.midBorderColor,2),BorderFactory.createLineBorder(Color.LIGHT_GRAY,1))));
        ((javax.swing.JLabel)e.getSource()).setBackground(owner.midBorderColor);
    }
    /**************************************************************************************************************
     * Gezerken \u00e7\u0131kt\u0131 ise bu metod \u00e7al\u0131\u015facak. <br> 
     * @param e <br>
     **************************************************************************************************************/
    public void mouseExited(java.awt.event.MouseEvent e)
    {
        // If the diamond bullet is not the paragraph's current style, the swatch goes back to the
        // plain white border. If it is, the selected highlight is restored. The background always
        // returns to white, clearing the mid-tone fill that a press left behind.
        if(owner.selectedIndex!=6)((javax.swing.JLabel)e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white,1),BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white,2),BorderFactory.createLineBorder(Color.LIGHT_GRAY,1))));
        else ((javax.swing.JLabel)e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.strongBorderColor,1),BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.midBorderColor,2),BorderFactory.createLineBorder(Color.LIGHT_GRAY,1))));
        ((javax.swing.JLabel)e.getSource()).setBackground(Color.white);
    }
    /**************************************************************************************************************
     * Gezerken girdi ise bu metod \u00e7al\u0131\u015facak. <br> 
     * @param e <br>
     **************************************************************************************************************/
    public void mouseEntered(java.awt.event.MouseEvent e)
    {
        // The hover state uses the lighter colours: hover over light for an unselected swatch, and
        // the strong outer line over light when the swatch is the current style. That way the
        // selection marker survives the hover.
        if(owner.selectedIndex!=6)((javax.swing.JLabel)e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.hoverBorderColor,1),BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.lightBorderColor,2),BorderFactory.createLineBorder(Color.LIGHT_GRAY,1))));
        else ((javax.swing.JLabel)e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.strongBorderColor,1),BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.lightBorderColor,2),BorderFactory.createLineBorder(Color.LIGHT_GRAY,1))));
    }
    /**************************************************************************************************************
     * Tiklaninca ise bu metod \u00e7al\u0131\u015facak. <br> 
     * @param e<br>
     **************************************************************************************************************/
    public void mouseClicked(java.awt.event.MouseEvent e)
    {
        // Choice 6 is the one value apply() treats as bulleted. It sets the bulleted flag and the
        // bullet type "BULLET_TYPE_DIAMOND_2" rather than asking typeKeyFor for a number type. If
        // selectedIndex is already 6, the original attributes are copied instead.
        owner.chosenType=6;
        // apply() disposes the dialog before running the multilevel list action, so this must be
        // the last work done in the handler.
        owner.apply();
    }

}
