package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Pairs one kisiBilgisi with its teminatDVOLst. Both start null and are held by reference.
 */
public class DosyadakiKisilerinTeminatMektuplariDVO extends BaseDVO{
	
	private DosyaSucVekilBilgiliTarafDVO kisiBilgisi;
	
	private DVOList teminatDVOLst;
	
	
	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList arrayList) {
		return 0;
	}
	/**
	 * @return Returns the kisiBilgisi.
	 */
	public DosyaSucVekilBilgiliTarafDVO getKisiBilgisi() {
		return kisiBilgisi;
	}
	/**
	 * @param kisiBilgisi The kisiBilgisi to set.
	 */
	public void setKisiBilgisi(DosyaSucVekilBilgiliTarafDVO kisiBilgisi) {
		this.kisiBilgisi = kisiBilgisi;
	}
	/**
	 * @return Returns the teminatDVOLst.
	 */
	public DVOList getTeminatDVOLst() {
		return teminatDVOLst;
	}
	/**
	 * @param teminatDVOLst The teminatDVOLst to set.
	 */
	public void setTeminatDVOLst(DVOList teminatDVOLst) {
		this.teminatDVOLst = teminatDVOLst;
	}
	
	
	
	/**
	 * kisiBilgisi must be set first. If it is null, this throws NullPointerException, including
	 * when a list or renderer calls toString.
	 */
	public String toString(){
		return kisiBilgisi.toString();
	}
}
