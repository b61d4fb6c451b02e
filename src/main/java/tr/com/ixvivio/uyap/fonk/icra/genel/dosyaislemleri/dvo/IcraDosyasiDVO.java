/*
 * Carries one file's data as a flat set of nullable fields: Integer codes such as takibinYolu,
 * dosyaDurumu and takipTur, the amount takibeEsasTutar with its type tutarTur, String settings
 * such as bk84Uygulansinmi and kkdfHesaplansinmi, the opening Timestamp, and the file number split
 * into dosyaNo, dosyaYil and dosyaNoBitis. Each getter returns what its setter last stored, with
 * no conversion or cross-field check. Consistency between fields therefore rests on the code that
 * fills the object.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.dosyaislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraDosyasiDVO extends BaseDVO {
	private java.math.BigDecimal dosyaId;
	/** Takibin yolu */
	private java.lang.Integer takibinYolu;
	/** Açıklama */
	private java.lang.String aciklama;
	/** Takibe esas tutar */
	private java.math.BigDecimal takibeEsasTutar;
	/** Tutar türü */
	private java.lang.String tutarTur;
	/** Yenileme */
	private java.lang.String yenileme;
	/** Tasfiye Durumu */
	private java.lang.Integer tasfiyeDurumu;
	/** Dosya Durumu */
	private java.lang.Integer dosyaDurumu;
	/** Takip Ana Tür */
	private java.lang.Integer takipAnaTur;
	/** Takip Tür */
	private java.lang.Integer takipTur;
	/**
	 * BK 84 Uygulansınmı
	 */
	private java.lang.String bk84Uygulansinmi;

	/**
	 * BSMV Uygulansınmı
	 */
	private java.lang.String bsmvUygulansinmi;

	/**
	 * 48.E.9 dosya açıklaması
	 */
	private java.lang.String aciklama48E9;

	/** Dosya Açılış Tarihi */
	private java.sql.Timestamp dosyaAcilisTarihi;
	
	/**
	 * KKDF Hesaplansınmı
	 */
	private java.lang.String kkdfHesaplansinmi;

	/**
	 * Dosya tür kodu
	 */
	private java.lang.Integer dosyaTurKodu = null;

	/**
	 * Dosya durumu açıklaması
	 */
	private java.lang.String dosyaDurumuAciklama;

	/**
	 * Eski dosya mı?
	 */
	private java.lang.String eskiDosyami;

	/**
	 * Tefrik dosyasi mi ?
	 */
	private java.lang.String tefrikDosyasimi;

	/**
	 * Dosya Kapatılma Şekli
	 */
	private Integer dosyaKapanmaSekli = null;


	/**
	 * Returns 0 for any list, null included, because the parameter is never dereferenced and no
	 * field is examined.
	 */
	public int checkFields(ArrayList messages)
	{
		int result = 0;
		return result;
	}

	public BigDecimal getDosyaId()
	{
		return dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId)
	{
		this.dosyaId = dosyaId;
	}

	public Integer getTakibinYolu()
	{
		return takibinYolu;
	}

	public void setTakibinYolu(Integer takibinYolu)
	{
		this.takibinYolu = takibinYolu;
	}

	public String getAciklama()
	{
		return aciklama;
	}

	public void setAciklama(String aciklama)
	{
		this.aciklama = aciklama;
	}

	public BigDecimal getTakibeEsasTutar()
	{
		return takibeEsasTutar;
	}

	/**
	 * The amount keeps whatever scale it arrives with; BigDecimal equals treats 100 and 100.00 as
	 * different, so compare amounts with compareTo.
	 */
	public void setTakibeEsasTutar(BigDecimal takibeEsasTutar)
	{
		this.takibeEsasTutar = takibeEsasTutar;
	}

	public String getTutarTur()
	{
		return tutarTur;
	}

	/**
	 * The type travels separately from the amount, and nothing here requires it to be set when
	 * takibeEsasTutar is.
	 */
	public void setTutarTur(String tutarTur)
	{
		this.tutarTur = tutarTur;
	}

	public String getYenileme()
	{
		return yenileme;
	}

	public void setYenileme(String yenileme)
	{
		this.yenileme = yenileme;
	}

	public Integer getTasfiyeDurumu()
	{
		return tasfiyeDurumu;
	}

	public void setTasfiyeDurumu(Integer tasfiyeDurumu)
	{
		this.tasfiyeDurumu = tasfiyeDurumu;
	}

	public Integer getDosyaDurumu()
	{
		return dosyaDurumu;
	}

	/**
	 * dosyaDurumu and dosyaDurumuAciklama are set independently; changing the code does not update
	 * the text, so set both when the status changes.
	 */
	public void setDosyaDurumu(Integer dosyaDurumu)
	{
		this.dosyaDurumu = dosyaDurumu;
	}

	public Integer getTakipAnaTur()
	{
		return takipAnaTur;
	}

	public void setTakipAnaTur(Integer takipAnaTur)
	{
		this.takipAnaTur = takipAnaTur;
	}

	public Integer getTakipTur()
	{
		return takipTur;
	}

	public void setTakipTur(Integer takipTur)
	{
		this.takipTur = takipTur;
	}

	/**
	 * @return the bk84Uygulansinmi
	 */
	public java.lang.String getBk84Uygulansinmi()
	{
		return bk84Uygulansinmi;
	}

	/**
	 * @param bk84Uygulansinmi
	 *            the bk84Uygulansinmi to set
	 */
	public void setBk84Uygulansinmi(java.lang.String bk84Uygulansinmi)
	{
		this.bk84Uygulansinmi = bk84Uygulansinmi;
	}

	public java.lang.String getDosyaDurumuAciklama()
	{
		return this.dosyaDurumuAciklama;
	}

	public void setDosyaDurumuAciklama(java.lang.String dosyaDurumuAciklama)
	{
		this.dosyaDurumuAciklama = dosyaDurumuAciklama;
	}

	public java.lang.Integer getDosyaTurKodu()
	{
		return dosyaTurKodu;
	}

	public void setDosyaTurKodu(java.lang.Integer dosyaTurKodu)
	{
		this.dosyaTurKodu = dosyaTurKodu;
	}

	/**
	 * The number and its year are separate Strings that are never combined here, so a full number
	 * has to be assembled by the caller.
	 */
	private String dosyaNo;
	private String dosyaYil;

	public String getDosyaNo()
	{
		return dosyaNo;
	}

	public String getDosyaYil()
	{
		return dosyaYil;
	}

	public void setDosyaNo(String dosyaNo)
	{
		this.dosyaNo = dosyaNo;
	}

	public void setDosyaYil(String dosyaYil)
	{
		this.dosyaYil = dosyaYil;
	}

	/**
	 * @return the bsmvUygulansinmi
	 * 
	 */
	public java.lang.String getBsmvUygulansinmi()
	{
		return bsmvUygulansinmi;
	}

	/**
	 * @param bsmvUygulansinmi
	 *            the bsmvUygulansinmi to set
	 */
	public void setBsmvUygulansinmi(java.lang.String bsmvUygulansinmi)
	{
		this.bsmvUygulansinmi = bsmvUygulansinmi;
	}

	public java.lang.String getEskiDosyami()
	{
		return eskiDosyami;
	}

	public java.lang.String getTefrikDosyasimi()
	{
		return tefrikDosyasimi;
	}

	public void setEskiDosyami(java.lang.String eskiDosyami)
	{
		this.eskiDosyami = eskiDosyami;
	}

	public void setTefrikDosyasimi(java.lang.String tefrikDosyasimi)
	{
		this.tefrikDosyasimi = tefrikDosyasimi;
	}

	public java.lang.String getAciklama48E9()
	{
		return aciklama48E9;
	}

	public void setAciklama48E9(java.lang.String aciklama48E9)
	{
		this.aciklama48E9 = aciklama48E9;
	}

	/**
	 * @return the dosyaAcilisTarihi
	 */
	public java.sql.Timestamp getDosyaAcilisTarihi()
	{
		return dosyaAcilisTarihi;
	}

	/**
	 * @param dosyaAcilisTarihi
	 *            the dosyaAcilisTarihi to set
	 */
	public void setDosyaAcilisTarihi(java.sql.Timestamp dosyaAcilisTarihi)
	{
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}

	/**
	 * @return the kkdfHesaplansinmi
	 */
	public java.lang.String getKkdfHesaplansinmi() {
		return kkdfHesaplansinmi;
	}

	/**
	 * @param kkdfHesaplansinmi the kkdfHesaplansinmi to set
	 */
	public void setKkdfHesaplansinmi(java.lang.String kkdfHesaplansinmi) {
		this.kkdfHesaplansinmi = kkdfHesaplansinmi;
	}

	public Integer getDosyaKapanmaSekli() {
		return dosyaKapanmaSekli;
	}

	/**
	 * Like dosyaTurKodu, this field starts null, so getDosyaKapanmaSekli returns null until a
	 * value is set.
	 */
	public void setDosyaKapanmaSekli(Integer dosyaKapanmaSekli) {
		this.dosyaKapanmaSekli = dosyaKapanmaSekli;
	}

	/**
	 * Dosya Bitiş Numarası
	 */
	private java.lang.String dosyaNoBitis;
	
	public java.lang.String getDosyaNoBitis() {
		return dosyaNoBitis;
	}

	/**
	 * Independent of dosyaNo: nothing checks that it is not below the start number, and as Strings
	 * the two compare lexically, where "10" sorts before "9".
	 */
	public void setDosyaNoBitis(java.lang.String dosyaNoBitis) {
		this.dosyaNoBitis = dosyaNoBitis;
	}
	
}
