/*
 * Gathers the parts of one record in a single object: a HacizDVO, several DVOList collections, two
 * AdresDVO references, a BigDecimal and a change flag. Each getter returns the same reference that
 * was set, so editing a returned list changes what this object holds. kayitDegisti starts false
 * and changes only through setKayitDegisti. checkFields adds no messages and always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class RehinTumBilgilerDVO extends BaseDVO {
	private HacizDVO hacizDVO;
	/**
	 * The DVOList fields stay null until set, so a getter called first returns null rather than an
	 * empty list.
	 */
	private DVOList returnAlacaklilar;
	private DVOList returnBorclular;
	private DVOList alacakKalemiDVOList;
	/**
	 * rehinAdresDVO and malAdresDVO are separate references; setting one leaves the other
	 * unchanged.
	 */
	private AdresDVO rehinAdresDVO;
	private BigDecimal sozlesmeDegeri;

	private DVOList rehinMallar;
	private DVOList malgrupYeddiEminler;
    private AdresDVO malAdresDVO; 
    /**
     * No other setter touches this flag, so a caller that changes fields must call
     * setKayitDegisti(true) itself if the change should show.
     */
    private boolean kayitDegisti = false;
	public int checkFields (ArrayList messages) {
			return 0;
	}

	public DVOList getAlacakKalemiDVOList() {
		return alacakKalemiDVOList;
	}

	public HacizDVO getHacizDVO() {
		return hacizDVO;
	}

	public AdresDVO getRehinAdresDVO() {
		return rehinAdresDVO;
	}

	public DVOList getReturnAlacaklilar() {
		return returnAlacaklilar;
	}

	public DVOList getReturnBorclular() {
		return returnBorclular;
	}

	public void setAlacakKalemiDVOList(DVOList alacakKalemiDVOList) {
		this.alacakKalemiDVOList = alacakKalemiDVOList;
	}

	public void setHacizDVO(HacizDVO hacizDVO) {
		this.hacizDVO = hacizDVO;
	}

	public void setRehinAdresDVO(AdresDVO rehinAdresDVO) {
		this.rehinAdresDVO = rehinAdresDVO;
	}

	public void setReturnAlacaklilar(DVOList returnAlacaklilar) {
		this.returnAlacaklilar = returnAlacaklilar;
	}

	public void setReturnBorclular(DVOList returnBorclular) {
		this.returnBorclular = returnBorclular;
	}

	public BigDecimal getSozlesmeDegeri() {
		return sozlesmeDegeri;
	}

	public void setSozlesmeDegeri(BigDecimal sozlesmeDegeri) {
		this.sozlesmeDegeri = sozlesmeDegeri;
	}

	public AdresDVO getMalAdresDVO() {
		return malAdresDVO;
	}

	public DVOList getMalgrupYeddiEminler() {
		return malgrupYeddiEminler;
	}

	public DVOList getRehinMallar() {
		return rehinMallar;
	}

	public void setMalAdresDVO(AdresDVO malAdresDVO) {
		this.malAdresDVO = malAdresDVO;
	}

	public void setMalgrupYeddiEminler(DVOList malgrupYeddiEminler) {
		this.malgrupYeddiEminler = malgrupYeddiEminler;
	}

	public void setRehinMallar(DVOList rehinMallar) {
		this.rehinMallar = rehinMallar;
	}

    public boolean isKayitDegisti() {
        return kayitDegisti;
    }

    public void setKayitDegisti(boolean kayitDegisti) {
        this.kayitDegisti = kayitDegisti;
    }

}
