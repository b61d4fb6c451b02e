/*
 * Empties the owner's item list, resets its state, clears the status and message labels, and sets
 * both counters to 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listeyi ve durum etiketlerini sıfırlar
 * 
 *
 */
class ResetListener2 implements ActionListener {
	
	final PrintPreviewDialog owner;
	
	ResetListener2(final PrintPreviewDialog owner) {
		this.owner = owner;
	}

        @Override
	public void actionPerformed(final ActionEvent e) {
		owner.items.clear();
		owner.resetState();
		owner.statusLabel.setText("");
		owner.statusLabel.setForeground(Color.BLACK);
		owner.messageLabel.setText("");
		// The message label is made visible again, with empty text.
		owner.messageLabel.setVisible(true);
		owner.convertedLabel.setText("0");
		owner.countLabel.setText("0");
	}

}
