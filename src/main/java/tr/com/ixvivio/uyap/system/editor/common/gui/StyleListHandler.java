package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.StyleItem;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

/**
* Refills the style combo box with the styles of the active document.
*
*/
class StyleListHandler implements CaretListener2 {

    final EditorContext f;

    StyleListHandler(EditorContext _f) {
        f = _f;
    }

    /**
     * The active document must be a DocumentEx, otherwise the cast fails. This method always
     * returns 0.
     */
    @Override
    public int handle(ActionHandler v) {
    // raise the lock
        f.fontBar.updating = true;
        // pull the styleContext
        StyleContext styles = ((DocumentEx) f.getTextComponent().getDocument()).getStyleContext();
        // refill the style combo box
        JComboBox css = f.fontBar.getStyleCombo();
        // removeAllItems and addItem fire combo box selection events. The updating flag stays true
        // until the refill is done.
        css.removeAllItems();
        for (Enumeration e = styles.getStyleNames(); e.hasMoreElements();) {
            boolean exists = false;
            String key = (String) e.nextElement();
            Style matched = styles.getStyle(key); 
            for (int i = 0; i < css.getItemCount(); i++) {
                // A name already added in this pass is skipped. Every item must be a StyleItem for
                // this comparison.
                if (((StyleItem) css.getItemAt(i)).getName().equals(key)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                css.addItem(new StyleItem(key, matched));
            }
        }
        // keep the combo box from growing beyond its preferred size
        css.setMaximumSize(css.getPreferredSize());
        // release the lock
        f.fontBar.updating = false;
        // always succesfull
        return 0;
    }
}
