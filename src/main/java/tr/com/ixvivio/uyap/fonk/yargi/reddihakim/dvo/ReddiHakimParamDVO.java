package tr.com.ixvivio.uyap.fonk.yargi.reddihakim.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * sonuc is an Integer and may be null. tevziEt and birimHukuk default to false, and tablo and kod
 * default to null, until they are set.
 */
public class ReddiHakimParamDVO extends BaseDVO {
	private Integer sonuc;
	private boolean tevziEt;
	private boolean birimHukuk;
	private String tablo;
	private String kod;

	/**
	 * Sets only sonuc and birimHukuk, so tevziEt stays false and tablo and kod stay null.
	 */
	public ReddiHakimParamDVO(Integer sonuc, boolean birimHukuk) {
		super();
		this.sonuc = sonuc;
		this.birimHukuk = birimHukuk;
	}

	public ReddiHakimParamDVO() {
		super();
	}

	/**
	 * Always returns 0 without reading its argument.
	 */
	public int checkFields(final ArrayList changedTableList) {
		return 0;
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Only sonuc and birimHukuk appear in the text, for example "karar
		// sonucu:3,birimhukuk:true". A null sonuc prints as "null".
		StringBuffer sonuc = new StringBuffer();
		sonuc.append("karar sonucu:");
		sonuc.append(this.getSonuc());
		sonuc.append(",birimhukuk:");
		sonuc.append(this.isBirimHukuk());
		return sonuc.toString();
	}

	/**
	 * @return Returns the birim hukuk
	 */
	public boolean isBirimHukuk() {
		return birimHukuk;
	}

	/**
	 * @return Returns the sonuc.
	 */
	public Integer getSonuc() {
		return sonuc;
	}

	/**
	 * @param birimHukuk
	 *            The birim hukuk to set.
	 */
	public void setBirimHukuk(boolean birimHukuk) {
		this.birimHukuk = birimHukuk;
	}

	/**
	 * @param sonuc
	 *            The sonuc to set.
	 */
	public void setSonuc(Integer sonuc) {
		this.sonuc = sonuc;
	}
	/**
	 * @return Returns the kod.
	 */
	public String getKod() {
		return kod;
	}
	/**
	 * @return Returns the tablo.
	 */
	public String getTablo() {
		return tablo;
	}
	/**
	 * @param kod The kod to set.
	 */
	public void setKod(String kod) {
		this.kod = kod;
	}
	/**
	 * @param tablo The tablo to set.
	 */
	public void setTablo(String tablo) {
		this.tablo = tablo;
	}

	/**
	 * @return Returns the tevziEt.
	 */
	public boolean isTevziEt() {
		return tevziEt;
	}
	/**
	 * @param tevziEt The tevziEt to set.
	 */
	public void setTevziEt(boolean tevziEt) {
		this.tevziEt = tevziEt;
	} 
}
