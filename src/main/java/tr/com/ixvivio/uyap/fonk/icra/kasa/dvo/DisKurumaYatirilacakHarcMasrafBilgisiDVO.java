package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain holder: every field defaults to null, and no setter checks or changes its value.
 */
public class DisKurumaYatirilacakHarcMasrafBilgisiDVO extends BaseDVO 
{
    private BigDecimal kayitID;
    /**
     * IDs and names come in pairs (disKurum_ID/disKurumAdi, taraf_ID/tarafAdiSoyadi,
     * malID/malAciklama); each is set on its own, and nothing keeps a pair in step.
     */
    private BigDecimal disKurum_ID;
    private String disKurumAdi;
    private BigDecimal taraf_ID;
    private String tarafAdiSoyadi;
    /**
     * Amounts keep the scale the caller gave; BigDecimal.equals treats 10.0 and 10.00 as
     * different, while compareTo does not.
     */
    private BigDecimal tutar;
    /**
     * Timestamps are stored by reference; Timestamp is mutable, so a later change to the passed
     * object shows through the getter.
     */
    private Timestamp kurumMakbuzTarihi;
    private String kurumMakbuzNo;
    /**
     * Integer rather than int, so an unset durum or nedeni stays null instead of reading as 0.
     */
    private Integer durum;
    private String aciklama;
    private Integer nedeni;
    private String tahsilNo;
    private BigDecimal malID;
    private String malAciklama;
    /**
     * vergiMatrahi, gelirVergisiOrani and reddiyatMiktari are set independently; none is
     * recomputed when another changes.
     */
    private BigDecimal vergiMatrahi;
    private BigDecimal gelirVergisiOrani;
    private String reddiyatNo;
    private Timestamp reddiyatTarihi;
    private BigDecimal reddiyatMiktari;	
    private BigDecimal dosyaID;
    
    public DisKurumaYatirilacakHarcMasrafBilgisiDVO() 
    {
        super();
    }
    
    @Override
    public int checkFields(ArrayList emptyFieldsList) 
    {
        // Always returns 0 and adds nothing to the list, so no field here is required.
        return 0;
    }
    
    /**
     * aciklama üyesinin erişimcisi.
     * @return aciklama üyesinin geçerli değeri.
     */
    public String getAciklama() 
    {
        return aciklama;
    }
    
    /**
     * disKurum_ID üyesinin erişimcisi.
     * @return disKurum_ID üyesinin geçerli değeri.
     */
    public BigDecimal getDisKurum_ID() 
    {
        return disKurum_ID;
    }
    
    /**
     * kayitID üyesinin erişimcisi.
     * @return kayitID üyesinin geçerli değeri.
     */
    public BigDecimal getKayitID() 
    {
        return kayitID;
    }
    
    /**
     * kurumMakbuzNo üyesinin erişimcisi.
     * @return kurumMakbuzNo üyesinin geçerli değeri.
     */
    public String getKurumMakbuzNo() 
    {
        return kurumMakbuzNo;
    }
    
    /**
     * kurumMakbuzTarihi üyesinin erişimcisi.
     * @return kurumMakbuzTarihi üyesinin geçerli değeri.
     */
    public Timestamp getKurumMakbuzTarihi() 
    {
        return kurumMakbuzTarihi;
    }
    
    /**
     * tahsilNo üyesinin erişimcisi.
     * @return tahsilNo üyesinin geçerli değeri.
     */
    public String getTahsilNo() 
    {
        return tahsilNo;
    }
    
    /**
     * taraf_ID üyesinin erişimcisi.
     * @return taraf_ID üyesinin geçerli değeri.
     */
    public BigDecimal getTaraf_ID() 
    {
        return taraf_ID;
    }
    
    /**
     * tutar üyesinin erişimcisi.
     * @return tutar üyesinin geçerli değeri.
     */
    public BigDecimal getTutar() 
    {
        return tutar;
    }
    
    /**
     * aciklama üyesinin değicisi.
     * @param newAciklama aciklama üyesinin yeni değeri.
     */
    public void setAciklama(String newAciklama) 
    {
        aciklama = newAciklama;
    }
    
    /**
     * disKurum_ID üyesinin değicisi.
     * @param newDisKurum_ID disKurum_ID üyesinin yeni değeri.
     */
    public void setDisKurum_ID(BigDecimal newDisKurum_ID) 
    {
        disKurum_ID = newDisKurum_ID;
    }
    
    /**
     * kayitID üyesinin değicisi.
     * @param newKayitID kayitID üyesinin yeni değeri.
     */
    public void setKayitID(BigDecimal newKayitID) 
    {
        kayitID = newKayitID;
    }
    
    /**
     * kurumMakbuzNo üyesinin değicisi.
     * @param newKurumMakbuzNo kurumMakbuzNo üyesinin yeni değeri.
     */
    public void setKurumMakbuzNo(String newKurumMakbuzNo) 
    {
        kurumMakbuzNo = newKurumMakbuzNo;
    }
    
    /**
     * kurumMakbuzTarihi üyesinin değicisi.
     * @param newKurumMakbuzTarihi kurumMakbuzTarihi üyesinin yeni değeri.
     */
    public void setKurumMakbuzTarihi(Timestamp newKurumMakbuzTarihi) 
    {
        kurumMakbuzTarihi = newKurumMakbuzTarihi;
    }
    
    /**
     * tahsilNo üyesinin değicisi.
     * @param newTahsilNo tahsilNo üyesinin yeni değeri.
     */
    public void setTahsilNo(String newTahsilNo) 
    {
        tahsilNo = newTahsilNo;
    }
    
    /**
     * taraf_ID üyesinin değicisi.
     * @param newTaraf_ID taraf_ID üyesinin yeni değeri.
     */
    public void setTaraf_ID(BigDecimal newTaraf_ID) 
    {
        taraf_ID = newTaraf_ID;
    }
    
    /**
     * tutar üyesinin değicisi.
     * @param newTutar tutar üyesinin yeni değeri.
     */
    public void setTutar(BigDecimal newTutar) 
    {
        tutar = newTutar;
    }
    
    public void setDurum(Integer newDurum) 
    {
        durum = newDurum;
    }
    
    public void setNedeni(Integer newNedeni) 
    {
        nedeni = newNedeni;
    }
    
    public Integer getDurum() 
    {
        return durum;
    }
    
    public Integer getNedeni() 
    {
        return nedeni;
    }
    
    public String getDisKurumAdi() 
    {
        return disKurumAdi;
    }
    
    public String getTarafAdiSoyadi() 
    {
        return tarafAdiSoyadi;
    }
    
    public void setDisKurumAdi(String newDisKurumAdi) 
    {
        disKurumAdi = newDisKurumAdi;
    }
    
    public void setTarafAdiSoyadi(String newTarafAdiSoyadi) 
    {
        tarafAdiSoyadi = newTarafAdiSoyadi;
    }
    
    public BigDecimal getMalID() 
    {
        return malID;
    }
    
    public String getMalAciklama() 
    {
        return malAciklama;
    }
    
    public void setMalID(BigDecimal newMalID) 
    {
        malID = newMalID;
    }
    
    public void setMalAciklama(String newMalAciklama) 
    {
        malAciklama = newMalAciklama;
    }
    
    public BigDecimal getGelirVergisiOrani() 
    {
        return gelirVergisiOrani;
    }
    
    public BigDecimal getReddiyatMiktari() 
    {
        return reddiyatMiktari;
    }
    
    public String getReddiyatNo() 
    {
        return reddiyatNo;
    }
    
    public Timestamp getReddiyatTarihi() 
    {
        return reddiyatTarihi;
    }
    
    public BigDecimal getVergiMatrahi() 
    {
        return vergiMatrahi;
    }
    
    public void setGelirVergisiOrani(BigDecimal newGelirVergisiOrani) 
    {
        gelirVergisiOrani = newGelirVergisiOrani;
    }
    
    public void setReddiyatMiktari(BigDecimal newReddiyatMiktari) 
    {
        reddiyatMiktari = newReddiyatMiktari;
    }
    
    public void setReddiyatNo(String newReddiyatNo) 
    {
        reddiyatNo = newReddiyatNo;
    }
    
    public void setReddiyatTarihi(Timestamp newReddiyatTarihi) 
    {
        reddiyatTarihi = newReddiyatTarihi;
    }
    
    public void setVergiMatrahi(BigDecimal newVergiMatrahi) 
    {
        vergiMatrahi = newVergiMatrahi;
    }

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
}
