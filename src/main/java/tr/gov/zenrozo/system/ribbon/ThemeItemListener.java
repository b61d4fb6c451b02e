/*
 * Reacts to changes in the theme combo. A skin name is applied at once and saved as "menuTheme".
 * Choosing the first, standard entry deletes that setting and tells the user the standard theme
 * returns after a restart.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;

class ThemeItemListener implements ItemListener
{
    final MainRibbonBands2 owner;

    ThemeItemListener(MainRibbonBands2 bands2)
    {
        owner = bands2;
    }
    @Override
    public void itemStateChanged(ItemEvent e)
    {
        // Index 0 is the "Standart Tema" entry added by populateThemeList. An index of -1 (no
        // selection) matches neither branch, so nothing happens.
        if (owner.themeComboBox.getSelectedIndex() > 0)
        {
            owner.applyTheme((String) owner.themeComboBox.getSelectedItem());
            WPAppManager.saveSetting("initValues", "menuTheme", (String) owner.themeComboBox.getSelectedItem());
        }
        else if (owner.themeComboBox.getSelectedIndex() == 0)
        {
            WPAppManager.removeSetting("initValues", WPAppManager.menuSettings, "menuTheme");
            MessageDialog.showDialog(owner.editor.getFrame(), 4, 2, "Editor yeniden başlatıldığında\n standart tema kullanılacaktır.", "", false);
        }
    }
}
