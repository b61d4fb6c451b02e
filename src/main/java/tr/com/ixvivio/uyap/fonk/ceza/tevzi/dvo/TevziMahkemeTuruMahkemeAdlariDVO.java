package tr.com.ixvivio.uyap.fonk.ceza.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.GmKodDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 *
 * Dosya Tevzi Mahkeme Turu ve adlari DVO
 */
public class TevziMahkemeTuruMahkemeAdlariDVO extends BaseDVO 
{
	/**
	 * Raw ArrayList kept by reference; the type of its elements is not checked.
	 */
	private ArrayList tevziMahkemeAdlariList = null;
	private GmKodDVO gmKodDVO = null;
	
	public int checkFields(ArrayList hataBilgileri) {
		return 0;
	}
	/**
	 * @return Returns the gmKodDVO.
	 */
	public GmKodDVO getGmKodDVO() {
		return gmKodDVO;
	}
	/**
	 * @return Returns the tevziMahkemeAdlariList.
	 */
	public ArrayList getTevziMahkemeAdlariList() {
		return tevziMahkemeAdlariList;
	}
	/**
	 * @param gmKodDVO The gmKodDVO to set.
	 */
	public void setGmKodDVO(GmKodDVO gmKodDVO) {
		this.gmKodDVO = gmKodDVO;
	}
	/**
	 * @param tevziMahkemeAdlariList The tevziMahkemeAdlariList to set.
	 */
	public void setTevziMahkemeAdlariList(ArrayList tevziMahkemeAdlariList) {
		this.tevziMahkemeAdlariList = tevziMahkemeAdlariList;
	}
	
	public String toString() {
		// Delegates to gmKodDVO, so it throws NullPointerException until setGmKodDVO has been
		// called with a non-null value.
		return getGmKodDVO().getKodack();
	}
	
}
