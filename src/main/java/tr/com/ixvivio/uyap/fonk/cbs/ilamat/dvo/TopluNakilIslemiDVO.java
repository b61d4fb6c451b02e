/*
 * A value holder extending BaseDVO for a person's identity fields, a current and a requested unit
 * (id and name), file and document ids, staff ids, a timestamp, free-text fields and a decision.
 * The decision is set only through setSonuc, which stores the int code and derives three booleans
 * (red, kabul, usteDanis) whose setters are private. A veriDegisti flag is raised by setSonuc,
 * setIstenenBirimID, setAciklama and setGorus, and only setVeriDegisti can clear it. All other
 * setters store their value without touching the flag.
 */
package tr.com.ixvivio.uyap.fonk.cbs.ilamat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TopluNakilIslemiDVO extends BaseDVO
{
	/**
	 * Creates an object with the declared defaults: references null, the three booleans and
	 * veriDegisti false, and sonuc 0.
	 */
	public TopluNakilIslemiDVO()
	{
	}

	private BigDecimal cteDosyaId = null;

	private BigDecimal ilamDosyaId = null;

	private BigDecimal cteTalepId = null;

	private String tcKimlikNo = null;

	private String adi = null;

	private String soyAdi = null;

	private String anaAdi = null;

	private String babaAdi = null;

	/**
	 * The birth date is a String, neither parsed nor validated.
	 */
	private String dogumTarihi = null;

	private String dogumYeri = null;

	private String cinsiyet = null;

	private String meslegi = null;

	private String ilamDosyaNo = null;

	/**
	 * This identifier contains the dotless ı, so its getter and setter names do too. Any
	 * reflective or property-name lookup must use that exact character; an ASCII i will not match.
	 */
	private String istenenBirimAdı = null;

	private String bulunulanBirimAdi = null;

	private String istenenBirimID = null;

	private String bulunulanBirimID = null;

	private BigDecimal transId = null;

	private String durum = null;

	
	private BigDecimal talepEvrakId = null;

	private BigDecimal hazirlananEvrakId = null;

	private String islemiYapanPersonelId = null;

	private String dagitimYapanPersonelId = null;

	private Timestamp islemTarihi = null;

	/**
	 * These three flags are derived from sonuc by setSonuc, and after any setSonuc call at most
	 * one of them is true.
	 */
	private boolean red = false;

	private boolean usteDanis = false;	
		
	
	private boolean kabul = false;

	/**
	 * The default 0 equals RED, yet red stays false until setSonuc is called. A fresh object
	 * therefore has getSonuc() == RED but isRed() false.
	 */
	private int sonuc;

	private String aciklama = null;

	private String gorus = null;



	/**
	 * Always returns 0 and adds nothing to anErrors.
	 */
	public int checkFields(java.util.ArrayList anErrors)
	{
		return 0;
	}
	public String getAdi()
	{
		return adi;
	}
	public String getAnaAdi()
	{
		return anaAdi;
	}
	public String getBabaAdi()
	{
		return babaAdi;
	}
	public String getBulunulanBirimAdi()
	{
		return bulunulanBirimAdi;
	}
	public String getBulunulanBirimID()
	{
		return bulunulanBirimID;
	}
	public String getCinsiyet()
	{
		return cinsiyet;
	}
	public BigDecimal getCteDosyaId()
	{
		return cteDosyaId;
	}
	public BigDecimal getCteTalepId()
	{
		return cteTalepId;
	}
	public String getDogumTarihi()
	{
		return dogumTarihi;
	}
	public String getDogumYeri()
	{
		return dogumYeri;
	}
	public BigDecimal getIlamDosyaId()
	{
		return ilamDosyaId;
	}
	public String getIlamDosyaNo()
	{
		return ilamDosyaNo;
	}
	public String getIstenenBirimAdı()
	{
		return istenenBirimAdı;
	}
	public String getIstenenBirimID()
	{
		return istenenBirimID;
	}
	public boolean isKabul()
	{
		return kabul;
	}
	public String getMeslegi()
	{
		return meslegi;
	}
	public boolean isRed()
	{
		return red;
	}
	public int getSonuc()
	{
		return sonuc;
	}
	public String getSoyAdi()
	{
		return soyAdi;
	}
	public String getTcKimlikNo()
	{
		return tcKimlikNo;
	}
	public boolean isUsteDanis()
	{
		return usteDanis;
	}
	public void setAdi(String adi)
	{
		this.adi = adi;
	}
	public void setAnaAdi(String anaAdi)
	{
		this.anaAdi = anaAdi;
	}
	public void setBabaAdi(String babaAdi)
	{
		this.babaAdi = babaAdi;
	}
	public void setBulunulanBirimAdi(String bulunulanBirimAdi)
	{
		this.bulunulanBirimAdi = bulunulanBirimAdi;
	}
	public void setBulunulanBirimID(String bulunulanBirimID)
	{
		this.bulunulanBirimID = bulunulanBirimID;
	}
	public void setCinsiyet(String cinsiyet)
	{
		this.cinsiyet = cinsiyet;
	}
	public void setCteDosyaId(BigDecimal cteDosyaId)
	{
		this.cteDosyaId = cteDosyaId;
	}
	public void setCteTalepId(BigDecimal cteTalepId)
	{
		this.cteTalepId = cteTalepId;
	}
	public void setDogumTarihi(String dogumTarihi)
	{
		this.dogumTarihi = dogumTarihi;
	}
	public void setDogumYeri(String dogumYeri)
	{
		this.dogumYeri = dogumYeri;
	}
	public void setIlamDosyaId(BigDecimal ilamDosyaId)
	{
		this.ilamDosyaId = ilamDosyaId;
	}
	public void setIlamDosyaNo(String ilamDosyaNo)
	{
		this.ilamDosyaNo = ilamDosyaNo;
	}
	public void setIstenenBirimAdı(String istenenBirimAdı)
	{
		this.istenenBirimAdı = istenenBirimAdı;
	}
	public void setIstenenBirimID(String istenenBirimID)
	{
		// Of the unit setters, only this one marks the object as changed; setBulunulanBirimID and
		// both name setters do not.
		veriDegisti = true;
		this.istenenBirimID = istenenBirimID;
	}
	/**
	 * The setter is private, so kabul changes only through setSonuc and hepsiniFalseYap and cannot
	 * drift from sonuc.
	 */
	private void setKabul(boolean kabul)
	{
		this.kabul = kabul;
	}
	public void setMeslegi(String meslegi)
	{
		this.meslegi = meslegi;
	}
	private void setRed(boolean red)
	{
		this.red = red;
	}
	/**
	 * Stores the code, then rebuilds the flags. For example, setSonuc(1) followed by setSonuc(2)
	 * leaves kabul false and usteDanis true. A code outside 0 to 2, such as 5, is stored but
	 * leaves all three flags false.
	 */
	public void setSonuc(int sonuc)
	{
		veriDegisti = true;
		this.sonuc = sonuc;
		
		// All flags are cleared first; otherwise the flag from an earlier code would stay true
		// beside the new one.
		hepsiniFalseYap();
		
		if (this.sonuc == KABUL)
			setKabul(true);
		else if (this.sonuc == USTE_DANIS)
			setUsteDanis(true);
		else if (this.sonuc == RED)
			setRed(true);
	}
	public void setSoyAdi(String soyAdi)
	{
		this.soyAdi = soyAdi;
	}
	public void setTcKimlikNo(String tcKimlikNo)
	{
		this.tcKimlikNo = tcKimlikNo;
	}
	private void setUsteDanis(boolean usteDanis)
	{
		this.usteDanis = usteDanis;
	}
	
	/**
	 * These are the codes that setSonuc compares against sonuc. RED shares the value 0 with the
	 * int default.
	 */
	public static final transient int RED = 0;
	public static final transient int KABUL = 1;
	public static final transient int USTE_DANIS = 2;

	/**
	 * Resets all three flags; setSonuc is its only caller.
	 */
	private void hepsiniFalseYap()
	{
		setRed(false);
		setKabul(false);
		setUsteDanis(false);
	}
	public String getDurum()
	{
		return durum;
	}
	public BigDecimal getHazirlananEvrakId()
	{
		return hazirlananEvrakId;
	}
	public BigDecimal getTalepEvrakId()
	{
		return talepEvrakId;
	}
	public BigDecimal getTransId()
	{
		return transId;
	}
	/**
	 * durum is independent of sonuc and its flags, and setting it does not mark the object as
	 * changed.
	 */
	public void setDurum(String durum)
	{
		this.durum = durum;
	}
	public void setHazirlananEvrakId(BigDecimal hazirlananEvrakId)
	{
		this.hazirlananEvrakId = hazirlananEvrakId;
	}
	public void setTalepEvrakId(BigDecimal talepEvrakId)
	{
		this.talepEvrakId = talepEvrakId;
	}
	public void setTransId(BigDecimal transId)
	{
		this.transId = transId;
	}
	public String getDagitimYapanPersonelId()
	{
		return dagitimYapanPersonelId;
	}

	public Timestamp getIslemTarihi()
	{
		return islemTarihi;
	}

	public void setDagitimYapanPersonelId(String dagitimYapanPersonelId)
	{
		this.dagitimYapanPersonelId = dagitimYapanPersonelId;
	}

	public void setIslemTarihi(Timestamp islemTarihi)
	{
		this.islemTarihi = islemTarihi;
	}

	public String getIslemiYapanPersonelId()
	{
		return islemiYapanPersonelId;
	}

	public void setIslemiYapanPersonelId(String islemiYapanPersonelId)
	{
		this.islemiYapanPersonelId = islemiYapanPersonelId;
	}

	public String getAciklama() {
		return aciklama;
	}

	public String getGorus() {
		return gorus;
	}

	public void setAciklama(String aciklama) {
		// Marks the object as changed even when the new text equals the old.
		this.veriDegisti = true;
		this.aciklama = aciklama;
	}

	public void setGorus(String gorus) {
		this.veriDegisti = true;
		this.gorus = gorus;
	}
	
	/**
	 * Starts false and is only ever set true by the four setters above; it never resets by itself.
	 */
	private boolean veriDegisti = false;

	public boolean isVeriDegisti() {
		return veriDegisti;
	}

	/**
	 * The only way to clear the change flag; any boolean may be passed.
	 */
	public void setVeriDegisti(boolean b) {
		veriDegisti = b;
	}

}
