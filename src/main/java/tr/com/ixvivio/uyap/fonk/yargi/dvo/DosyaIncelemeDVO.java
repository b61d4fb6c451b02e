package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Review data for one dosya. Object fields start null, and the three primitive boolean flags start
 * false.
 */
public class DosyaIncelemeDVO extends BaseDVO
{
	//dosya id'si
	private BigDecimal dosyaID;

	//teftis dosya id'si
	private BigDecimal teftisDosyaID;

	//incelemeyi yapan mufettisin id'si
	private BigDecimal mufettisID;

	//dosyanin hangi birimde oldugu
	private String birimID;

	//dosya turu
	private Integer dosyaTur;

	//dosyanin cinsi
	private String dosyaTurAciklama;

	//dosyanin acilis tarihi
	private Timestamp dosyaAcilisTarihi;

	//dosyanin incelenme tarihi
	private Timestamp dosyaIncelemeTarihi;

	/**
	 * The dosya number is kept as two strings, year and sequence, not as one value.
	 */
	private String dosyaNoYil;
	private String dosyaNoSira;

	//dosyanin durumu
	private Integer dosyaDurumu;

	//dosyanin durumu aciklamasi
	private String dosyaDurumuAciklama;

	//dosya incelenmis mi incelenmemis mi onu belirlemek icin
	private boolean isIncelenmis;

	//bu dosya incelemeye daha once gitmis mi
	private Boolean isIncelenmisBefore;

	//dosya karara cikmis mi onu belirlemek icin
	private boolean isKararaCikmis;

	/**
	 * isZamanAsimi, isIncelenmis and isKararaCikmis are primitives and cannot be null.
	 * isIncelenmisBefore is a Boolean, so it can be null as well as true or false.
	 */
	private boolean isZamanAsimi;

	//yapilan notlar
	private String notlar;

	//yapilanIsler
	private DVOList yapilanIsler;

	/**
	 * kararTebligTarihi and kararTebligatTarihi are separate fields, each with its own getter and
	 * setter. Setting one leaves the other as it was.
	 */
	private Timestamp kararTebligTarihi;
	private String davaKonusu;
	private Timestamp kararTarihi;
	private String kararSonucu;
	private Timestamp kararYazimTarihi;
	private Timestamp kararTebligatTarihi;
	/**
	 * These two are Integer, not boolean, and stay null until set. The shown code gives no meaning
	 * to their values.
	 */
	private Integer yuksekReddiyatMi;
	private Integer eskiTarihliTahsilatMi;
	
	/**
	 * Always returns 0 and adds nothing to the error list.
	 */
	public int checkFields(ArrayList errorList)
    {
       return 0;
    }

	public Timestamp getDosyaAcilisTarihi()
	{
		return dosyaAcilisTarihi;
	}

	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}

	public Timestamp getDosyaIncelemeTarihi()
	{
		return dosyaIncelemeTarihi;
	}
	
	public Integer getDosyaTur()
	{
		return dosyaTur;
	}
	public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi)
	{
		// Timestamp setters store the passed object itself, so changing that Timestamp afterwards
		// also changes the value held here.
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}
	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}
	public void setDosyaIncelemeTarihi(Timestamp dosyaIncelemeTarihi)
	{
		this.dosyaIncelemeTarihi = dosyaIncelemeTarihi;
	}
	public void setDosyaTur(Integer dosyaTur)
	{
		this.dosyaTur = dosyaTur;
	}
	
	/**
	 * @return Returns the dosyaNoSira.
	 */
	public String getDosyaNoSira()
	{
		return dosyaNoSira;
	}
	/**
	 * @return Returns the dosyaNoYil.
	 */
	public String getDosyaNoYil()
	{
		return dosyaNoYil;
	}
	/**
	 * @param dosyaNoSira The dosyaNoSira to set.
	 */
	public void setDosyaNoSira(String dosyaNoSira)
	{
		this.dosyaNoSira = dosyaNoSira;
	}
	/**
	 * @param dosyaNoYil The dosyaNoYil to set.
	 */
	public void setDosyaNoYil(String dosyaNoYil)
	{
		this.dosyaNoYil = dosyaNoYil;
	}
	/**
	 * @return Returns the dosyaTurAciklama.
	 */
	public String getDosyaTurAciklama()
	{
		return dosyaTurAciklama;
	}
	/**
	 * @param dosyaTurAciklama The dosyaTurAciklama to set.
	 */
	public void setDosyaTurAciklama(String dosyaTurAciklama)
	{
		this.dosyaTurAciklama = dosyaTurAciklama;
	}
	
	/**
	 * @return Returns the dosyaDurumu.
	 */
	public Integer getDosyaDurumu()
	{
		return dosyaDurumu;
	}
	
	/**
	 * @return Returns the dosyaDurumuAciklama.
	 */
	public String getDosyaDurumuAciklama()
	{
		return dosyaDurumuAciklama;
	}
	
	/**
	 * @param dosyaDurumu The dosyaDurumu to set.
	 */
	public void setDosyaDurumu(Integer dosyaDurumu)
	{
		this.dosyaDurumu = dosyaDurumu;
	}
	
	/**
	 * @param dosyaDurumuAciklama The dosyaDurumuAciklama to set.
	 */
	public void setDosyaDurumuAciklama(String dosyaDurumuAciklama)
	{
		this.dosyaDurumuAciklama = dosyaDurumuAciklama;
	}

	/**
	 * @return Returns the birimID.
	 */
	public String getBirimID()
	{
		return birimID;
	}
	/**
	 * @param birimID The birimID to set.
	 */
	public void setBirimID(String birimID)
	{
		this.birimID = birimID;
	}

	/**
	 * @return Returns the isIncelenmis.
	 */
	public boolean isIncelenmis()
	{
		// The accessors for the primitive flags drop the is prefix of the field name, as in
		// isIncelenmis and setIncelenmis.
		return isIncelenmis;
	}
	/**
	 * @param isIncelenmis The isIncelenmis to set.
	 */
	public void setIncelenmis(boolean isIncelenmis)
	{
		this.isIncelenmis = isIncelenmis;
	}
	/**
	 * @return Returns the teftisDosyaID.
	 */
	public BigDecimal getTeftisDosyaID()
	{
		return teftisDosyaID;
	}
	/**
	 * @param teftisDosyaID The teftisDosyaID to set.
	 */
	public void setTeftisDosyaID(BigDecimal teftisDosyaID)
	{
		this.teftisDosyaID = teftisDosyaID;
	}
	/**
	 * @return Returns the mufettisID.
	 */
	public BigDecimal getMufettisID()
	{
		return mufettisID;
	}
	/**
	 * @param mufettisID The mufettisID to set.
	 */
	public void setMufettisID(BigDecimal mufettisID)
	{
		this.mufettisID = mufettisID;
	}
	/**
	 * @return Returns the isIncelenmisBefore.
	 */
	public Boolean getIsIncelenmisBefore()
	{
		// Returns null when the value was never set, so unboxing the result straight to boolean
		// would throw.
		return isIncelenmisBefore;
	}
	/**
	 * @param isIncelenmisBefore The isIncelenmisBefore to set.
	 */
	public void setIsIncelenmisBefore(Boolean isIncelenmisBefore)
	{
		this.isIncelenmisBefore = isIncelenmisBefore;
	}
	/**
	 * @return Returns the isKararaCikmis.
	 */
	public boolean isKararaCikmis()
	{
		return isKararaCikmis;
	}
	/**
	 * @param isKararaCikmis The isKararaCikmis to set.
	 */
	public void setKararaCikmis(boolean isKararaCikmis)
	{
		this.isKararaCikmis = isKararaCikmis;
	}


	/**
	 * @return Returns the isZamanAsimi.
	 */
	public boolean isZamanAsimi()
	{
		return isZamanAsimi;
	}
	/**
	 * @param isZamanAsimi The isZamanAsimi to set.
	 */
	public void setZamanAsimi(boolean isZamanAsimi)
	{
		this.isZamanAsimi = isZamanAsimi;
	}
	/**
	 * @return Returns the notlar.
	 */
	public String getNotlar()
	{
		return notlar;
	}
	/**
	 * @param notlar The notlar to set.
	 */
	public void setNotlar(String notlar)
	{
		this.notlar = notlar;
	}
	/**
	 * @return Returns the kararTebligatTarihi.
	 */
	public Timestamp getKararTebligatTarihi() {
		return kararTebligatTarihi;
	}
	

	/**
	 * @return Returns the kararTebligTarihi.
	 */
	public Timestamp getKararTebligTarihi() {
		return kararTebligTarihi;
	}
	
	public void setKararTebligatTarihi(Timestamp kararTebligatTarihi)
	{
		this.kararTebligatTarihi = kararTebligatTarihi;
	}

	public void setKararTebligTarihi(Timestamp kararTebligTarihi)
	{
		this.kararTebligTarihi = kararTebligTarihi;
	}

	public String getDavaKonusu()
	{
		return davaKonusu;
	}


	public String getKararSonucu()
	{
		return kararSonucu;
	}


	public Timestamp getKararTarihi()
	{
		return kararTarihi;
	}


	public void setDavaKonusu(String davaKonusu)
	{
		this.davaKonusu = davaKonusu;
	}


	public void setKararSonucu(String kararSonucu)
	{
		this.kararSonucu = kararSonucu;
	}


	public void setKararTarihi(Timestamp kararTarihi)
	{
		this.kararTarihi = kararTarihi;
	}


	/**
	 * @return Returns the kararYazimTarihi.
	 */
	public Timestamp getKararYazimTarihi()
	{
		return kararYazimTarihi;
	}

	/**
	 * @param kararYazimTarihi The kararYazimTarihi to set.
	 */
	public void setKararYazimTarihi(Timestamp kararYazimTarihi)
	{
		this.kararYazimTarihi = kararYazimTarihi;
	}	

	/**
	 * yapilanIsler is null until set, and the setter keeps the caller's list.
	 */
	public DVOList getYapilanIsler() {
		return yapilanIsler;
	}

	public void setYapilanIsler(DVOList yapilanIsler) {
		this.yapilanIsler = yapilanIsler;
	}
	
	public Integer getEskiTarihliTahsilatMi() {
		return eskiTarihliTahsilatMi;
	}

	public Integer getYuksekReddiyatMi() {
		return yuksekReddiyatMi;
	}

	public void setEskiTarihliTahsilatMi(Integer eskiTarihliTahsilatMi) {
		this.eskiTarihliTahsilatMi = eskiTarihliTahsilatMi;
	}

	public void setYuksekReddiyatMi(Integer yuksekReddiyatMi) {
		this.yuksekReddiyatMi = yuksekReddiyatMi;
	}
	
}
