/*
 * Swing DefaultCaret whose constructor sets the blink rate to 0, so the caret is drawn steadily
 * without blinking.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import javax.swing.text.DefaultCaret;

public class NoBlinkCaret extends DefaultCaret{

	public NoBlinkCaret(){
		disableBlink();
	}

	protected void disableBlink(){
		setBlinkRate(0);
	}
}
