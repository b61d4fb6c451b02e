/*
 * Runs as a foxtrot Task. It colours the mobile-sign verification code #AA0000 and shows a message
 * dialog. It then clears the code and status labels, disposes the mobile-sign dialog and returns
 * the panel singleton.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import foxtrot.Task;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignPanel;

class MobileSignFailureTask extends Task {
	final AbstractWPPanel abstractWPPanel;

	MobileSignFailureTask(AbstractWPPanel abstractWPPanel) {
		this.abstractWPPanel = abstractWPPanel;
	}

	public Object run() {
		final MobileSignPanel msp = MobileSignPanel.getInstance();
		msp.verificationCodeValue.setForeground(Color.decode("#AA0000"));
		MessageDialog.showDialog(abstractWPPanel.getParentFrame(),
				5, 2, "MOBİL İMZALAMA İŞLEMİ BAŞARIYLA GERÇEKLEŞTİRİLDİ.", "", false);

		msp.verificationCodeValue.setText("");
		msp.statusLabel.setText("");
		msp.getDialog().dispose();
		return msp;
	}
}
