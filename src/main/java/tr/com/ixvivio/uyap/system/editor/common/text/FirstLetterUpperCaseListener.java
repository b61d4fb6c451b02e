/*
 * Changes the case of a word typed with caps lock on: when caps lock is on and space, newline or
 * tab is typed without shift or control, it finds the word before the caret and, if that word
 * starts lowercase with no other lowercase letter, changes its case and turns caps lock off.
 * syncFirstLetterSetting separately mirrors a stored setting onto a ribbon item.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.Segment;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.swing.wp.flow.SegmentPool;

public class FirstLetterUpperCaseListener implements KeyListener {

	private static char SPACE_CHAR = ' ';
	private static char NEWLINE_CHAR = '\n';
	private static char TAB_CHAR = '\t';
	
	/**
	 * The ribbon item is selected only when the property parses as true, ignoring case; a missing
	 * property deselects it and returns false.
	 */
	public String syncFirstLetterSetting(){
		if(WPAppManager.firstLetterSettings.getProperty("FirstLetterUpperCase")!= null){
			
			if(tr.gov.zenrozo.system.ribbon.FormatBandFactory.firstLetterUpperItem!=null)
				tr.gov.zenrozo.system.ribbon.FormatBandFactory.firstLetterUpperItem.setSelected(new Boolean(WPAppManager.firstLetterSettings.getProperty("FirstLetterUpperCase")));
			return Boolean.toString(new Boolean(WPAppManager.firstLetterSettings.getProperty("FirstLetterUpperCase")).booleanValue());
			
		}else{
			
			if(tr.gov.zenrozo.system.ribbon.FormatBandFactory.firstLetterUpperItem!=null)
				tr.gov.zenrozo.system.ribbon.FormatBandFactory.firstLetterUpperItem.setSelected(false);
			return Boolean.toString(false);

		}
		
	}
	
	public void keyPressed(KeyEvent key) {
		

	}

	public void keyReleased(KeyEvent key) {
		
	}

	public void keyTyped(KeyEvent key) {

		if (Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_CAPS_LOCK)){
			//shift ya da control basili degilmi
			if ((key.getModifiers() & (InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK)) == 0) {
				char c = key.getKeyChar();
				if (c == SPACE_CHAR || c == NEWLINE_CHAR || c == TAB_CHAR) {
					EditorPane2 editor = (EditorPane2)key.getSource();
					Segment seg = null;
					try {
						seg = SegmentPool.acquire();
						
						int pos = -1;
						int caretPos = editor.getCaretPosition();
						// Only the last 50 characters before the caret are read: caret 120 gives s
						// 70 and len 50.
						int s = caretPos > 50 ? caretPos - 50 : 0;
						int len = caretPos - s;//eklerken baslangic da dahil
						editor.getDocument().getText(s, caretPos - s, seg);
						//bir kelime oncesine git
						int i = len - 1;
						char prevChar = ' ';
						for ( ; i > 0; i--) {
							char ch = seg.charAt(i);
							if (ch == SPACE_CHAR || ch == TAB_CHAR || ch == NEWLINE_CHAR || !Character.isLetter(ch)) {
								//bir once bosluk vs.
								pos = i+1;
								break;
							}
							//sagdaki harf kucukse kelime buyuk harfle yazilmiyor, cik
							if (Character.isLowerCase(prevChar)) {
								return;
							}
							prevChar = ch;
						}
						// Index 0 is never scanned, so a word at the document start gets pos 0
						// here. Example: hELLO at offset 0, caret 5: O, L, L, E are upper, so pos
						// is 0 and the range 0 to 5 is changed.
						if (s == 0 && pos == -1 && i == 0) {
							pos = 0;
						} 
						
						//kelime zaten buyuk harfle basliyorsa cik
						if (Character.isUpperCase(seg.charAt(pos))) {
							return;
						} else {	
							if (pos >= 0) {
								//pozisyon ve uzunluk gecerli
								int l = caretPos - pos - s;
								// Words shorter than two letters are left alone.
								if (l < 2)
									return;
								((DocumentEx)editor.getDocument()).changeCase(null, new int[] { pos + s }, new int[] { caretPos }, 3);
								Toolkit.getDefaultToolkit().setLockingKeyState(KeyEvent.VK_CAPS_LOCK,false);
							}
							
						}
						
					} catch (Exception ble) {
						return;					
					} finally {
						SegmentPool.release(seg);
					}
				}
			}
		}
	}
}
