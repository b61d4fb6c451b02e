/*
 * Bundles three DVOList collections with a BirimDVO and an IlDVO. Every field starts null, and
 * each accessor pair reads or replaces one reference without copying it.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.IlDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class ICR_YDT_0090_DVO extends BaseDVO {
	private DVOList yeddiEminTevziSorgulamaDVOList = null;
	private DVOList adliyedekiIcraDaireleri = null;
	/**
	 * Here adliyeDVO is typed BirimDVO, while ICR_TVZ_0100_DVO types a field of the same name as
	 * TevziAdliyeDVO, so values cannot be moved between the two without conversion.
	 */
	private BirimDVO adliyeDVO = null;
	private IlDVO adliyeIlDVO = null;
	private DVOList yeddiEminDVOList = null;

	/**
	 * The constructor only calls super(), so construction adds nothing beyond what BaseDVO's
	 * no-argument constructor does.
	 */
	public ICR_YDT_0090_DVO() {
		super();
	}

	/**
	 * Returns 0 whatever arrParam holds; no field is read, so null lists make no difference.
	 */
	public int checkFields(java.util.ArrayList arrParam) {

		return 0;
	}

	public DVOList getAdliyedekiIcraDaireleri() {
		return adliyedekiIcraDaireleri;
	}

	public IlDVO getAdliyeIlDVO() {
		return adliyeIlDVO;
	}

	public DVOList getYeddiEminDVOList() {
		return yeddiEminDVOList;
	}

	public void setAdliyedekiIcraDaireleri(DVOList adliyedekiIcraDaireleri) {
		this.adliyedekiIcraDaireleri = adliyedekiIcraDaireleri;
	}

	public void setAdliyeIlDVO(IlDVO adliyeIlDVO) {
		this.adliyeIlDVO = adliyeIlDVO;
	}

	public void setYeddiEminDVOList(DVOList yeddiEminDVOList) {
		this.yeddiEminDVOList = yeddiEminDVOList;
	}

	public BirimDVO getAdliyeDVO() {
		return adliyeDVO;
	}

	public void setAdliyeDVO(BirimDVO adliyeDVO) {
		this.adliyeDVO = adliyeDVO;
	}

	public DVOList getYeddiEminTevziSorgulamaDVOList() {
		return yeddiEminTevziSorgulamaDVOList;
	}

	public void setYeddiEminTevziSorgulamaDVOList(DVOList yeddiEminTevziSorgulamaDVOList) {
		this.yeddiEminTevziSorgulamaDVOList = yeddiEminTevziSorgulamaDVOList;
	}
}
