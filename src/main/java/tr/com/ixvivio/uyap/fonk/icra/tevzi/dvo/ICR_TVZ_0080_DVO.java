/*
 * Groups a TevziAdliyeDVO, two DVOList collections and a Timestamp in one object. Every field
 * starts null, and each setter keeps the caller's reference as it is, so later changes to a passed
 * list or Timestamp show through the getters.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.sql.Timestamp;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class ICR_TVZ_0080_DVO extends BaseDVO {
	TevziAdliyeDVO tevziAdliyeDVO = null;
	DVOList adliyedekiIcraDaireleri = null;
	/**
	 * java.sql.Timestamp is mutable, so changing the object after setTime also changes what
	 * getTime returns.
	 */
	java.sql.Timestamp time = null;
	DVOList nobetciIcraDaireleri = null;
	
	public int checkFields(java.util.ArrayList arrParam) {

		return 0;
	}

	public DVOList getAdliyedekiIcraDaireleri() {
		return adliyedekiIcraDaireleri;
	}

	public DVOList getNobetciIcraDaireleri() {
		return nobetciIcraDaireleri;
	}

	public TevziAdliyeDVO getTevziAdliyeDVO() {
		return tevziAdliyeDVO;
	}

	public Timestamp getTime() {
		return time;
	}

	public void setAdliyedekiIcraDaireleri(DVOList adliyedekiIcraDaireleri) {
		this.adliyedekiIcraDaireleri = adliyedekiIcraDaireleri;
	}

	public void setNobetciIcraDaireleri(DVOList nobetciIcraDaireleri) {
		this.nobetciIcraDaireleri = nobetciIcraDaireleri;
	}

	public void setTevziAdliyeDVO(TevziAdliyeDVO tevziAdliyeDVO) {
		this.tevziAdliyeDVO = tevziAdliyeDVO;
	}

	public void setTime(Timestamp time) {
		this.time = time;
	}
}
