/*
 * Answers the panel's add button with an information dialog instead of storing an entry. The
 * message tells the user that styled entries are added through a separate rich-text menu, and that
 * this screen only lists existing ones.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddInfoListener implements ActionListener {

	final AutoTextPanel2 panel;

	AddInfoListener(AutoTextPanel2 autotextpanel) {
		//Creates the AddInfoListener
		panel = autotextpanel;
	}

	public void actionPerformed(ActionEvent e) {
		String msg;
		msg = "Stil özelliklerini de içeren otomatik metin eklemek için; “Araçlar-Otomatik Metin” altında “Zengin Metin” menüsünü kullanabilirsiniz.\nBurada ekleme işlemi yapılmamakta, sadece önceden tanımlı otomatik metinler görüntülenmektedir.";
		MessageDialog.showDialog(panel.parent.getFrame(), 4, 2, msg, "", false);
        return;
	}
}
