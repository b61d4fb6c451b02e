package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SucTuruDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Class Name: SanikSucListesi
 * 
 */
public class SanikSucListesi extends BaseDVO 
{
	/**
	 * Sanik Suc Bilgisi
	 */
	SanikSucBilgisiDVO  SanikSucBilgisiDVO;
	
	/**
	 * Suc Turu
	 */
	SucTuruDVO  SucTuruDVO;
	
	/**
	 * Suc Tarihleri
	 */
	SanikSucTarihleriDVO  SucTarihleri;
	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	@Override
	public int checkFields(ArrayList fieldsToBeChecked) {
		// No field checks are made; always returns 0.
		return 0;
	}
	/**
	 * @return Returns the sanikSucBilgisiDVO.
	 */
	public SanikSucBilgisiDVO getSanikSucBilgisiDVO() {
		// Field names match their type names. In an expression the bare name resolves to the
		// field, so these accessors read and write the fields.
		return SanikSucBilgisiDVO;
	}
	/**
	 * @return Returns the sucTuruDVO.
	 */
	public SucTuruDVO getSucTuruDVO() {
		return SucTuruDVO;
	}
	/**
	 * @param sanikSucBilgisiDVO The sanikSucBilgisiDVO to set.
	 */
	public void setSanikSucBilgisiDVO(SanikSucBilgisiDVO sanikSucBilgisiDVO) {
		SanikSucBilgisiDVO = sanikSucBilgisiDVO;
	}
	/**
	 * @param sucTuruDVO The sucTuruDVO to set.
	 */
	public void setSucTuruDVO(SucTuruDVO sucTuruDVO) {
		SucTuruDVO = sucTuruDVO;
	}
	/**
	 * @return Returns the sucTarihleri.
	 */
	public SanikSucTarihleriDVO getSucTarihleri() {
		// Holds a single SanikSucTarihleriDVO, not a list of dates.
		return SucTarihleri;
	}
	/**
	 * @param sucTarihleri The sucTarihleri to set.
	 */
	public void setSucTarihleri(SanikSucTarihleriDVO sucTarihleri) {
		SucTarihleri = sucTarihleri;
	}	
}
