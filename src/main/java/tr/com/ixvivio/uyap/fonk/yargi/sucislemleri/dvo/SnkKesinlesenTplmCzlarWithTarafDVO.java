package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds one taraf with its list snkTplmCzLst. The raw list starts null and is kept by reference,
 * so caller changes appear here.
 */
public class SnkKesinlesenTplmCzlarWithTarafDVO extends BaseDVO{

	private DosyaSucVekilBilgiliTarafDVO taraf;
	private ArrayList snkTplmCzLst;
	
	public int checkFields(ArrayList siraList) {
		return 0;
	}

	
	/**
	 * @return Returns the taraf.
	 */
	public DosyaSucVekilBilgiliTarafDVO getTaraf() {
		return taraf;
	}
	/**
	 * @param taraf The taraf to set.
	 */
	public void setTaraf(DosyaSucVekilBilgiliTarafDVO taraf) {
		this.taraf = taraf;
	}
	/**
	 * @return Returns the snkTplmCzLst.
	 */
	public ArrayList getSnkTplmCzLst() {
		return snkTplmCzLst;
	}
	/**
	 * @param snkTplmCzLst The snkTplmCzLst to set.
	 */
	public void setSnkTplmCzLst(ArrayList snkTplmCzLst) {
		this.snkTplmCzLst = snkTplmCzLst;
	}
}
