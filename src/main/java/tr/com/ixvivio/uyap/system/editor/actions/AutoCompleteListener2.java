/*
 * Selects the whole editor text from offset 0 on each combo box action, except actions fired while
 * the document sets the selection itself.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoCompleteListener2 implements ActionListener {
    final ComboAutoCompleteDocument doc;

    AutoCompleteListener2(ComboAutoCompleteDocument doc){
        this.doc=doc;
    }
    public void actionPerformed(ActionEvent e) {
        if (!doc.selfUpdating) {
            doc.selectFrom(0);
        }
    }

}
