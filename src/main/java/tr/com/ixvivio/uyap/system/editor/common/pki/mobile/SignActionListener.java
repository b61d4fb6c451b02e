package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
				// The new FileOutputStream truncates the current file before signing begins. Any
				// exception clears both labels and is logged.
				owner.getEditor().signWithMobile(owner.editor, new FileOutputStream(owner.getEditor().getFile()), MobileSignPanel.gsmNumberField.getText(), owner.selectedOperator, MobileSignPanel.tcKimlikField.getText());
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
