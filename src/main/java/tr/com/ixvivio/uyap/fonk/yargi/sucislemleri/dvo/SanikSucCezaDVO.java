/*
 * Bundles one person (KisiKurumBilgileriDVO), one offence (SanigaAitTekSucDVO) and its penalty
 * (SanikCezaBilgisiDVO) into a single sortable, clonable entry. compareTo orders entries by
 * getOrtakAd and then by penalty. copy shares the three parts, while clone deep-copies them. The
 * id getters reach through the parts and return null when a part they need is absent.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanigaAitTekSucDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SanikSucCezaDVO extends BaseDVO implements Comparable, Cloneable{
	private KisiKurumBilgileriDVO kisiKurumDVO;
	private SanigaAitTekSucDVO sucDVO;
	private SanikCezaBilgisiDVO cezaDVO;
	
	public int checkFields(ArrayList siraList) {
		return 0;
	}

	
	/**
	 * @return Returns the kisiKurumDVO.
	 */
	public KisiKurumBilgileriDVO getKisiKurumDVO() {
		return kisiKurumDVO;
	}
	/**
	 * @param kisiKurumDVO The kisiKurumDVO to set.
	 */
	public void setKisiKurumDVO(KisiKurumBilgileriDVO kisiKurumDVO) {
		this.kisiKurumDVO = kisiKurumDVO;
	}
	/**
	 * @return Returns the sucDVO.
	 */
	public SanigaAitTekSucDVO getSucDVO() {
		return sucDVO;
	}
	/**
	 * @param sucDVO The sucDVO to set.
	 */
	public void setSucDVO(SanigaAitTekSucDVO sucDVO) {
		this.sucDVO = sucDVO;
	}
	/**
	 * @return Returns the cezaDVO.
	 */
	public SanikCezaBilgisiDVO getCezaDVO() {
		return cezaDVO;
	}
	/**
	 * @param cezaDVO The cezaDVO to set.
	 */
	public void setCezaDVO(SanikCezaBilgisiDVO cezaDVO) {
		this.cezaDVO = cezaDVO;
	}

	/**
	 * Sorts by getOrtakAd first, so kisiKurumDVO and its getOrtakAd must be non-null on both
	 * sides; a null there throws NullPointerException.
	 */
	public int compareTo(Object other) {
		SanikSucCezaDVO compared = (SanikSucCezaDVO) other;
		int result = kisiKurumDVO.getOrtakAd().compareTo(compared.getKisiKurumDVO().getOrtakAd());
		if(result != 0) {
			return result;
		} else {
			// When the names are equal, a missing penalty sorts first: null against non-null gives
			// -1, two nulls give 0, and otherwise the penalties compare themselves.
			if(cezaDVO == null && compared.cezaDVO == null)
				return 0;
			else if(cezaDVO == null)
				return -1;
			else if(compared.cezaDVO == null)
				return 1;
			else
				return cezaDVO.compareTo(compared.cezaDVO);
		}
	}
	
	/**
	 * Copies references, not objects, so afterwards both entries share the same three parts; a
	 * null or a different type leaves this entry unchanged.
	 */
	public void copy(Object source) {
		if(source != null && source instanceof SanikSucCezaDVO) {
			SanikSucCezaDVO dvo = (SanikSucCezaDVO) source;
			this.cezaDVO = dvo.cezaDVO;
			this.kisiKurumDVO = dvo.kisiKurumDVO;
			this.sucDVO = dvo.sucDVO;
		}
	}

	/**
	 * Each non-null part is replaced by its own clone, so changing a part of the copy does not
	 * touch this entry.
	 */
	public Object clone() throws CloneNotSupportedException {
		Object result = super.clone();
		if(this.cezaDVO != null)
			((SanikSucCezaDVO)result).cezaDVO = (SanikCezaBilgisiDVO) this.cezaDVO.clone();
		if(this.sucDVO != null)
			((SanikSucCezaDVO)result).sucDVO = (SanigaAitTekSucDVO) this.sucDVO.clone();
		if(this.kisiKurumDVO != null)
			((SanikSucCezaDVO)result).kisiKurumDVO = (KisiKurumBilgileriDVO) this.kisiKurumDVO.clone();
		return result;
	} 

	public BigDecimal getDosyaId() {
		if (sucDVO != null && sucDVO.getSanikSucBilgisiDVO() != null) {
			return sucDVO.getSanikSucBilgisiDVO().getDosyaId();
		} else {
			return null;
		}
	}

	/**
	 * Prefers the person's own id and falls back to getIlkKisiKurumId of the offence's
	 * SanikSucBilgisiDVO only when kisiKurumDVO is null.
	 */
	public BigDecimal getKisiKurumId() {
		if (kisiKurumDVO != null) {
			return kisiKurumDVO.getKisiKurumId();
		} else {
			if (sucDVO != null && sucDVO.getSanikSucBilgisiDVO() != null) {
				return sucDVO.getSanikSucBilgisiDVO().getIlkKisiKurumId();
			} else {
				return null;
			}
		}
	}

	public BigDecimal getSanikSucBilgisiId() {
		if (sucDVO != null && sucDVO.getSanikSucBilgisiDVO() != null) {
			return sucDVO.getSanikSucBilgisiDVO().getSanikSucBilgisiId();
		} else {
			return null;
		}
	}

}
