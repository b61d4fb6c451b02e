/*
 * Holds the fields of one IhaleHareketleri object on top of BaseDVO, read and written through
 * paired getters and setters that do nothing beyond assignment. Its only rule lives in
 * checkField(), which decides completeness from the two timestamps, the ihaleMaliList reference
 * and, when ihaleTalimatID is null, the place and staff ID fields as well. Several fields overlap
 * without being linked. These are personel beside personelAdi, personelSoyadi and
 * ihaleyiYapanPersonelID, and gecerliligi beside ihaleGecerlimi, so a caller must set each one it
 * needs.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.birimpersonel.dvo.PersonelDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IhaleHareketleriDVO extends BaseDVO
{
    private BigDecimal kayitID;
    private String ihaleyiYapanPersonelID;
    /**
     * Start and end are held as separate mutable Timestamp references, and no setter checks that
     * the start comes before the end.
     */
    private java.sql.Timestamp ihaleBaslangicZamani;
    private java.sql.Timestamp ihaleBitisZamani;
    private String ihaleYer;
    private String gecerliligi;
    private Integer  basinIlanKurumYayin;
    private Integer  yayinlanacakYer;
    private String personelAdi;
    private String personelSoyadi;
    private BigDecimal dosyaID;
    private Integer malTip;
    private BigDecimal mezatSalonuKayitID;
    /**
     * A full PersonelDVO kept apart from personelAdi, personelSoyadi and ihaleyiYapanPersonelID;
     * setting it changes none of those, and none of their setters changes it.
     */
    private PersonelDVO personel;
    private BigDecimal evrakID;
    /**
     * Held by reference, so the getter hands back the same DVOList the setter received;
     * checkField() only needs it to be non-null, so an empty list still passes.
     */
    private DVOList ihaleMaliList;
    /**
     * When this is null, checkField() also requires ihaleYer and ihaleyiYapanPersonelID; when it
     * is set, those two may stay null.
     */
    private BigDecimal ihaleTalimatID;
    private String ihaleTalimatBirimID;
    private java.sql.Timestamp ihaleDurdurmaTarih;
    private Integer ihaleDurDusurSebep;
    /**
     * Separate from gecerliligi; neither setter touches the other field, so the two can disagree.
     */
    private String ihaleGecerlimi;
    private BigDecimal ilamID;
    /**
     * The array passed to setIlanlar is stored as is, so later changes by the caller to its
     * elements show through getIlanlar.
     */
    private String[] ilanlar;
    private Integer satisSekli;

    public IhaleHareketleriDVO()
    {

    }

    /**
     * Returns 0 for any argument, null included, without reading it; completeness for this class
     * is decided by checkField() instead.
     */
    public int checkFields(ArrayList val) {
        return 0;
    }

    public java.lang.Integer getBasinIlanKurumYayin()
    {
        return basinIlanKurumYayin;
    }

    public java.lang.String getGecerliligi()
    {
        return gecerliligi;
    }

    public java.lang.String getIhaleYer()
    {
        return ihaleYer;
    }

    public java.lang.String getIhaleyiYapanPersonelID()
    {
        return ihaleyiYapanPersonelID;
    }

    public java.math.BigDecimal getKayitID()
    {
        return kayitID;
    }

    public java.lang.Integer getYayinlanacakYer()
    {
        return yayinlanacakYer;
    }

    public void setBasinIlanKurumYayin(java.lang.Integer basinIlanKurumYayin)
    {
        this.basinIlanKurumYayin = basinIlanKurumYayin;
    }

    public void setGecerliligi(java.lang.String gecerliligi)
    {
        this.gecerliligi = gecerliligi;
    }

    public void setIhaleYer(java.lang.String ihaleYer)
    {
        this.ihaleYer = ihaleYer;
    }

    public void setIhaleyiYapanPersonelID(java.lang.String ihaleyiYapanPersonelID)
    {
        this.ihaleyiYapanPersonelID = ihaleyiYapanPersonelID;
    }

    public void setKayitID(java.math.BigDecimal kayitID)
    {
        this.kayitID = kayitID;
    }

    public void setYayinlanacakYer(java.lang.Integer yayinlanacakYer)
    {
        this.yayinlanacakYer = yayinlanacakYer;
    }

    public java.lang.String getPersonelAdi()
    {
        return personelAdi;
    }

    public java.lang.String getPersonelSoyadi()
    {
        return personelSoyadi;
    }

    public void setPersonelAdi(java.lang.String personelAdi)
    {
        this.personelAdi = personelAdi;
    }

    public void setPersonelSoyadi(java.lang.String personelSoyadi)
    {
        this.personelSoyadi = personelSoyadi;
    }

    public java.math.BigDecimal getDosyaID()
    {
        return dosyaID;
    }

    public java.sql.Timestamp getIhaleBaslangicZamani()
    {
        return ihaleBaslangicZamani;
    }

    public java.sql.Timestamp getIhaleBitisZamani()
    {
        return ihaleBitisZamani;
    }

    public java.lang.Integer getMalTip()
    {
        return malTip;
    }

    public java.math.BigDecimal getMezatSalonuKayitID()
    {
        return mezatSalonuKayitID;
    }

    public void setDosyaID(java.math.BigDecimal dosyaID)
    {
        this.dosyaID = dosyaID;
    }

    public void setIhaleBaslangicZamani(java.sql.Timestamp ihaleBaslangicZamani)
    {
        this.ihaleBaslangicZamani = ihaleBaslangicZamani;
    }

    public void setIhaleBitisZamani(java.sql.Timestamp ihaleBitisZamani)
    {
        this.ihaleBitisZamani = ihaleBitisZamani;
    }

    public void setMalTip(java.lang.Integer malTip)
    {
        this.malTip = malTip;
    }

    public void setMezatSalonuKayitID(java.math.BigDecimal mezatSalonuKayitID)
    {
        this.mezatSalonuKayitID = mezatSalonuKayitID;
    }

    public PersonelDVO getPersonel()
    {
        return personel;
    }

    public void setPersonel(PersonelDVO personel)
    {
        this.personel = personel;
    }

    public java.math.BigDecimal getEvrakID()
    {
        return evrakID;
    }

    public void setEvrakID(java.math.BigDecimal evrakID)
    {
        this.evrakID = evrakID;
    }

    public DVOList getIhaleMaliList()
    {
        return ihaleMaliList;
    }

    /**
     * Bu işlevle sınıfa gerekli Mal Listesi eklenir.
     * 
     * @param ihaleMaliList List
     */
    public void setIhaleMaliList(DVOList ihaleMaliList)
    {
        this.ihaleMaliList = ihaleMaliList;
    }

    /**
     * Bu işlevle sınıfa gerekli alanların dolup dolmadığı kontrol edilir.
     * 
     * @return boolean
     */
    public boolean checkField()
    {
        // Each test below only clears the flag and never sets it back, so every check runs and one
        // missing field is enough to return false.
        boolean complete = true;
        // Only presence is tested; a start later than the end still counts as complete.
        if (this.ihaleBaslangicZamani == null)
        {
            complete = false;
        }
        if (this.ihaleBitisZamani == null)
        {
            complete = false;
        }
        if (ihaleMaliList == null)
        {
            complete = false;
        }
        // Example: with ihaleTalimatID set, both timestamps set, a non-null ihaleMaliList and
        // ihaleYer null, the result is true; the same object with ihaleTalimatID null returns
        // false.
        if (ihaleTalimatID==null)
        {
            if (this.ihaleYer == null)
            {
                complete = false;
            }
            if (this.ihaleyiYapanPersonelID == null)
            {
                complete = false;
            }
        }
        return complete;
    }

	public BigDecimal getIhaleTalimatID() {
		return ihaleTalimatID;
	}

	public void setIhaleTalimatID(BigDecimal ihaleTalimatID) {
		this.ihaleTalimatID = ihaleTalimatID;
	}

	public Timestamp getIhaleDurdurmaTarih() {
		return ihaleDurdurmaTarih;
	}

	public Integer getIhaleDurDusurSebep() {
		return ihaleDurDusurSebep;
	}

	public String getIhaleGecerlimi() {
		return ihaleGecerlimi;
	}

	public void setIhaleDurdurmaTarih(Timestamp ihaleDurdurmaTarih) {
		this.ihaleDurdurmaTarih = ihaleDurdurmaTarih;
	}

	public void setIhaleDurDusurSebep(Integer ihaleDurDusurSebep) {
		this.ihaleDurDusurSebep = ihaleDurDusurSebep;
	}

	public void setIhaleGecerlimi(String ihaleGecerlimi) {
		this.ihaleGecerlimi = ihaleGecerlimi;
	}

	public BigDecimal getIlamID() {
		return ilamID;
	}

	public void setIlamID(BigDecimal ilamID) {
		this.ilamID = ilamID;
	}

	public String getIhaleTalimatBirimID() {
		return ihaleTalimatBirimID;
	}

	public void setIhaleTalimatBirimID(String ihaleTalimatBirimID) {
		this.ihaleTalimatBirimID = ihaleTalimatBirimID;
	}


	public String[] getIlanlar() {
		return ilanlar;
	}

	public void setIlanlar(String[] ilanlar) {
		this.ilanlar = ilanlar;
	}

	public Integer getSatisSekli()
	{
		return satisSekli;
	}

	public void setSatisSekli(Integer satisSekli)
	{
		this.satisSekli = satisSekli;
	}

}
