/*
 * Wraps one combo entry with a String value. toString returns comboText for display, and equals
 * matches entries on comboDeger alone, ignoring letter case and the text.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.util.ArrayList;

public class ComboGenelStringDVO extends tr.com.ixvivio.uyap.system.commons.BaseDVO {

	private String comboText;
	private String comboDeger;

	public int checkFields(ArrayList errors) {
		return 0;
	}

	public String getComboDeger() {
		return comboDeger;
	}

	public String getComboText() {
		return comboText;
	}

	public void setComboDeger(String comboDeger) {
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
        if (!(object instanceof ComboGenelStringDVO))
            return false;

        ComboGenelStringDVO pseudoItem = (ComboGenelStringDVO) object;

        // Matches without regard to case, so the values "ab" and "AB" are equal. If either side's
        // comboDeger is null, the result is false.
        if( this.comboDeger != null && pseudoItem.getComboDeger() != null )
            return this.comboDeger.equalsIgnoreCase(pseudoItem.getComboDeger());
        
        if( this.comboDeger != null && pseudoItem.getComboDeger() != null )
            return this.comboDeger.equalsIgnoreCase(pseudoItem.getComboDeger());

        return false;
    }
}
