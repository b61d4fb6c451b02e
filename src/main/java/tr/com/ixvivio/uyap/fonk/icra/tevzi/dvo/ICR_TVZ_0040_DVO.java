/*
 * Pairs a TevziAdliyeDVO with a DVOList, each stored and returned by reference with no checks.
 * checkFields returns 0 without reading its argument.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICR_TVZ_0040_DVO extends BaseDVO {

	/**
	 * These fields have no initialisers, but as references they still start null until their
	 * setters run.
	 */
	private TevziAdliyeDVO adliyeDVO;
	private DVOList yogunAvukatlarDVOList;

	public ICR_TVZ_0040_DVO() {
	}

	public int checkFields(ArrayList list) {
		return 0;
	}

	public TevziAdliyeDVO getAdliyeDVO() {
		return adliyeDVO;
	}

	public void setAdliyeDVO(TevziAdliyeDVO adliyeDVO) {
		this.adliyeDVO = adliyeDVO;
	}

	public DVOList getYogunAvukatlarDVOList() {
		return yogunAvukatlarDVOList;
	}

	public void setYogunAvukatlarDVOList(DVOList yogunAvukatlarDVOList) {
		this.yogunAvukatlarDVOList = yogunAvukatlarDVOList;
	}
}
