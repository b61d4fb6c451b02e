/*
 * Represents an ilce with an int code, a name, and the name and int code of its il. Equality goes
 * by ilcekod alone, and toString returns ilcead.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IlceDVO extends BaseDVO {

    private int ilcekod = 0;
    private String ilcead = null;
    private String iladi = null;
    /**
     * Has no initializer, so it defaults to 0 just like ilcekod.
     */
    private int ilKodu;

    public IlceDVO() {}

    public int checkFields(ArrayList invalidFieldNameArrList_p) {
        return 0;
    }

    public String getIlcead() {
        return ilcead;
    }

    public int getIlcekod() {
        return ilcekod;
    }

    public void setIlcead(String string) {
        ilcead = string;
    }

    public void setIlcekod(int i) {
        ilcekod = i;
    }

    public String toString() {
        return ilcead;
    }

    /**
     * Two IlceDVO objects with the same ilcekod are equal even when ilKodu or iladi differ. Null
     * or any other type gives false.
     */
    public boolean equals(Object other) {
        if (!(other instanceof IlceDVO)) {
            return false;
        }
        if (this.getIlcekod() == ((IlceDVO) other).getIlcekod())
            return true;
        else
            return false;
    }
	public String getIladi()
	{
		return iladi;
	}
	
	public int getIlKodu()
	{
		return ilKodu;
	}
	
	public void setIladi(String iladi)
	{
		this.iladi = iladi;
	}
	
	public void setIlKodu(int ilKodu)
	{
		this.ilKodu = ilKodu;
	}
    
}
