/*
 * Holds three optional values, all starting as null, read and set through plain accessors.
 * checkFields adds nothing to the given list and returns 0, so no combination of nulls is
 * reported.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BankaHesapBilgileriFiltreDVO extends BaseDVO 
{
    private String birimID= null;
    /**
     * An Integer rather than an int, so an unset value stays null and is distinct from 0.
     */
    private Integer hesapTuru= null;
	private String hesapGenelmi= null;

    public BankaHesapBilgileriFiltreDVO() 
    {
        super();
    }

    @Override
    public int checkFields(ArrayList emptyFieldsList) 
    {
        return 0;
    }
    /**
     * Birim Id
     * @return java.lang.String
     */
    public String getBirimID() 
    {
        return birimID;
    }
    
    public Integer getHesapTuru() {
		return hesapTuru;
	}
    
    /**
     * Birim Id
     * @param newID java.lang.String
     */
    public void setBirimID(String newID) 
    {
        birimID = newID;
    }
    
    public void setHesapTuru(Integer newType) 
    {
        hesapTuru = newType;
    }
	public String getHesapGenelmi() {
		return hesapGenelmi;
	}
	public void setHesapGenelmi(String hesapGenelmi) {
		this.hesapGenelmi = hesapGenelmi;
	}
}
