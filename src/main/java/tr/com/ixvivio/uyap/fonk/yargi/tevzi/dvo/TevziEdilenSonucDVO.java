/*
 * Extends TevziSonucDVO with further result values: two text identifiers, a selection flag, a list
 * reference, two counts, a names string and three decision values. Every member added here is a
 * plain getter or setter pair, with no checks or derived values.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TevziEdilenSonucDVO extends TevziSonucDVO {

	private String tevziDosyaNo;

	private String	tevziDosyaId;
	/**
	 * A primitive boolean, so it reads false until setSecili(true) is called.
	 */
	private boolean secili;
	/**
	 * Held by reference and null until set; the getter returns the same DVOList the setter
	 * received.
	 */
	private DVOList	 vekilListesi;
	/**
	 * Primitive int counts start at 0 and can never be null, so an object whose counts were never
	 * set reports 0 rather than null.
	 */
	private int	davaciSayisi	= 0;
	private int	davaliSayisi	= 0;
	private String	tarafAdlari;
	/**
	 * These three start as null, which is also Java's default, so null here means the setter was
	 * never called or was given null.
	 */
	private Integer	kararTuru = null;
	private String kararNoYil = null;
	private String kararSira = null;

	public String getTevziDosyaId() {
		return tevziDosyaId;
	}

	public String getTevziDosyaNo() {
		return tevziDosyaNo;
	}

	public void setTevziDosyaId(String tevziDosyaId) {
		this.tevziDosyaId = tevziDosyaId;
	}

	public void setTevziDosyaNo(String tevziDosyaNo) {
		this.tevziDosyaNo = tevziDosyaNo;
	}


	/**
	 * @return the secili
	 */
	public boolean isSecili() {
		return secili;
	}

	/**
	 * @param secili the secili to set
	 */
	public void setSecili(boolean secili) {
		this.secili = secili;
	}

	public DVOList getVekilListesi() {
		return vekilListesi;
	}

	public void setVekilListesi(DVOList vekilListesi) {
		this.vekilListesi = vekilListesi;
	}

	public int getDavaciSayisi() {
		return this.davaciSayisi;
	}

	public int getDavaliSayisi() {

		return this.davaliSayisi;
	}

	public String getTarafAdlari() {
		return tarafAdlari;
	}

	/**
	 * Accepts any int, including negatives; no bound is enforced on either count.
	 */
	public void setDavaciSayisi(int davaciSayisi) {
		this.davaciSayisi = davaciSayisi;
	}

	public void setDavaliSayisi(int davaliSayisi) {
		this.davaliSayisi = davaliSayisi;
	}

	public void setTarafAdlari(String tarafAdlari) {
		this.tarafAdlari = tarafAdlari;
	}

	public Integer getKararTuru() {
		return kararTuru;
	}

	public void setKararTuru(Integer kararTuru) {
		this.kararTuru = kararTuru;
	}

    public String getKararNoYil() {
        return kararNoYil;
    }

    public String getKararSira() {
        return kararSira;
    }

    public void setKararNoYil(String kararNoYil) {
        this.kararNoYil = kararNoYil;
    }

    public void setKararSira(String kararSira) {
        this.kararSira = kararSira;
    }
}
