/*
 * Collects the talimatinGeldigi and talimatinGittigi unit ids and names, the geldigi dosya's tur
 * kodu with its number held as separate yil and sira strings, alacakli and borclu names, an
 * aciklama, a posta pulu amount, a String flag and a timestamp. Every field is private, starts
 * null, and is reached only through a getter and setter that store the given reference unchanged.
 * checkFields returns 0 without reading any of them.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraTevziYetkisizlikDVO extends BaseDVO { 
		private java.lang.String talimatinGeldigiBirimID = null;
		private java.lang.String talimatinGeldigiBirimAdi = null;
		private java.lang.String talimatinGittigiBirimID = null;
		private java.lang.String talimatinGittigiBirimAdi = null;
		/**
		 * talimatinGeldigiDosyaTurKodu is a boxed Integer, so unboxing it while it is still null
		 * throws NullPointerException.
		 */
		private java.lang.Integer talimatinGeldigiDosyaTurKodu = null;
		/**
		 * Yil and Sira are separate Strings, and neither is parsed, so a sira of "0123" keeps its
		 * leading zero. Rebuilding the full dosya number means joining the two parts with whatever
		 * separator the caller expects.
		 */
		private java.lang.String talimatinGeldigiDosyaNoYil = null;
		private java.lang.String talimatinGeldigiDosyaNoSira = null;
		/**
		 * gelenGidenTalimatStrKayitID has the same BigDecimal type as tlmtStrKayitID in
		 * IcraTevziDVO, so it can be passed across without conversion.
		 */
		private java.math.BigDecimal gelenGidenTalimatStrKayitID = null;
		private java.lang.String alacakliAdi = null;
		private java.lang.String borcluAdi = null;
		private java.lang.String aciklama = null;
		/**
		 * postaPuluTutar keeps the scale it was given, so 5 and 5.00 print differently and are not
		 * equal under equals; compare them with compareTo.
		 */
		private java.math.BigDecimal postaPuluTutar = null;
		private java.lang.String tevziYetkisizlikYoluylami = null;
		/**
		 * tarih is a mutable java.sql.Timestamp held by reference, so changing the object after
		 * setTarih also changes what getTarih returns.
		 */
		private java.sql.Timestamp tarih = null;
		
	public int checkFields(java.util.ArrayList arrParam) {

		return 0;
	}

	public String getAciklama() {
		return aciklama;
	}

	public String getAlacakliAdi() {
		return alacakliAdi;
	}

	public String getBorcluAdi() {
		return borcluAdi;
	}

	public java.math.BigDecimal getPostaPuluTutar() {
		return postaPuluTutar;
	}

	public String getTalimatinGeldigiBirimID() {
		return talimatinGeldigiBirimID;
	}

	public String getTalimatinGeldigiDosyaNoSira() {
		return talimatinGeldigiDosyaNoSira;
	}

	public String getTalimatinGeldigiDosyaNoYil() {
		return talimatinGeldigiDosyaNoYil;
	}

	public Integer getTalimatinGeldigiDosyaTurKodu() {
		return talimatinGeldigiDosyaTurKodu;
	}

	public String getTevziYetkisizlikYoluylami() {
		return tevziYetkisizlikYoluylami;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public void setAlacakliAdi(String alacakliAdi) {
		this.alacakliAdi = alacakliAdi;
	}

	public void setBorcluAdi(String borcluAdi) {
		this.borcluAdi = borcluAdi;
	}

	public void setPostaPuluTutar(java.math.BigDecimal postaPuluTutar) {
		this.postaPuluTutar = postaPuluTutar;
	}

	public void setTalimatinGeldigiBirimID(String talimatinGeldigiBirimID) {
		this.talimatinGeldigiBirimID = talimatinGeldigiBirimID;
	}

	public void setTalimatinGeldigiDosyaNoSira(String talimatinGeldigiDosyaNoSira) {
		this.talimatinGeldigiDosyaNoSira = talimatinGeldigiDosyaNoSira;
	}

	public void setTalimatinGeldigiDosyaNoYil(String talimatinGeldigiDosyaNoYil) {
		this.talimatinGeldigiDosyaNoYil = talimatinGeldigiDosyaNoYil;
	}

	public void setTalimatinGeldigiDosyaTurKodu(Integer talimatinGeldigiDosyaTurKodu) {
		this.talimatinGeldigiDosyaTurKodu = talimatinGeldigiDosyaTurKodu;
	}

	public void setTevziYetkisizlikYoluylami(String tevziYetkisizlikYoluylami) {
		this.tevziYetkisizlikYoluylami = tevziYetkisizlikYoluylami;
	}

	public java.lang.String getTalimatinGeldigiBirimAdi() {
		return talimatinGeldigiBirimAdi;
	}

	public void setTalimatinGeldigiBirimAdi(java.lang.String talimatinGeldigiBirimAdi) {
		this.talimatinGeldigiBirimAdi = talimatinGeldigiBirimAdi;
	}

	public java.lang.String getTalimatinGittigiBirimAdi() {
		return talimatinGittigiBirimAdi;
	}

	public java.lang.String getTalimatinGittigiBirimID() {
		return talimatinGittigiBirimID;
	}

	public java.sql.Timestamp getTarih() {
		return tarih;
	}

	public void setTalimatinGittigiBirimAdi(
			java.lang.String talimatinGittigiBirimAdi) {
		this.talimatinGittigiBirimAdi = talimatinGittigiBirimAdi;
	}

	public void setTalimatinGittigiBirimID(
			java.lang.String talimatinGittigiBirimID) {
		this.talimatinGittigiBirimID = talimatinGittigiBirimID;
	}

	public void setTarih(java.sql.Timestamp tarih) {
		this.tarih = tarih;
	}

	public java.math.BigDecimal getGelenGidenTalimatStrKayitID() {
		return gelenGidenTalimatStrKayitID;
	}

	public void setGelenGidenTalimatStrKayitID(
			java.math.BigDecimal gelenGidenTalimatStrKayitID) {
		this.gelenGidenTalimatStrKayitID = gelenGidenTalimatStrKayitID;
	}
	

}
