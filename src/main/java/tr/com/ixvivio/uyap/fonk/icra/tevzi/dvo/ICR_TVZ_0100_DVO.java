/*
 * Pairs a TevziAdliyeDVO with a DVOList of adliyedeki icra daireleri. Both fields are private,
 * start null and are read and written only through the accessors below.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class ICR_TVZ_0100_DVO extends BaseDVO { 

	private DVOList adliyedekiIcraDaireleri  = null;
	private TevziAdliyeDVO adliyeDVO = null;
	
	/**
	 * Always returns 0 and ignores arrParam.
	 */
	public int checkFields(java.util.ArrayList arrParam) {
		
		return 0;
	}

	public DVOList getAdliyedekiIcraDaireleri() {
		return adliyedekiIcraDaireleri;
	}

	public void setAdliyedekiIcraDaireleri(DVOList adliyedekiIcraDaireleri) {
		this.adliyedekiIcraDaireleri = adliyedekiIcraDaireleri;
	}

	public TevziAdliyeDVO getAdliyeDVO() {
		return adliyeDVO;
	}

	public void setAdliyeDVO(TevziAdliyeDVO adliyeDVO) {
		this.adliyeDVO = adliyeDVO;
	}

}
