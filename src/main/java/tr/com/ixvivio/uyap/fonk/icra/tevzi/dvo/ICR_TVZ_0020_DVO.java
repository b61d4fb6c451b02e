/*
 * Groups a TevziAdliyeDVO with two DVOLists in one holder. The setters store references as given,
 * and toString reports the adliye's getAdliyeIsmi value.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICR_TVZ_0020_DVO extends BaseDVO {
	private TevziAdliyeDVO adliye = null;

	private DVOList icraDaireleriDVOList = null;

	private DVOList tevziIcraDaireDVOList = null;

	public ICR_TVZ_0020_DVO() {
	}

	public int checkFields(ArrayList list) {
		return 0;
	}

	public TevziAdliyeDVO getAdliye() {
		return adliye;
	}

	public void setAdliye(TevziAdliyeDVO adliye) {
		this.adliye = adliye;
	}

	public DVOList getIcraDaireleriDVOList() {
		return icraDaireleriDVOList;
	}

	public void setIcraDaireleriDVOList(DVOList icraDaireleriDVOList) {
		this.icraDaireleriDVOList = icraDaireleriDVOList;
	}

	public DVOList getTevziIcraDaireDVOList() {
		return tevziIcraDaireDVOList;
	}

	public void setTevziIcraDaireDVOList(DVOList tevziIcraDaireDVOList) {
		this.tevziIcraDaireDVOList = tevziIcraDaireDVOList;
	}

	/**
	 * Reads through adliye, which starts null, so setAdliye must be called first or this throws
	 * NullPointerException. Printing or logging the object goes through the same path.
	 */
	public String toString() {
		return adliye.getAdliyeIsmi();
	}
}
