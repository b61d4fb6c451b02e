/*
 * Data holder extending BaseDVO whose fields hold identifiers, codes, amounts, display names and a
 * DVOList in hissedarList, all set and read through plain accessors. Only two members do more than
 * store a value. toString joins bankaAd, ilAdi, SubeAd, bankaHesapNumarasi and hesapSekliAciklama
 * into one line of text. checkField reports whether five fields are all non-null. The fields are
 * declared at the end of the class, and since none has an initializer each starts as null.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class BankaHesapNoDVO extends BaseDVO {
	private BigDecimal bankaHesapNumarasi;

	// No field checks for this DVO
	public int checkFields(ArrayList checkList) {
		// checkList is ignored and 0 is returned, so the presence test in checkField further down
		// must be called separately.
		return 0;
	}
	
	
	public BigDecimal getBankaHesapNumarasi() {
		return bankaHesapNumarasi;
	}

	public BigDecimal getBankaID() {
		return bankaID;
	}

	public BigDecimal getBankaSubesiKod() {
		return bankaSubesiKod;
	}

	public String getHesapSekliKod() {
		return hesapSekliKod;
	}

	public BigDecimal getMalID() {
		return malID;
	}

	public BigDecimal getTutar() {
		return tutar;
	}

	public String getTutarTur() {
		return tutarTur;
	}

	public void setBankaHesapNumarasi(BigDecimal bankaHesapNumarasi) {
		this.bankaHesapNumarasi = bankaHesapNumarasi;
	}

	public void setBankaID(BigDecimal bankaID) {
		this.bankaID = bankaID;
	}

	public void setBankaSubesiKod(BigDecimal bankaSubesiKod) {
		this.bankaSubesiKod = bankaSubesiKod;
	}

	public void setHesapSekliKod(String hesapSekliKod) {
		this.hesapSekliKod = hesapSekliKod;
	}

	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}

	public void setTutar(BigDecimal tutar) {
		this.tutar = tutar;
	}

	public void setTutarTur(String tutarTur) {
		this.tutarTur = tutarTur;
	}


	public String getHesapSekli() {
		return hesapSekli;
	}

	public String getTutarTurAciklama() {
		return tutarTurAciklama;
	}

	public void setHesapSekli(String string) {
		hesapSekli = string;
	}

	public void setTutarTurAciklama(String string) {
		tutarTurAciklama = string;
	}


	public String getBankaAd() {
		return bankaAd;
	}

	public String getSubeAd() {
		return SubeAd;
	}

	public void setBankaAd(String string) {
		bankaAd = string;
	}

	public void setSubeAd(String string) {
		SubeAd = string;
	}

	public String getIlAdi() {
		return ilAdi;
	}

	public String getIlceAdi() {
		return ilceAdi;
	}

	public void setIlAdi(String string) {
		ilAdi = string;
	}

	public void setIlceAdi(String string) {
		ilceAdi = string;
	}


	public String getHesapSekliAciklama() {
		return hesapSekliAciklama;
	}

	public void setHesapSekliAciklama(String string) {
		hesapSekliAciklama = string;
	}

	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// bankaHesapNumarasi must be set, because its toString() is called directly, while the
		// other four parts go through string concatenation and a null one shows up as the text
		// null. ilceAdi is not part of the text. Example: bankaAd X, ilAdi Y, SubeAd Z, number 123
		// and hesapSekliAciklama W give "X Bankası, Y İli, Z Şubesi, 123 Hesap Numaralı, W
		// Hesabı".
		return bankaAd + " Bankası, " 
		+ ilAdi + " İli, " 
		+ SubeAd + " Şubesi, " 
		+ bankaHesapNumarasi.toString() + " Hesap Numaralı, "
		+ hesapSekliAciklama + " Hesabı";
	}
	/** 
	 * @return false if any required field is missing
	 */
	public boolean checkField() {
		// Starts true and is cleared by any of the five null tests below. None of them returns
		// early, so all five always run. Example: every field set except tutarTur gives false.
		// hesapSekliKod, malID and the display names are not checked.
		boolean msgYaz = true;
		if (bankaID == null)
			msgYaz = false;
		if (bankaSubesiKod == null)
			msgYaz = false;
		if (bankaHesapNumarasi == null)
			msgYaz = false;
		if (tutar == null)
			msgYaz = false;
		if (tutarTur == null)
			msgYaz = false;
		
		return msgYaz;
	}

	public DVOList getHissedarList() {
		return hissedarList;
	}

	public void setHissedarList(DVOList list) {
		hissedarList = list;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public BigDecimal getEvrakID() {
		return evrakID;
	}

	public void setDosyaID(BigDecimal decimal) {
		dosyaID = decimal;
	}

	public void setEvrakID(BigDecimal decimal) {
		evrakID = decimal;
	}

public BigDecimal getHesapSahibiKisiID() {
	return hesapSahibiKisiID;
}

public void setHesapSahibiKisiID(BigDecimal decimal) {
	hesapSahibiKisiID = decimal;
}

/** 
 * @return hissesi
 */
public BigDecimal getHissesi() {
	return hissesi;
}

/** 
 * @param hissesi the hissesi to set
 */
public void setHissesi(BigDecimal hissesi) {
	this.hissesi = hissesi;
}

private BigDecimal malID;
	private String hesapSekliKod;
	private BigDecimal bankaID;
	private BigDecimal bankaSubesiKod;
	private BigDecimal tutar;
	private String tutarTur;	private String hesapSekli;
	private String tutarTurAciklama;	private BigDecimal hissesi;	private String bankaAd;
	private String SubeAd;
	private String ilAdi;
	private String ilceAdi;
	private String hesapSekliAciklama;
	private DVOList hissedarList;
	private BigDecimal dosyaID;	private BigDecimal evrakID;	private BigDecimal hesapSahibiKisiID;
	
}
