/*
 * Wraps a VezneBankaHesabiDVO and renders it as text through toString. checkFields returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GNL_HRC_0050EkranDvo extends BaseDVO 
{

	/**
	 * Package-private with no modifier, and null until the setter is called.
	 */
	VezneBankaHesabiDVO vezneBankaHesabiDVO = null;

	public int checkFields(ArrayList clientInfoList) {
		return 0;
	}

	/**
	 * Builds the sube name, a hyphen, then the account number. For example, Merkez and 12345 give
	 * Merkez-12345. Throws NullPointerException if vezneBankaHesabiDVO was never set.
	 */
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		sb.append(vezneBankaHesabiDVO.getSubeAdi());
		sb.append("-");
		sb.append(vezneBankaHesabiDVO.getBankaHesapNumarasi());
		return sb.toString();
	}
	
	public VezneBankaHesabiDVO getVezneBankaHesabiDVO() {
		return vezneBankaHesabiDVO;
	}
	
	public void setVezneBankaHesabiDVO(VezneBankaHesabiDVO vezneBankaHesabiDVO) {
		this.vezneBankaHesabiDVO = vezneBankaHesabiDVO;
	}
}
