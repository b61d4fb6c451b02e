package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

import tr.alverio.log.LoggedException;

/**
 * Handles the sign button. Signing starts only when validateInput returns 1.
 */
class SignActionListener implements ActionListener{
	
	final MobileSignPanel owner;
	
	SignActionListener(MobileSignPanel panel){
		owner= panel;
	}
	
	public void actionPerformed(ActionEvent event){
		
		int inputStatus = owner.validateInput();
		
		if(inputStatus == 1){
			
			System.out.println("Connection Establisihing for Mobile Sign");
			
			try {
				// The signed package is kept in memory and written over the current file only when
				// signing succeeded, so a failed signing leaves the file as it was. Any exception
				// clears both labels and is logged.
				ByteArrayOutputStream signed = new ByteArrayOutputStream();
				if (owner.getEditor().signWithMobile(owner.editor, signed, MobileSignPanel.gsmNumberField.getText(), owner.selectedOperator, MobileSignPanel.tcKimlikField.getText())) {
					FileOutputStream out = new FileOutputStream(owner.getEditor().getFile());
					signed.writeTo(out);
					out.close();
				}
			} catch (final Exception ex) {
				owner.verificationCodeValue.setText("");
				owner.statusLabel.setText("");
	        	new LoggedException(ex); 
	        }
			
		}
		else
			return;
	}
}
