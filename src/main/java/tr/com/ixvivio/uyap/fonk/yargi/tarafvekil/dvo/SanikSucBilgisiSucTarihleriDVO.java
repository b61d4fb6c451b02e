package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Class Name: SanikSucBilgisiSucTarihleriDVO
 * 
 */
public class SanikSucBilgisiSucTarihleriDVO extends BaseDVO 
{
	/**
	 * sanikSucBilgisiDVO
	 */
	private SanikSucBilgisiDVO sanikSucBilgisiDVO;
	
	/**
	 * sanikSucTarihleriArrayList
	 */
	private java.util.ArrayList sanikSucTarihleriArrayList;
	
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
		return sanikSucBilgisiDVO;
	}
	
	/**
	 * @return Returns the sanikSucTarihleriArrayList.
	 */
	public ArrayList getSanikSucTarihleriArrayList() {
		// Returns the stored list itself, not a copy, so changes made through it show up here. The
		// raw ArrayList fixes no element type and is null until set.
		return sanikSucTarihleriArrayList;
	}
	
	/**
	 * @param sanikSucBilgisiDVO The sanikSucBilgisiDVO to set.
	 */
	public void setSanikSucBilgisiDVO(SanikSucBilgisiDVO sanikSucBilgisiDVO) {
		this.sanikSucBilgisiDVO = sanikSucBilgisiDVO;
	}
	
	/**
	 * @param sanikSucTarihleriArrayList The sanikSucTarihleriArrayList to set.
	 */
	public void setSanikSucTarihleriArrayList(
			ArrayList sanikSucTarihleriArrayList) {
		this.sanikSucTarihleriArrayList = sanikSucTarihleriArrayList;
	}	
}
