/*
 * Describes assigning one person to many dosyas at once: a personel id and gorevlendirme id, a
 * DVOList of dosya ids, a start and end Timestamp and an active-status string. It differs from
 * DosyaGorevlendirmeDVO in carrying a list of ids in place of a single dosyaId, and it does no
 * validation.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class DosyaGorevlendirmeDVOCokDosyaIcin extends BaseDVO
{
    private String personelId;

    private BigDecimal personelGorevlendirmeId;

    /**
     * Starts null and the setter stores the reference it is given, so caller and this object share
     * one DVOList; check for null before iterating.
     */
    private DVOList dosyaIdDVOBigDecimalWrapperList;

    /**
     * Named baslangicTarihi here, not baslamaTarihi as in DosyaGorevlendirmeDVO, so code copying
     * between the two must use the matching getter and setter.
     */
    private Timestamp baslangicTarihi;

    private Timestamp bitisTarihi;
    
    private String durumuAktifMi;
    
    public Timestamp getBaslangicTarihi()
    {
        return baslangicTarihi;
    }
    public Timestamp getBitisTarihi()
    {
        return bitisTarihi;
    }
    
	public DVOList getDosyaIdDVOBigDecimalWrapperList() {
		return dosyaIdDVOBigDecimalWrapperList;
	}
	

    public String getDurumuAktifMi()
    {
        return durumuAktifMi;
    }
	
	
    public BigDecimal getPersonelGorevlendirmeId()
    {
        return personelGorevlendirmeId;
    }
    public String getPersonelId()
    {
        return personelId;
    }

    public void setBaslangicTarihi(Timestamp baslangicTarihi)
    {
        this.baslangicTarihi = baslangicTarihi;
    }
    public void setBitisTarihi(Timestamp bitisTarihi)
    {
        this.bitisTarihi = bitisTarihi;
    }
    
	public void setDosyaIdDVOBigDecimalWrapperList(
			DVOList dosyaIdDVOBigDecimalWrapperList) {
		this.dosyaIdDVOBigDecimalWrapperList = dosyaIdDVOBigDecimalWrapperList;
	}
    
    

    public void setDurumuAktifMi(String durumuAktifMi)
    {
        this.durumuAktifMi = durumuAktifMi;
    }
    public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId)
    {
        this.personelGorevlendirmeId = personelGorevlendirmeId;
    }
  
    public void setPersonelId(String personelId)
    {
        this.personelId = personelId;
    }
    /**
     * Returns 0; personelId is not length-checked here, unlike in DosyaGorevlendirmeDVO.
     */
    public int checkFields(ArrayList invalidFieldsArr_p)
    {
        return 0;
    }

}
