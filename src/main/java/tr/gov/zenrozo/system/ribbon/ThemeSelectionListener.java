package tr.gov.zenrozo.system.ribbon;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;

/**
 * {@link ItemListener} for use when setting theme from the combo box
 */
class ThemeSelectionListener implements ItemListener
{
    final MainRibbonBands2 owner;
    /**
     * @param preferencesPanel the panel holding the theme combo box
     */
    ThemeSelectionListener(MainRibbonBands2 preferencesPanel)
    {
        owner = preferencesPanel;
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent)
    {
        // ItemListener fires for both the deselected and the selected item, so this can run twice
        // per change. Both runs read the new index. Index 0 only removes the stored theme and
        // shows a message. Later indexes are stored and applied at once. Index -1 does nothing.
        if( owner.themeComboBox.getSelectedIndex() > 0 )
        {
                WPAppManager.saveSetting("initValues","menuTheme",(String)owner.themeComboBox.getSelectedItem());
                owner.applyTheme((String)owner.themeComboBox.getSelectedItem());
                
            
        }
        else  if( owner.themeComboBox.getSelectedIndex() ==0 )
        {
            WPAppManager.removeSetting("initValues",WPAppManager.menuSettings,"menuTheme");
            MessageDialogs.showMessage(owner.editor.getFrame(),4,2
    			,"Editor yeniden başlatıldığında\n standart tema kullanılacaktır.","",false);
        }
    }	
}
