/*
 * Reports a failed mobile signing. It colours the panel's verification code red and shows the
 * failure message over the owner window. It then clears the code and status text, disposes the
 * signing dialog and returns the panel as the task result.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import foxtrot.Task;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignPanel;

class MobileSigningFailureTask extends Task {


    final EditorWindow owner;

    MobileSigningFailureTask(EditorWindow owner) {
        this.owner = owner;
    }

    public Object run() {
        final MobileSignPanel panel = MobileSignPanel.getInstance();
        panel.verificationCodeValue.setForeground(Color.decode("#AA0000"));
        MessageDialogs.showMessage(owner.getOwnerWindow(), 5, 2,
                "MOBİL İMZALAMA İŞLEMİ GERÇEKLEŞTİRİLEMEDİ.", "", false);
        panel.verificationCodeValue.setText("");
        panel.statusLabel.setText("");
        panel.getDialog().dispose();
        return panel;
    }
}
