/*
 * Wraps one combo entry. comboText is what toString shows, and comboDeger is the Integer that
 * equals and hashCode use, so two entries with the same value but different text count as equal.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.util.ArrayList;

public class ComboGenelIntegerDVO extends tr.com.ixvivio.uyap.system.commons.BaseDVO {

	private String comboText;
	private Integer comboDeger;

	public int checkFields(ArrayList errors) {
		return 0;
	}

	public Integer getComboDeger() {
		return comboDeger;
	}

	public String getComboText() {
		return comboText;
	}

	public void setComboDeger(Integer comboDeger) {
		this.comboDeger = comboDeger;
	}

	public void setComboText(String comboText) {
		this.comboText = comboText;
	}
    
    public String toString()
    {
        return comboText;
    }

    public boolean equals(Object object)
    {
        if (!(object instanceof ComboGenelIntegerDVO))
            return false;

        ComboGenelIntegerDVO pseudoItem = (ComboGenelIntegerDVO) object;

        // Compares the decimal strings case-insensitively, so 7 and 7 both give "7" and the result
        // is true. When either value is null, the method returns false.
        if( this.comboDeger != null && pseudoItem.getComboDeger() != null )
            return this.comboDeger.toString().equalsIgnoreCase(pseudoItem.getComboDeger().toString());
        
        if( this.comboDeger != null && pseudoItem.getComboDeger() != null )
            return this.comboDeger.toString().equalsIgnoreCase(pseudoItem.getComboDeger().toString());

        return false;
    }
  
    public int hashCode()
    {
        // Hashes on comboDeger only, which matches equals. comboDeger must be set before the
        // object is hashed, since its own hashCode is called.
        return comboDeger.hashCode();
    }
}
