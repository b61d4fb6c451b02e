/*
 * Holds a set of values as plain fields: text fields, a String array, a BirimDVO, a
 * PersonelBilgileriDVO, and a file number, id and type. Each is read and written directly with no
 * check or default, so unset fields stay null.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.PersonelBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SablonOrtakAlanlarDVO extends BaseDVO
{
    private String               birimSablonAdi;

    /**
     * setImza stores the caller's array itself and getImza returns it without copying, so a change
     * to an element on either side shows in this object.
     */
    private String[]             imza;
    private String               birimIlIlceBilgisi;
    /**
     * sablonTarihi is a String rather than a date type, so any formatting happens before it is set
     * and nothing here checks it.
     */
    private String               sablonTarihi;
    /**
     * brmDVO and personelBilgDVO are held by reference; this class neither creates nor copies
     * them.
     */
    private BirimDVO             brmDVO;
    private PersonelBilgileriDVO personelBilgDVO;

    private String				 dosyaNO;
    private BigDecimal			 dosyaID;
    /**
     * dosyaTuru is a nullable Integer, so unboxing it to int while it is unset throws
     * NullPointerException.
     */
    private Integer				 dosyaTuru;
    
    /**
     * checkFields ignores its argument and returns 0.
     */
    public int checkFields(ArrayList arg0) {
        return 0;
    }
    public String getBirimIlIlceBilgisi()
    {
        return birimIlIlceBilgisi;
    }
    public String getBirimSablonAdi()
    {
        return birimSablonAdi;
    }
    public String[] getImza()
    {
        return imza;
    }
    public String getSablonTarihi()
    {
        return sablonTarihi;
    }
    public void setBirimIlIlceBilgisi(String string)
    {
        birimIlIlceBilgisi = string;
    }
    public void setBirimSablonAdi(String string)
    {
        birimSablonAdi = string;
    }
    public void setImza(String[] strings)
    {
        imza = strings;
    }
    public void setSablonTarihi(String string)
    {
        sablonTarihi = string;
    }
    public BirimDVO getBrmDVO()
    {
        return brmDVO;
    }
    public PersonelBilgileriDVO getPersonelBilgDVO()
    {
        return personelBilgDVO;
    }
    public void setBrmDVO(BirimDVO dvo)
    {
        brmDVO = dvo;
    }
    public void setPersonelBilgDVO(PersonelBilgileriDVO dvo)
    {
        personelBilgDVO = dvo;
    }
    
    /**
     * @return Returns dosyaID.
     */
    public BigDecimal getDosyaID() {
        return dosyaID;
    }
    
    /**
     * @return Returns dosyaNO.
     */
    public String getDosyaNO() {
        return dosyaNO;
    }
    
    public void setDosyaID(BigDecimal bigDecimal) {
        dosyaID = bigDecimal;
    }
    
    public void setDosyaNO(String string) {
        dosyaNO = string;
    }
    
    
    /**
     * @return Returns the dosyaTuru.
     */
    public Integer getDosyaTuru() {
        return dosyaTuru;
    }
	/**
	 * @param dosyaTuru The dosyaTuru to set.
	 */
	public void setDosyaTuru(Integer dosyaTuru) {
		this.dosyaTuru = dosyaTuru;
	}
}
