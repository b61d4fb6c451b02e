/*
 * Popup with one checkbox whose starting tick comes from the "editorVersiyonAutoControl" version
 * setting. Clicks go to AutoCheckActionListener, which saves the new state.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.FlowLayout;

import javax.swing.JCheckBoxMenuItem;

import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/*
*
The popup
*
*/
class AutoCheckPopupMenu extends JCommandPopupMenu
{
    final MainRibbonBands owner;

    public AutoCheckPopupMenu( MainRibbonBands bands )
    {
        owner = bands;

        boolean autoControl = false;

        // An absent setting leaves the box unticked. A present value is parsed by Boolean, so any
        // text other than "true" (in any case) also reads as false.
        if (WPAppManager.versionSettings.getProperty("editorVersiyonAutoControl") != null)
        {
            autoControl = (new Boolean(WPAppManager.versionSettings.getProperty("editorVersiyonAutoControl"))).booleanValue();
        }

        JCheckBoxMenuItem autoCheckBox = new JCheckBoxMenuItem("Otomatik Denetle");
        autoCheckBox.setSelected(autoControl);
        autoCheckBox.addActionListener(new AutoCheckActionListener(this,autoCheckBox));

        this.setLayout(new FlowLayout());
        this.setVisible(true);

        this.add(autoCheckBox);
    }
}
