package tr.com.ixvivio.uyap.fonk.icra.iflas.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * İFLAS TARAF VE VEKİLLERİ 
 */
public class IflasTarafVekilDVO extends BaseDVO
{
	/**
	 * Both lists are null until their setters run. The getters return the same DVOList instance
	 * that was set, so a caller who changes the returned list changes this DVO's list.
	 */
	DVOList tarafList;
	DVOList vekilList;
	/**
	 * İFLAS TARAF VE VEKİLLERİ nesnesi için alan kontrolü yapılmaz,
	 * her zaman 0 döner.
	 * 
	 * 
	 * @param hataListesi hata mesajlarının eklenebileceği liste
	 */
	public int checkFields (ArrayList hataListesi)
	{
		return 0;

	}
	/**
	 * @return Returns the tarafList.
	 */
	public DVOList getTarafList() {
		return tarafList;
	}
	/**
	 * @return Returns the vekilList.
	 */
	public DVOList getVekilList() {
		return vekilList;
	}
	/**
	 * @param tarafList The tarafList to set.
	 */
	public void setTarafList(DVOList tarafList) {
		this.tarafList = tarafList;
	}
	/**
	 * @param vekilList The vekilList to set.
	 */
	public void setVekilList(DVOList vekilList) {
		this.vekilList = vekilList;
	}
}
