/*
 * Runs the host dialog's refreshTask whenever the header/footer editor gains focus; losing focus
 * does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class EditorFocusListener implements FocusListener {

    final HeaderFooterEditor owner;

    EditorFocusListener(HeaderFooterEditor owner) {
	this.owner = owner;
    }

    @Override
    public void focusGained(FocusEvent e) {
	owner.host.refreshTask.run();
    }

    @Override
    public void focusLost(FocusEvent e) {

    }

}
