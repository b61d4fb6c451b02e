package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakDagitimDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Combines identifiers, amounts and names with two nested DVOs. Object fields start null and
 * secili starts false. No setter validates or copies its argument.
 */
public class PostaDagitimDVO extends BaseDVO {


    private String birimAdi;
    private BigDecimal dosyaID;
    private String dosyaNo;
    private String gidecegiYer;
    private BigDecimal tutari;
    private String masrafCesidi;
    private EvrakDagitimDVO evrakDagitimDVO;



    private BigDecimal masrafinSahibiDosyaKisiID = null;
    private String masrafinSahibiAdi = null;
    private String masrafinSahibiSoyAdi = null;
    private BigDecimal reddiyati = null;
    /**
     * kalan is stored on its own, and nothing here derives it from tutari and reddiyati, so
     * callers must keep the three consistent. For example, tutari 50 with reddiyati 20 still
     * leaves kalan null until someone sets 30.
     */
    private BigDecimal kalan = null;
    /**
     * dosyaKisiID and masrafinSahibiDosyaKisiID are separate fields, and setting one never changes
     * the other.
     */
    private BigDecimal dosyaKisiID = null;
    private PostaMasraflariDVO postaMasraflariDVO = null;

    /**
     * A primitive boolean, so it reads false until setSecili(true) is called and can never be
     * null.
     */
    private boolean secili;

    private String rtNo;





	/**
	 * Always returns 0 and leaves arrListError untouched, even when amounts or IDs are null.
	 */
	public int checkFields(ArrayList arrListError) {
		return 0;
	}


	/**
	 * @return Returns the birimAdi.
	 */
	public String getBirimAdi() {
		return birimAdi;
	}
	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	/**
	 * @return Returns the gidecegiYer.
	 */
	public String getGidecegiYer() {
		return gidecegiYer;
	}
	/**
	 * @return Returns the masrafCesidi.
	 */
	public String getMasrafCesidi() {
		return masrafCesidi;
	}
	/**
	 * @return Returns the tutari.
	 */
	public BigDecimal getTutari() {
		return tutari;
	}
	/**
	 * @param birimAdi The birimAdi to set.
	 */
	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}
	/**
	 * @param dosyaID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	/**
	 * @param gidecegiYer The gidecegiYer to set.
	 */
	public void setGidecegiYer(String gidecegiYer) {
		this.gidecegiYer = gidecegiYer;
	}
	/**
	 * @param masrafCesidi The masrafCesidi to set.
	 */
	public void setMasrafCesidi(String masrafCesidi) {
		this.masrafCesidi = masrafCesidi;
	}
	/**
	 * @param tutari The tutari to set.
	 */
	public void setTutari(BigDecimal tutari) {
		this.tutari = tutari;
	}
	/**
	 * @return Returns the dosyaNo.
	 */
	public String getDosyaNo() {
		return dosyaNo;
	}
	/**
	 * @param dosyaNo The dosyaNo to set.
	 */
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	/**
	 * @return Returns the evrakDagitimDVO.
	 */
	public EvrakDagitimDVO getEvrakDagitimDVO() {
		return evrakDagitimDVO;
	}
	/**
	 * @param evrakDagitimDVO The evrakDagitimDVO to set.
	 */
	public void setEvrakDagitimDVO(EvrakDagitimDVO evrakDagitimDVO) {
		this.evrakDagitimDVO = evrakDagitimDVO;
	}


	/**
	 * @return Returns the masrafinSahibiDosyaKisiID.
	 */
	public BigDecimal getMasrafinSahibiDosyaKisiID() {
		return masrafinSahibiDosyaKisiID;
	}
	/**
	 * @param masrafinSahibiDosyaKisiID The masrafinSahibiDosyaKisiID to set.
	 */
	public void setMasrafinSahibiDosyaKisiID(
			BigDecimal masrafinSahibiDosyaKisiID) {
		this.masrafinSahibiDosyaKisiID = masrafinSahibiDosyaKisiID;
	}


	/**
	 * @return Returns the masrafinSahibiAdi.
	 */
	public String getMasrafinSahibiAdi() {
		return masrafinSahibiAdi;
	}
	/**
	 * @return Returns the masrafinSahibiSoyAdi.
	 */
	public String getMasrafinSahibiSoyAdi() {
		return masrafinSahibiSoyAdi;
	}
	/**
	 * @param masrafinSahibiAdi The masrafinSahibiAdi to set.
	 */
	public void setMasrafinSahibiAdi(String masrafinSahibiAdi) {
		this.masrafinSahibiAdi = masrafinSahibiAdi;
	}
	/**
	 * @param masrafinSahibiSoyAdi The masrafinSahibiSoyAdi to set.
	 */
	public void setMasrafinSahibiSoyAdi(String masrafinSahibiSoyAdi) {
		this.masrafinSahibiSoyAdi = masrafinSahibiSoyAdi;
	}
	/**
	 * @return Returns the reddiyati.
	 */
	public BigDecimal getReddiyati() {
		return reddiyati;
	}
	/**
	 * @param reddiyati The reddiyati to set.
	 */
	public void setReddiyati(BigDecimal reddiyati) {
		this.reddiyati = reddiyati;
	}


	/**
	 * @return Returns the kalan.
	 */
	public BigDecimal getKalan() {
		return kalan;
	}
	/**
	 * @param kalan The kalan to set.
	 */
	public void setKalan(BigDecimal kalan) {
		this.kalan = kalan;
	}


	/**
	 * @return Returns the dosyaKisiID.
	 */
	public BigDecimal getDosyaKisiID() {
		return dosyaKisiID;
	}
	/**
	 * @param dosyaKisiID The dosyaKisiID to set.
	 */
	public void setDosyaKisiID(BigDecimal dosyaKisiID) {
		this.dosyaKisiID = dosyaKisiID;
	}


	/**
	 * @return Returns the secili.
	 */
	public boolean isSecili() {
		return secili;
	}
	/**
	 * @param secili The secili to set.
	 */
	public void setSecili(boolean secili) {
		this.secili = secili;
	}


	/**
	 * @return Returns the postaMasraflariDVO.
	 */
	public PostaMasraflariDVO getPostaMasraflariDVO() {
		return postaMasraflariDVO;
	}
	/**
	 * @param postaMasraflariDVO The postaMasraflariDVO to set.
	 */
	public void setPostaMasraflariDVO(PostaMasraflariDVO postaMasraflariDVO) {
		// Stores the reference, not a copy, so later edits to the passed PostaMasraflariDVO are
		// visible through this object.
		this.postaMasraflariDVO = postaMasraflariDVO;
	}


	/**
	 * @return Returns the rtNo.
	 */
	public String getRtNo() {
		return rtNo;
	}
	/**
	 * @param rtNo The rtNo to set.
	 */
	public void setRtNo(String rtNo) {
		this.rtNo = rtNo;
	}

}
