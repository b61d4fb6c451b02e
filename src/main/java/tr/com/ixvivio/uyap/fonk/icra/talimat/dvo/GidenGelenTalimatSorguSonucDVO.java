package tr.com.ixvivio.uyap.fonk.icra.talimat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Pairs one talimatMaster record with its talimatDetay list. Both start null, and the
 * package-private fields can also be set directly from this package.
 */
public class GidenGelenTalimatSorguSonucDVO extends BaseDVO {

	GidenGelenTalimatDVO talimatMaster = null;
	DVOList talimatDetay = null;

	public int checkFields(ArrayList messanger) {
		return 0;
	}

	/**
	 * @return the talimatDetay
	 */
	public DVOList getTalimatDetay() {
		return talimatDetay;
	}

	/**
	 * @return the talimatMaster
	 */
	public GidenGelenTalimatDVO getTalimatMaster() {
		return talimatMaster;
	}

	/**
	 * @param talimatDetay the talimatDetay to set
	 */
	public void setTalimatDetay(DVOList talimatDetay) {
		this.talimatDetay = talimatDetay;
	}

	/**
	 * @param talimatMaster the talimatMaster to set
	 */
	public void setTalimatMaster(GidenGelenTalimatDVO talimatMaster) {
		this.talimatMaster = talimatMaster;
	}
	
	

}
