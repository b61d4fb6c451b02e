/*
 * Groups a KontratBilgileriDVO, a DVOList of kefil entries and an AdresDVO into one BaseDVO, each
 * reachable through a plain getter and setter.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class KontratKefilDVO extends BaseDVO {
	
  private KontratBilgileriDVO kontratDVO;
  /**
   * This class does not fix the element types of this DVOList.
   */
  private DVOList kefilDVOList;
	private AdresDVO adresDVO;

	/**
	 * Returns 0 without calling kontratDVO.checkFields or inspecting the list or address, so
	 * nested values must be validated separately.
	 */
	@Override
	public int checkFields(ArrayList errorList) {
		return 0;
	}

	/**
	 * @return the kefilDVOList
	 */
	public DVOList getKefilDVOList() {
		return kefilDVOList;
	}

	/**
	 * @return the kontratDVO
	 */
	public KontratBilgileriDVO getKontratDVO() {
		return kontratDVO;
	}

	/**
	 * @param kefilDVOList the kefilDVOList to set
	 */
	public void setKefilDVOList(DVOList kefilDVOList) {
		this.kefilDVOList = kefilDVOList;
	}

	/**
	 * @param kontratDVO the kontratDVO to set
	 */
	public void setKontratDVO(KontratBilgileriDVO kontratDVO) {
		this.kontratDVO = kontratDVO;
	}

  public AdresDVO getAdresDVO() {
    return adresDVO;
  }

  public void setAdresDVO(AdresDVO adresDVO) {
    this.adresDVO = adresDVO;
  }

 

}
