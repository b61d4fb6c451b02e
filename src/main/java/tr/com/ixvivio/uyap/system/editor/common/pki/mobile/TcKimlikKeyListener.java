/*
 * Filters the static tcKimlikField of MobileSignPanel the same way the GSM number listener does:
 * keyTyped consumes typed characters other than digits, delete, backspace, comma and period, and
 * each key release cuts the text back to 11 characters.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class TcKimlikKeyListener implements KeyListener {
	
	public void keyPressed(KeyEvent e) {
    }
	
	public void keyReleased(KeyEvent e) {
		if(MobileSignPanel.tcKimlikField.getText().length()>11){
			MobileSignPanel.tcKimlikField.setText(MobileSignPanel.tcKimlikField.getText().substring(0, 11));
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
