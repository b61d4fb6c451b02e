/*
 * Turns the format box selection into a format name, hands it to the owner, and shows the item
 * total in the count label.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FormatListener implements ActionListener {
	
	final PrintPreviewDialog owner;
	
	FormatListener(final PrintPreviewDialog owner) {
		this.owner = owner;
	}

        /**
         * Formatların kontrolü
         * 
         * @param e
         */
	@Override
	public void actionPerformed(final ActionEvent e) {
            String format = null;

            // Index 1 gives "UDF" and index 2 gives "XML"; index 0, or -1 when nothing is
            // selected, passes null.
            if (owner.formatBox.getSelectedIndex() == 1) {
                format = "UDF";
            } else if (owner.formatBox.getSelectedIndex() == 2) {
                format = "XML";
            }
            PrintPreviewDialog.setFormat(owner, format);
            owner.countLabel.setText(Integer.toString(owner.items.size()));
	}

}
