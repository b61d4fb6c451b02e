/*
 * Carries two AdresDVO references, previous and changed, so both states of one address travel
 * together; nothing links or compares them, and each stays null until its setter is called.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Bu class güncellenen adresin önceki ve değişmiş bilgilerini tutan classdır.
 */
public class AdresUpdateDVO extends BaseDVO
{
	AdresDVO previousAdresDVO = null;
	AdresDVO changedAdresDVO = null;
	
	/**
	 * Always returns 0 and never adds to the list, so neither held address is validated here.
	 */
	public int checkFields(ArrayList arg0) {
		return 0;
	}
	public AdresDVO getChangedAdresDVO() {
		return changedAdresDVO;
	}
	public AdresDVO getPreviousAdresDVO() {
		return previousAdresDVO;
	}
	public void setChangedAdresDVO(AdresDVO changedAdresDVO) {
		this.changedAdresDVO = changedAdresDVO;
	}
	public void setPreviousAdresDVO(AdresDVO previousAdresDVO) {
		this.previousAdresDVO = previousAdresDVO;
	}
	}
