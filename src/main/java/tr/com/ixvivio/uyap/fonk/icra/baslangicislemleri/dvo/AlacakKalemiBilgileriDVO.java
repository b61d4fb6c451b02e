package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Holds one alacak kalem with its amounts, parties and calculated balances. No field is
 * initialised here and no setter validates, so any getter may return null.
 */
public class AlacakKalemiBilgileriDVO extends BaseDVO
{
    private BigDecimal kayitID;
    private Integer alacakKalemKod;//secilen alacak kalemi id'si
    private String alacakKalemAdi;// secilen alacak kaleminin adi
    /**
     * Holds the foreign-currency amount when dovizKurCevrimi is 2, as the note on that field
     * states; read it together with alacakKalemTip.
     */
    private BigDecimal alacakKalemTutar;
    private BigDecimal alacakKalemIlkTutar;
    private Integer alacakKalemTip;//1'se TL, 2'se döviz
    private BigDecimal alacakKalemKayitID;

    private String tutarTur; //'Asıl Alacak','Tesisi Sırasında'
    /**
     * Both party lists stay null until set. The getters return the stored list itself, so a caller
     * that changes it changes this object.
     */
    private DVOList alacakliDVOList = null;
    private DVOList borcluDVOList = null;
	private String tutarAdi;//secilen tutar turunun adi
    private Timestamp sabitTaksitTarihi = null;
    private Integer dovizKurCevrimi = null;	//1: CEVRIM YAPILMIS, 2: ilk tutar (AlacakKalemTutar, AlacakKalemIlkTutar) doviz, TL karsiligi V_DovizKur tablosundan hesaplanacak
    /**
     * Kept as a list, so one kalem can carry more than one akdiFaiz entry.
     */
    private DVOList akdiFaiz;
    /**
     * A String flag; this class does not restrict its values.
     */
    private String uygunmu;
    private String alacakKalemKodAciklama;
    private String aciklama;
    /**
     * Stored as given; nothing here keeps siraNo unique or in order across kalems.
     */
    private BigDecimal siraNo;
    /**
     * These hold calculated balances in the kalem's own currency. The TL fields below keep
     * converted figures separately, so updating one group does not update the other.
     */
    private BigDecimal hesapAnaParaKalan = null;
	private BigDecimal hesapFaizToplam = null;
	private BigDecimal hesapFaizKalan = null;

	//döviz karsiligi (TL) hesap bilgileri
	private BigDecimal hesapAnaParaKalanTL = null;
	/**
	 * Has no counterpart among the balances above; only the TL form of this figure is kept.
	 */
	private BigDecimal hesapAnaParaTL = null;
	private BigDecimal hesapFaizToplamTL = null;
	private BigDecimal hesapFaizKalanTL = null;

	/**
	 * Both are Integer codes; their values are not checked here.
	 */
	private Integer alacakKalemKodTuru = null;
	private Integer tahsilatIliskisiVarmi = null;

  /**
   * Set from outside and never used by this class in any conversion; the TL fields must be filled
   * by the caller.
   */
  private BigDecimal ilgiliTarihtekiKurBilgisi = null;

  /**
   * Kept apart from alacakKalemTutar, so setting either one leaves the other as it was.
   */
  private BigDecimal alacakKalemEskiTutar = null;

  /**
   * Each unpaid amount is held on its own, and no total of them is kept; null means not set, not
   * zero.
   */
  private BigDecimal odenmemisMasraf = null;
  private BigDecimal odenmemisVekaletUcreti = null;
  private BigDecimal odenmemisBSMV = null;
  private BigDecimal odenmemisKKDF = null;
  
  //iliskili alacak kalemi id'si
  private BigDecimal iliskiliKayitID;
	
   public AlacakKalemiBilgileriDVO()
    {
    }

    /**
     * Always returns 0 and never fills nullFieldNames.
     */
    public int checkFields(ArrayList nullFieldNames)
    {
        return 0;
    }

    public BigDecimal getKayitID()
    {
        return kayitID;
    }

    /**
     * Stores the value as given, including null.
     */
    public void setKayitID(BigDecimal decimal)
    {
        kayitID = decimal;
    }


    public Integer getAlacakKalemKod()
    {
        return alacakKalemKod;
    }

    public void setAlacakKalemKod(Integer i)
    {
        alacakKalemKod = i;
    }
    /**
     * @return BigDecimal
     */
    public BigDecimal getAlacakKalemTutar()
    {
        return alacakKalemTutar;
    }

    public void setAlacakKalemTutar(BigDecimal decimal)
    {
        alacakKalemTutar = decimal;
    }

    /**
     * @return Integer
     */
    public Integer getAlacakKalemTip()
    {
        return alacakKalemTip;
    }

    public void setAlacakKalemTip(Integer i)
    {
        alacakKalemTip = i;
    }

    public BigDecimal getAlacakKalemKayitID()
    {
        return alacakKalemKayitID;
    }

    public void setAlacakKalemKayitID(BigDecimal decimal)
    {
        alacakKalemKayitID = decimal;
    }

	/**
	 * @return Returns the tutarTur.
	 */
	public String getTutarTur() {
		return tutarTur;
	}
	/**
	 * @param tutarTur The tutarTur to set.
	 */
	public void setTutarTur(String tutarTur) {
		this.tutarTur = tutarTur;
	}
	/**
	 * @return Returns the alacakKalemAdi.
	 */
	public String getAlacakKalemAdi() {
		return alacakKalemAdi;
	}
	/**
	 * @return TutarAdi
	 */
	public String getTutarAdi() {
		return tutarAdi;
	}
	/**
	 * @param alacakKalemAdi The alacakKalemAdi to set.
	 */
	public void setAlacakKalemAdi(String alacakKalemAdi) {
		this.alacakKalemAdi = alacakKalemAdi;
	}
	/**
	 * @param tutarAdi The tutarAdi to set
	 */
	public void setTutarAdi(String tutarAdi) {
		this.tutarAdi = tutarAdi;
	}
    /**
     * @return Returns the akdiFaiz.
     */
    public DVOList getAkdiFaiz() {
        return akdiFaiz;
    }
    /**
     * @param akdiFaiz The akdiFaiz to set.
     */
    public void setAkdiFaiz(DVOList akdiFaiz) {
        this.akdiFaiz = akdiFaiz;
    }
    /**
     * @return Returns the aciklama.
     */
    public String getAciklama() {
        return aciklama;
    }
    /**
     * @param aciklama The aciklama to set.
     */
    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }
    /**
     * @return Returns the siraNo.
     */
    public BigDecimal getSiraNo() {
        return siraNo;
    }
    /**
     * @param siraNo The siraNo to set.
     */
    public void setSiraNo(BigDecimal siraNo) {
        this.siraNo = siraNo;
    }
    /**
     * @return Returns the uygunmu.
     */
    public String getUygunmu() {
        return uygunmu;
    }
    /**
     * @param uygunmu The uygunmu to set.
     */
    public void setUygunmu(String uygunmu) {
        this.uygunmu = uygunmu;
    }
    public BigDecimal getAlacakKalemIlkTutar() {
        return alacakKalemIlkTutar;
    }
    /**
     * @return Returns the dovizKurCevrimi.
     */
    public Integer getDovizKurCevrimi() {
        return dovizKurCevrimi;
    }
    public Timestamp getSabitTaksitTarihi() {
        return sabitTaksitTarihi;
    }
    public void setAlacakKalemIlkTutar(BigDecimal alacakKalemIlkTutar) {
        this.alacakKalemIlkTutar = alacakKalemIlkTutar;
    }
    /**
     * @param dovizKurCevrimi The dovizKurCevrimi to set.
     */
    public void setDovizKurCevrimi(Integer dovizKurCevrimi) {
        this.dovizKurCevrimi = dovizKurCevrimi;
    }
    /**
     * @param sabitTaksitTarihi The sabitTaksitTarihi to set.
     */
    public void setSabitTaksitTarihi(Timestamp sabitTaksitTarihi) {
        this.sabitTaksitTarihi = sabitTaksitTarihi;
    }
    public DVOList getAlacakliDVOList()
    {
	    return this.alacakliDVOList ;
    }
    public DVOList getBorcluDVOList()
    {
	    return this.borcluDVOList;
    }
    public void setAlacakliDVOList(DVOList alacaklilar)
    {
	    this.alacakliDVOList = alacaklilar;
    }
    public void setBorcluDVOList(DVOList borclular)
    {
	    this.borcluDVOList = borclular ;
    }
	/**
	 * @return Returns the hesapAnaParaKalan.
	 */
	public BigDecimal getHesapAnaParaKalan() {
		return hesapAnaParaKalan;
	}
	/**
	 * @return Returns the hesapFaizKalan.
	 */
	public BigDecimal getHesapFaizKalan() {
		return hesapFaizKalan;
	}
	/**
	 * @return Returns the hesapFaizToplam.
	 */
	public BigDecimal getHesapFaizToplam() {
		return hesapFaizToplam;
	}
	/**
	 * @param hesapAnaParaKalan The hesapAnaParaKalan to set.
	 */
	public void setHesapAnaParaKalan(BigDecimal hesapAnaParaKalan) {
		this.hesapAnaParaKalan = hesapAnaParaKalan;
	}
	/**
	 * @param hesapFaizKalan The hesapFaizKalan to set.
	 */
	public void setHesapFaizKalan(BigDecimal hesapFaizKalan) {
		this.hesapFaizKalan = hesapFaizKalan;
	}
	/**
	 * @param hesapFaizToplam The hesapFaizToplam to set.
	 */
	public void setHesapFaizToplam(BigDecimal hesapFaizToplam) {
		this.hesapFaizToplam = hesapFaizToplam;
	}
	/**
	 * @return Returns the alacakKalemKodAciklama.
	 */
	public String getAlacakKalemKodAciklama() {
		return alacakKalemKodAciklama;
	}
	/**
	 * @param alacakKalemKodAciklama The alacakKalemKodAciklama to set.
	 */
	public void setAlacakKalemKodAciklama(String alacakKalemKodAciklama) {
		this.alacakKalemKodAciklama = alacakKalemKodAciklama;
	}

	/**
     * @return Returns the hesapAnaParaKalanTL.
     */
    public BigDecimal getHesapAnaParaKalanTL() {
        return hesapAnaParaKalanTL;
    }
    /**
     * @return Returns the hesapFaizKalanTL.
     */
    public BigDecimal getHesapFaizKalanTL() {
        return hesapFaizKalanTL;
    }
    /**
     * @return Returns the hesapFaizToplamTL.
     */
    public BigDecimal getHesapFaizToplamTL() {
        return hesapFaizToplamTL;
    }
    /**
     * @param hesapAnaParaKalanTL The hesapAnaParaKalanTL to set.
     */
    public void setHesapAnaParaKalanTL(BigDecimal hesapAnaParaKalanTL) {
        this.hesapAnaParaKalanTL = hesapAnaParaKalanTL;
    }
    /**
     * @param hesapFaizKalanTL The hesapFaizKalanTL to set.
     */
    public void setHesapFaizKalanTL(BigDecimal hesapFaizKalanTL) {
        this.hesapFaizKalanTL = hesapFaizKalanTL;
    }
    /**
     * @param hesapFaizToplamTL The hesapFaizToplamTL to set.
     */
    public void setHesapFaizToplamTL(BigDecimal hesapFaizToplamTL) {
        this.hesapFaizToplamTL = hesapFaizToplamTL;
    }

	public Integer getAlacakKalemKodTuru() {
		return alacakKalemKodTuru;
	}
	public void setAlacakKalemKodTuru(Integer alacakKalemKodTuru) {
		this.alacakKalemKodTuru = alacakKalemKodTuru;
	}
	public Integer getTahsilatIliskisiVarmi() {
		return tahsilatIliskisiVarmi;
	}
	public void setTahsilatIliskisiVarmi(Integer tahsilatIliskisiVarmi) {
		this.tahsilatIliskisiVarmi = tahsilatIliskisiVarmi;
	}
	public BigDecimal getIlgiliTarihtekiKurBilgisi() {
		return ilgiliTarihtekiKurBilgisi;
	}
	public void setIlgiliTarihtekiKurBilgisi(BigDecimal ilgiliTarihtekiKurBilgisi) {
		this.ilgiliTarihtekiKurBilgisi = ilgiliTarihtekiKurBilgisi;
	}
	public BigDecimal getAlacakKalemEskiTutar() {
		return alacakKalemEskiTutar;
	}
	public void setAlacakKalemEskiTutar(BigDecimal alacakKalemEskiTutar) {
		this.alacakKalemEskiTutar = alacakKalemEskiTutar;
	}
	public BigDecimal getHesapAnaParaTL() {
		return hesapAnaParaTL;
	}
	public void setHesapAnaParaTL(BigDecimal hesapAnaParaTL) {
		this.hesapAnaParaTL = hesapAnaParaTL;
	}
	public BigDecimal getOdenmemisBSMV() {
		return odenmemisBSMV;
	}
	public BigDecimal getOdenmemisKKDF() {
		return odenmemisKKDF;
	}
	public BigDecimal getOdenmemisMasraf() {
		return odenmemisMasraf;
	}
	public BigDecimal getOdenmemisVekaletUcreti() {
		return odenmemisVekaletUcreti;
	}
	public void setOdenmemisBSMV(BigDecimal odenmemisBSMV) {
		this.odenmemisBSMV = odenmemisBSMV;
	}
	public void setOdenmemisKKDF(BigDecimal odenmemisKKDF) {
		this.odenmemisKKDF = odenmemisKKDF;
	}
	public void setOdenmemisMasraf(BigDecimal odenmemisMasraf) {
		this.odenmemisMasraf = odenmemisMasraf;
	}
	public void setOdenmemisVekaletUcreti(BigDecimal odenmemisVekaletUcreti) {
		this.odenmemisVekaletUcreti = odenmemisVekaletUcreti;
	}
	public BigDecimal getIliskiliKayitID() {
		return iliskiliKayitID;
	}
	public void setIliskiliKayitID(BigDecimal iliskiliKayitID) {
		this.iliskiliKayitID = iliskiliKayitID;
	}
	
	
}
