/*
 * Carries the data of one tevzi record as a flat set of nullable fields, each exposed through a
 * getter and setter that store and return the reference unchanged. Identifiers use three types:
 * BigDecimal for ids such as kayitID and ggEvrakID, String for unit and personnel ids such as
 * tevziYapanBirimID, and Integer for avukatID and the tip codes. Moving a value from one of these
 * types to another needs an explicit conversion. No method validates or links fields, so keeping
 * them consistent with each other is the caller's job.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.sql.Timestamp;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraTevziDVO extends BaseDVO {
	/**
	 * Compare kayitID and the other BigDecimal ids with compareTo, not equals, because equals also
	 * checks scale: new BigDecimal("12") and new BigDecimal("12.0") are not equal.
	 */
	private java.math.BigDecimal kayitID = null;
	private java.math.BigDecimal tevziBirimDosyaID = null;
	private java.math.BigDecimal icraDairesiDosyaID = null;
	private java.lang.String tevziBirimiEsasNo = null;
	private java.lang.String icraDairesiEsasNo = null;
	/**
	 * Unit ids are Strings, unlike the dosya ids, which are BigDecimal. A String id such as "1001"
	 * must be parsed before it can be compared numerically with a BigDecimal id.
	 */
	private java.lang.String tevziYapanBirimID = null;
	private java.lang.String tevziEdilenBirimID = null;
	private java.math.BigDecimal ggEvrakID = null;
	private java.math.BigDecimal dosyaKayitID = null;
	/**
	 * tevziTip is a boxed Integer that starts null. Unboxing it, as in getTevziTip() == 1, throws
	 * NullPointerException until setTevziTip has been called.
	 */
	private java.lang.Integer tevziTip = null;
	private java.lang.String tevziSiraTakipTip = null;
	private java.lang.Integer avukatID = null;
	private java.lang.String tevziTarafAdSoyad = null;
	private java.lang.String tevziTarafTcNumarasi = null;
	/**
	 * Timestamps are mutable and stored by reference, so changing the object passed to
	 * setTevziTarih also changes what getTevziTarih returns.
	 */
	private java.sql.Timestamp tevziTarih = null;
	private java.lang.String adliyeBirimID = null;
	private java.lang.Integer icraDaireTip = null;
	/**
	 * gecerlimi is a String, not a Boolean, so any flag value is compared as text, and null means
	 * it was never set.
	 */
	private java.lang.String gecerlimi = null;
	private java.sql.Timestamp islemYapilmaTarihi = null;
	private java.lang.Integer durum = null;
	private java.lang.String tevziYapanPersonelID = null;
	private java.lang.String isiYapanPersonelID = null;
	private java.lang.String xmlDSSID = null;
	private java.math.BigDecimal tevziNo=null;
	private java.math.BigDecimal kurumID=null;
	private java.lang.String talimatinGeldigiBirimID = null;
	/**
	 * talimatinGeldigiDosyaNo is one String here, while IcraTevziYetkisizlikDVO splits a dosya
	 * number into separate Yil and Sira strings. Moving data between the two needs the text to be
	 * joined or split.
	 */
	private java.lang.String talimatinGeldigiDosyaNo = null;
	private java.lang.Integer talimatinGeldigiDosyaTurKodu = null;
	/**
	 * tlmtStrKayitID, tlmtBorcluAdi, tlmtAlacakliAdi, tlmtAciklama and postaPuluTutar match, field
	 * for field by type, gelenGidenTalimatStrKayitID, borcluAdi, alacakliAdi, aciklama and
	 * postaPuluTutar in IcraTevziYetkisizlikDVO, so values pass between them by plain
	 * getter-to-setter calls.
	 */
	private java.math.BigDecimal tlmtStrKayitID = null;
	private java.lang.String tlmtBorcluAdi = null;      
	private java.lang.String tlmtAciklama = null;
	/**
	 * postaPuluTutar is a BigDecimal amount, so arithmetic on it goes through add or multiply, and
	 * null means no amount was set.
	 */
	private java.math.BigDecimal postaPuluTutar = null;
	private java.lang.String tlmtAlacakliAdi = null;
	/**
	 * yetkisizlikYoluylaTevziMi is a String flag. The similarly named field in
	 * IcraTevziYetkisizlikDVO is tevziYetkisizlikYoluylami, so any mapping between the two has to
	 * name both explicitly.
	 */
	private java.lang.String yetkisizlikYoluylaTevziMi= null;
	private java.math.BigDecimal tefrikKayitID = null;

	/**
	 * Returns 0 for any arrParam, including null, without reading it or any field, so the result
	 * is the same even when every field is null.
	 */
	public int checkFields(java.util.ArrayList arrParam) {

		return 0;
	}

	public String getAdliyeBirimID() {
		return adliyeBirimID;
	}

	public Integer getAvukatID() {
		return avukatID;
	}

	public java.math.BigDecimal getDosyaKayitID() {
		return dosyaKayitID;
	}

	public String getGecerlimi() {
		return gecerlimi;
	}

	public java.math.BigDecimal getGgEvrakID() {
		return ggEvrakID;
	}

	public java.math.BigDecimal getIcraDairesiDosyaID() {
		return icraDairesiDosyaID;
	}

	public String getIcraDairesiEsasNo() {
		return icraDairesiEsasNo;
	}

	public Integer getIcraDaireTip() {
		return icraDaireTip;
	}

	public java.math.BigDecimal getKayitID() {
		return kayitID;
	}

	public java.lang.String getTevziEdilenBirimID() {
		return tevziEdilenBirimID;
	}

	public java.math.BigDecimal getTevziBirimDosyaID() {
		return tevziBirimDosyaID;
	}

	public String getTevziBirimiEsasNo() {
		return tevziBirimiEsasNo;
	}

	public String getTevziSiraTakipTip() {
		return tevziSiraTakipTip;
	}

	public String getTevziTarafAdSoyad() {
		return tevziTarafAdSoyad;
	}

	public Timestamp getTevziTarih() {
		return tevziTarih;
	}

	public Integer getTevziTip() {
		return tevziTip;
	}

	public String getTevziYapanBirimID() {
		return tevziYapanBirimID;
	}

	public void setAdliyeBirimID(String adliyeBirimID) {
		this.adliyeBirimID = adliyeBirimID;
	}

	public void setAvukatID(Integer avukatID) {
		this.avukatID = avukatID;
	}

	public void setDosyaKayitID(java.math.BigDecimal dosyaKayitID) {
		this.dosyaKayitID = dosyaKayitID;
	}

	public void setGecerlimi(String gecerlimi) {
		this.gecerlimi = gecerlimi;
	}

	public void setGgEvrakID(java.math.BigDecimal ggEvrakID) {
		this.ggEvrakID = ggEvrakID;
	}

	public void setIcraDairesiDosyaID(java.math.BigDecimal icraDairesiDosyaID) {
		this.icraDairesiDosyaID = icraDairesiDosyaID;
	}

	public void setIcraDairesiEsasNo(String icraDairesiEsasNo) {
		this.icraDairesiEsasNo = icraDairesiEsasNo;
	}

	public void setIcraDaireTip(Integer icraDaireTip) {
		this.icraDaireTip = icraDaireTip;
	}

	public void setKayitID(java.math.BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public void setTevziEdilenBirimID(java.lang.String tevziEdilenBirimID) {
		this.tevziEdilenBirimID = tevziEdilenBirimID;
	}


	
	public void setTevziBirimDosyaID(java.math.BigDecimal tevziBirimDosyaID) {
		this.tevziBirimDosyaID = tevziBirimDosyaID;
	}

	public void setTevziBirimiEsasNo(String tevziBirimiEsasNo) {
		this.tevziBirimiEsasNo = tevziBirimiEsasNo;
	}

	public void setTevziSiraTakipTip(String tevziSiraTakipTip) {
		this.tevziSiraTakipTip = tevziSiraTakipTip;
	}

	public void setTevziTarafAdSoyad(String tevziTarafAdSoyad) {
		this.tevziTarafAdSoyad = tevziTarafAdSoyad;
	}

	public void setTevziTarih(Timestamp tevziTarih) {
		this.tevziTarih = tevziTarih;
	}

	public void setTevziTip(Integer tevziTip) {
		this.tevziTip = tevziTip;
	}

	public void setTevziYapanBirimID(String tevziYapanBirimID) {
		this.tevziYapanBirimID = tevziYapanBirimID;
	}

	public Integer getDurum() {
		return durum;
	}

	public String getIsiYapanPersonelID() {
		return isiYapanPersonelID;
	}

	public Timestamp getIslemYapilmaTarihi() {
		return islemYapilmaTarihi;
	}

	public String getTevziYapanPersonelID() {
		return tevziYapanPersonelID;
	}

	public String getXmlDSSID() {
		return xmlDSSID;
	}

	public void setDurum(Integer durum) {
		this.durum = durum;
	}

	public void setIsiYapanPersonelID(String isiYapanPersonelID) {
		this.isiYapanPersonelID = isiYapanPersonelID;
	}

	public void setIslemYapilmaTarihi(Timestamp islemYapilmaTarihi) {
		this.islemYapilmaTarihi = islemYapilmaTarihi;
	}

	public void setTevziYapanPersonelID(String tevziYapanPersonelID) {
		this.tevziYapanPersonelID = tevziYapanPersonelID;
	}

	public void setXmlDSSID(String xmlDSSID) {
		this.xmlDSSID = xmlDSSID;
	}

	public java.math.BigDecimal getTevziNo() {
		return tevziNo;
	}

	public void setTevziNo(java.math.BigDecimal tevziNo) {
		this.tevziNo = tevziNo;
	}

	public java.math.BigDecimal getKurumID() {
		return kurumID;
	}

	public void setKurumID(java.math.BigDecimal kurumID) {
		this.kurumID = kurumID;
	}

	public java.math.BigDecimal getPostaPuluTutar() {
		return postaPuluTutar;
	}

	public String getTalimatinGeldigiBirimID() {
		return talimatinGeldigiBirimID;
	}

	public String getTalimatinGeldigiDosyaNo() {
		return talimatinGeldigiDosyaNo;
	}

	public Integer getTalimatinGeldigiDosyaTurKodu() {
		return talimatinGeldigiDosyaTurKodu;
	}

	public String getTlmtAciklama() {
		return tlmtAciklama;
	}

	public String getTlmtAlacakliAdi() {
		return tlmtAlacakliAdi;
	}

	public String getTlmtBorcluAdi() {
		return tlmtBorcluAdi;
	}

	public java.lang.String getYetkisizlikYoluylaTevziMi() {
		return yetkisizlikYoluylaTevziMi;
	}

	public void setPostaPuluTutar(java.math.BigDecimal postaPuluTutar) {
		this.postaPuluTutar = postaPuluTutar;
	}

	public void setTalimatinGeldigiBirimID(String talimatinGeldigiBirimID) {
		this.talimatinGeldigiBirimID = talimatinGeldigiBirimID;
	}

	public void setTalimatinGeldigiDosyaNo(String talimatinGeldigiDosyaNo) {
		this.talimatinGeldigiDosyaNo = talimatinGeldigiDosyaNo;
	}

	public void setTalimatinGeldigiDosyaTurKodu(
			Integer talimatinGeldigiDosyaTurKodu) {
		this.talimatinGeldigiDosyaTurKodu = talimatinGeldigiDosyaTurKodu;
	}

	public void setTlmtAciklama(String tlmtAciklama) {
		this.tlmtAciklama = tlmtAciklama;
	}

	public void setTlmtAlacakliAdi(String tlmtAlacakliAdi) {
		this.tlmtAlacakliAdi = tlmtAlacakliAdi;
	}

	public void setTlmtBorcluAdi(String tlmtBorcluAdi) {
		this.tlmtBorcluAdi = tlmtBorcluAdi;
	}

	public void setYetkisizlikYoluylaTevziMi(
			java.lang.String yetkisizlikYoluylaTevziMi) {
		this.yetkisizlikYoluylaTevziMi = yetkisizlikYoluylaTevziMi;
	}

	/**
	 * tevziTarafTcNumarasi is held as a String, so leading zeros and spacing are kept exactly as
	 * set.
	 */
	public String getTevziTarafTcNumarasi() {
		return tevziTarafTcNumarasi;
	}

	public void setTevziTarafTcNumarasi(String tevziTarafTcNumarasi) {
		this.tevziTarafTcNumarasi = tevziTarafTcNumarasi;
	}
	public java.math.BigDecimal getTefrikKayitID() {
		return tefrikKayitID;	
	}

	public void setTefrikKayitID(java.math.BigDecimal tefrikKayitID) {
		this.tefrikKayitID = tefrikKayitID;
	}

	public java.math.BigDecimal getTlmtStrKayitID() {
		return tlmtStrKayitID;
	}

	public void setTlmtStrKayitID(java.math.BigDecimal tlmtStrKayitID) {
		this.tlmtStrKayitID = tlmtStrKayitID;
	}
}
