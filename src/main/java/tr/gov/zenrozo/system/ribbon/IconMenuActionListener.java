/*
 * Listener on the icon-menu checkbox. Through IconMenuUpdateTask it defers
 * MainRibbonBands2.toggleIconMenu to a later turn of the event queue instead of running it inside
 * the click.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class IconMenuActionListener implements ActionListener
{
    final MainRibbonBands2 owner;

    IconMenuActionListener(MainRibbonBands2 bands2)
    {
        owner = bands2;
    }
    public void actionPerformed(ActionEvent ae)
    {
        SwingUtilities.invokeLater(new IconMenuUpdateTask(this));
    }
}
