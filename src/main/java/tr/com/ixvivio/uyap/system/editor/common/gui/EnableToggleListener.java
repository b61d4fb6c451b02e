/*
 * Enables the owner's format box when the watched item becomes selected and disables it on any
 * other state change.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Formatların açılır kapanır listesi
 * 
 *
 */
class EnableToggleListener implements ItemListener {
	
	final PrintPreviewDialog owner;
	
	EnableToggleListener(final PrintPreviewDialog owner) {
		this.owner = owner;
	}

        /**
         * Seçim durumuna göre format listesini etkinleştirir
         * 
         * @param e
         */
	@Override
	public void itemStateChanged(final ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED)
                    owner.formatBox.setEnabled(true);
            else
                    owner.formatBox.setEnabled(false);
	}

}
