/*
 * Pairs one SanikSucBilgisiDVO offence record with the list of penalty records held for it,
 * exposed through plain accessors.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanikSucBilgisiDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SanikSucuVeCezalariDVO extends BaseDVO {
	
	private SanikSucBilgisiDVO sanikSucBilgisiDVO;
	/**
	 * A raw ArrayList, so the element type is not enforced; the getter hands back this same list,
	 * so changes a caller makes show up here.
	 */
	private ArrayList sanikCezaBilgisiList;
	
	/**
	 * Ignores its argument and always returns 0.
	 */
	public int checkFields(ArrayList siraList) {
		return 0;
	}

	
	public ArrayList getSanikCezaBilgisiList() {
		return sanikCezaBilgisiList;
	}
	/**
	 * @return Returns the sanikSucBilgisiDVO.
	 */
	public SanikSucBilgisiDVO getSanikSucBilgisiDVO() {
		return sanikSucBilgisiDVO;
	}
	/**
	 * @param sanikCezaBilgisiList The sanikCezaBilgisiList to set.
	 */
	public void setSanikCezaBilgisiList(ArrayList sanikCezaBilgisiList) {
		this.sanikCezaBilgisiList = sanikCezaBilgisiList;
	}
	/**
	 * @param sanikSucBilgisiDVO The sanikSucBilgisiDVO to set.
	 */
	public void setSanikSucBilgisiDVO(SanikSucBilgisiDVO sanikSucBilgisiDVO) {
		this.sanikSucBilgisiDVO = sanikSucBilgisiDVO;
	}
}
