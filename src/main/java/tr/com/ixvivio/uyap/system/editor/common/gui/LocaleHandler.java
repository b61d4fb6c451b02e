/*
 * Passes the Locale from a locale-change event to the frame's status bar as its display locale. It
 * reads owner.textPanel directly, so getTextPanel must have created the bar first, and it returns
 * 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.Locale;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class LocaleHandler implements CaretListener2
{
    final DocumentEditorFrame owner;
    
    LocaleHandler(final DocumentEditorFrame owner) {
        this.owner = owner;
    }
    
    @Override
    public int handle(final ActionHandler triggeredBy) {
        final Locale loc = (Locale)triggeredBy.getValue();
        this.owner.textPanel.setDisplayLocale(loc);
        return 0;
    }
}
