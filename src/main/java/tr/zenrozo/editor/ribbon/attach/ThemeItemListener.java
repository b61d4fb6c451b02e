/*
 * Applies and saves the theme chosen in the view tab's combo box, or clears the saved theme when
 * the standard entry is picked.
 */
package tr.zenrozo.editor.ribbon.attach;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;

class ThemeItemListener implements ItemListener
{
    final ViewOptionsRibbonTab owner;

    ThemeItemListener(ViewOptionsRibbonTab owner)
    {
        this.owner = owner;
    }

    @Override
    public void itemStateChanged(ItemEvent ev)
    {
        // A combo box change fires DESELECTED for the old item and SELECTED for the new one.
        // Handling only SELECTED makes each change act once.
        if(ev.getStateChange() != ItemEvent.SELECTED)
            return;
        // Index 0 is the standard entry that loadThemes always adds first. Index -1, meaning
        // nothing is selected, matches neither branch and does nothing.
        if(owner.themeComboBox.getSelectedIndex()> 0)
        {
            //standart tema dışında seçilen tema uygulanır ve kaydedilir
            owner.applySkin((String) owner.themeComboBox.getSelectedItem());
            WPAppManager.saveSetting("initValues", "menuTheme", (String) owner.themeComboBox.getSelectedItem());
        }
        else if(owner.themeComboBox.getSelectedIndex()== 0)
        {
            //standart  tema secildiginde
            WPAppManager.removeSetting("initValues", WPAppManager.menuSettings, "menuTheme");
            MessageDialogs.showMessage(owner.editor, 4,
                    2,
                    "Editor yeniden başlatıldığında\n standart tema kullanılacaktır.","",false);
        }
    }
}
