/*
 * Restricts the static gsmNumberField of MobileSignPanel: keyTyped consumes any typed character
 * other than a digit, delete, backspace, comma or period, and keyReleased cuts the text back to
 * its first 11 characters.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class GsmNumberKeyListener implements KeyListener{
	
	public void keyPressed(KeyEvent e) {
    }
	
	public void keyReleased(KeyEvent e) {
		if(MobileSignPanel.gsmNumberField.getText().length()>11){
			MobileSignPanel.gsmNumberField.setText(MobileSignPanel.gsmNumberField.getText().substring(0, 11));
		}
    }

	public void keyTyped(KeyEvent e) {
		
		char cc = e.getKeyChar();
    	
    		if(!Character.isDigit(cc)){
    			if(cc != KeyEvent.VK_DELETE && cc != KeyEvent.VK_BACK_SPACE && cc != KeyEvent.VK_COMMA ){
	    			if(cc != KeyEvent.VK_PERIOD){
	    				e.consume();
	    			}				
    			}
    		}
	}
}
