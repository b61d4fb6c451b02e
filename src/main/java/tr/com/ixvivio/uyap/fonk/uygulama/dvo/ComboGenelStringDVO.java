/*
 * Pairs a display text with a separate String value; toString returns the text, so wherever the
 * object is turned into a string the text shows, while getComboDeger supplies the value behind it.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ComboGenelStringDVO extends BaseDVO {
	private String comboText;
	private String comboDeger;
	
	public ComboGenelStringDVO() {
		super();
	}

 
	public int checkFields(ArrayList errorMessages) {
		return 0;
	}
	public String getComboDeger() {
		return comboDeger;
	}
	public String getComboText() {
		return comboText;
	}
	public void setComboDeger(String newComboDeger){
		this.comboDeger = newComboDeger;	

	}
	public void setComboText(String newComboText){
		this.comboText = newComboText;	

	}
	public String toString() {
		return comboText;
	}
	
}
