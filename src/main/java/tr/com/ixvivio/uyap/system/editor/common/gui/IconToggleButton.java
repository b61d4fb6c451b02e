package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

/**
 *  Belirlenen <code>Icon</code> ile oluşturulan düğme.
 */
public class IconToggleButton extends ProxyButton
{

    /** Düğmeyi ipucu metni, ikon ve seçili durumu ile oluşturur.
     *  <code>on</code> ikonu kullanılmaz.
     */
    public IconToggleButton(boolean selected, Icon off, Icon on, String tooltipText)
    {
        // Only the off icon reaches the base class; the on icon is ignored, so nothing here shows
        // a different icon when the button is selected.
        super(tooltipText, off, selected);
    }
}
