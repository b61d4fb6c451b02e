/*
 * Records the sending of a file to a court. It holds the send type and its text, the source file
 * id and number, the target unit, the number given there, the date, and ids for evrak, kayit and
 * safahat. It also carries a nested ceza approval object, fields for the bölge file, the earlier
 * file status, and two flags. checkFields requires only dosyaId. All other fields are carried as
 * they are, and several default to null or to explicit boolean values.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosyagonderme.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo.CezaApproveWFDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * 
 * DosyaninMahkemeyeGonderilmesiDVO
 * 
 *
 */
public class DosyaninMahkemeyeGonderilmesiDVO extends BaseDVO {    

	/**
	 * Kept as a String code, with its human-readable form in gondermeTuruText.
	 */
	private String gondermeTuru;	        
    private String gondermeTuruText;
	private BigDecimal kayitId;	  
	private BigDecimal dosyaId;
	private Timestamp gondermeTarihi;
	private String yurutmeDurdurma;
	private String gonderildigiBirimID;
	private String gonderildigiBirimAdi;
	/**
	 * A String rather than a boolean, so any flag value is left to whoever sets and reads it.
	 */
	private String gonderildigiBirimOtomasyonaDahilMi;
	private String gonderildigiDosyaNo;
	private String dosyaNo;
	private BigDecimal evrakId;
	
	private String basinSavciligindan;
	
	/**
	 * Optional nested object, null until set. This class never reads it or validates it.
	 */
	private CezaApproveWFDVO cezaApproveWFDVO = null;
	private Integer iade = null;
	private Integer dosyaTurKod = null;
	
	//Bolge dosyasi icin
	private String bolgeDosyaNo = null;
	/**
	 * Paired with bolgeDosyaNo. Both start null and are separate from dosyaId and dosyaNo.
	 */
	private BigDecimal bolgeDosyaId = null;
	
	/**
	 * Holds a file status value kept alongside the send. It is null unless a caller sets it.
	 */
	private Integer eskiDosyaDurumu = null;
	private BigDecimal safahatId = null;
	/**
	 * Defaults to false until the setter is called.
	 */
	private boolean kapatarakGonderilenler = false;
	
	/**
	 * Defaults to true, so a send record is marked for saving unless a caller clears the flag. The
	 * request DVO's equivalent flag defaults to false.
	 */
	private boolean gondermeKaydiYapilacakMi = true;
	
     /**
      * Eksik zorunlu alanlari listeye ekler, eksik alan sayisini dondurur.
      */
     public int checkFields(ArrayList errorList) {
         
         // Only dosyaId is mandatory. When it is null, the method returns 1 and adds "DosyaId".
         // Otherwise it returns 0 and leaves the list untouched, whatever the other fields hold.
         int returnValue = 0;        
         
         	if(dosyaId == null) { 
         		returnValue++;             		errorList.add("DosyaId");                      	 
         	}             
         
         return returnValue;
     }

	public String getGondermeTuru() {
		return gondermeTuru;	
	}
    
	/**
	 * gondermeTuru değişkenin aktarımı için kullanılır.
	 */
	public void setGondermeTuru(String gondermeTuru) {
		this.gondermeTuru = gondermeTuru;
	}
    
	public BigDecimal getKayitId() {
		return kayitId;
	}
    
	/**
	 * kayitId değişkenin aktarımı için kullanılır.
	 */
	public void setKayitId(BigDecimal kayitId) {
		this.kayitId = kayitId;
	}
    
	public BigDecimal getDosyaId() {
		return dosyaId;
	}
    
	/**
	 * dosyaId değişkenin aktarımı için kullanılır.
	 */
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}
    
	public Timestamp getGondermeTarihi() {
		return gondermeTarihi;
	}
    
	/**
	 * gondermeTarihi değişkenin aktarımı için kullanılır.
	 */
	public void setGondermeTarihi(Timestamp gondermeTarihi) {
		this.gondermeTarihi = gondermeTarihi;
	}
    
	public String getYurutmeDurdurma() {
		return yurutmeDurdurma;
	}
    
	/**
	 * yurutmeDurdurma değişkenin aktarımı için kullanılır.
	 */
	public void setYurutmeDurdurma(String yurutmeDurdurma) {
		this.yurutmeDurdurma = yurutmeDurdurma;
	}
    
	public String getGondermeTuruText() {
		return gondermeTuruText;	
	}
    
	/**
	 * gondermeTuruText değişkenin aktarımı için kullanılır.
	 */
	public void setGondermeTuruText(String gondermeTuruText) {
		this.gondermeTuruText = gondermeTuruText;
	}

    public String getGonderildigiBirimID() {
        return gonderildigiBirimID;
    }

    public void setGonderildigiBirimID(String gonderildigiBirimID) {
        this.gonderildigiBirimID = gonderildigiBirimID;
    }

    public String getDosyaNo() {
        return dosyaNo;
    }
    public BigDecimal getEvrakId() {
        return evrakId;
    }

    public void setDosyaNo(String dosyaNo) {
        this.dosyaNo = dosyaNo;
    }
    public void setEvrakId(BigDecimal evrakId) {
        this.evrakId = evrakId;
    }
	public String getGonderildigiBirimAdi() {
		return gonderildigiBirimAdi;
	}
	public String getGonderildigiBirimOtomasyonaDahilMi() {
		return gonderildigiBirimOtomasyonaDahilMi;
	}
	public void setGonderildigiBirimAdi(String gonderildigiBirimAdi) {
		this.gonderildigiBirimAdi = gonderildigiBirimAdi;
	}
	public void setGonderildigiBirimOtomasyonaDahilMi(
			String gonderildigiBirimOtomasyonaDahilMi) {
		this.gonderildigiBirimOtomasyonaDahilMi = gonderildigiBirimOtomasyonaDahilMi;
	}
	public Integer getIade() {
		return iade;
	}
	public void setIade(Integer iade) {
		this.iade = iade;
	}
	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}
	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}
	
    public BigDecimal getBolgeDosyaId() {
        return bolgeDosyaId;
    }
    public String getBolgeDosyaNo() {
        return bolgeDosyaNo;
    }
    public void setBolgeDosyaId(BigDecimal bolgeDosyaId) {
        this.bolgeDosyaId = bolgeDosyaId;
    }
    public void setBolgeDosyaNo(String bolgeDosyaNo) {
        this.bolgeDosyaNo = bolgeDosyaNo;
    }
    public CezaApproveWFDVO getCezaApproveWFDVO() {
		return cezaApproveWFDVO;
	}
	public void setCezaApproveWFDVO(CezaApproveWFDVO cezaApproveWFDVO) {
		this.cezaApproveWFDVO = cezaApproveWFDVO;
	}
	public Integer getEskiDosyaDurumu() {
		return eskiDosyaDurumu;
	}
	public void setEskiDosyaDurumu(Integer eskiDosyaDurumu) {
		this.eskiDosyaDurumu = eskiDosyaDurumu;
	}
	public BigDecimal getSafahatId() {
		return safahatId;
	}
	public void setSafahatId(BigDecimal safahatId) {
		this.safahatId = safahatId;
	}
	public String getGonderildigiDosyaNo() {
		return gonderildigiDosyaNo;
	}
	public void setGonderildigiDosyaNo(String gonderildigiDosyaNo) {
		this.gonderildigiDosyaNo = gonderildigiDosyaNo;
	}
	public boolean isKapatarakGonderilenler() {
		return kapatarakGonderilenler;
	}
	public void setKapatarakGonderilenler(boolean kapatarakGonderilenler) {
		this.kapatarakGonderilenler = kapatarakGonderilenler;
	}
	public String getBasinSavciligindan() {
		return basinSavciligindan;
	}
	public void setBasinSavciligindan(String basinSavciligindan) {
		this.basinSavciligindan = basinSavciligindan;
	}

	public boolean isGondermeKaydiYapilacakMi() {
		return gondermeKaydiYapilacakMi;
	}

	public void setGondermeKaydiYapilacakMi(boolean gondermeKaydiYapilacakMi) {
		this.gondermeKaydiYapilacakMi = gondermeKaydiYapilacakMi;
	}
	
	
}
