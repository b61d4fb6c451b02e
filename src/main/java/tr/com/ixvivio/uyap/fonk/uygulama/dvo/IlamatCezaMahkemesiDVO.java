/*
 * Holds one record with a BigDecimal id, an Integer personelGorevlendirmeId, a mahkeme id string,
 * an active-status string and a validity Timestamp. Fields start null and are set through setters
 * with no validation.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IlamatCezaMahkemesiDVO extends BaseDVO
{

    private BigDecimal id;
    
    /**
     * Integer here, while DosyaGorevlendirmeDVO keeps personelGorevlendirmeId as BigDecimal, so
     * values moved between them need conversion.
     */
    private Integer personelGorevlendirmeId;
    
    private String mahkemeId;

    private String durumuAktif;
    
    private Timestamp gecerlilikTarihi;
    /**
     * Returns 0 and adds nothing to the list.
     */
    public int checkFields(ArrayList invalidFieldNameArrList)
    {
        return 0;
    }

    public String getDurumuAktif()
    {
        return durumuAktif;
    }

    public Timestamp getGecerlilikTarihi()
    {
        return gecerlilikTarihi;
    }

    public BigDecimal getId()
    {
        return id;
    }

    public String getMahkemeId()
    {
        return mahkemeId;
    }

    public void setDurumuAktif(String durumuAktif)
    {
        this.durumuAktif = durumuAktif;
    }

    public void setGecerlilikTarihi(Timestamp gecerlilikTarihi)
    {
        this.gecerlilikTarihi = gecerlilikTarihi;
    }

    public void setId(BigDecimal id)
    {
        this.id = id;
    }

    public void setMahkemeId(String mahkemeId)
    {
        this.mahkemeId = mahkemeId;
    }
	
	public Integer getPersonelGorevlendirmeId()
	{
		return personelGorevlendirmeId;
	}
	public void setPersonelGorevlendirmeId(Integer personelGorevlendirmeId)
	{
		this.personelGorevlendirmeId = personelGorevlendirmeId;
	}
}
