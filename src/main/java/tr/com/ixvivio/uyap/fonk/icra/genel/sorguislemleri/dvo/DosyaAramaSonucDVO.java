package tr.com.ixvivio.uyap.fonk.icra.genel.sorguislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.dvo.TakipBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Groups one GenelDosyaDVO, one TakipBilgileriDVO and two DVOList values. Unlike the other classes
 * here, its fields are private, so access is only through the methods below.
 */
public class DosyaAramaSonucDVO extends BaseDVO  {

	private GenelDosyaDVO genelDosyaDVO;
	private TakipBilgileriDVO takipBilgDVO;
	/**
	 * The two list fields are spelled differently, borcluDVOList and alacakliDVOLst. The accessor
	 * names follow that spelling, so the bean property names differ too.
	 */
	private DVOList borcluDVOList;
	private DVOList alacakliDVOLst;
	
    /**
     * No field checks are performed.
     * @return always 0
     */
    public int checkFields(ArrayList list) {
        // The list argument is never read; 0 is returned for any input.
        int retVal = 0;

        return retVal;
    }
    
    
	/**
	 * Create an instance of DosyaAramaSonucDVO
	 */
	public DosyaAramaSonucDVO() {
		super();
	}
	
    /**
	 * Getter method for alacakliDVOLst
	 * @return alacakliDVOLst attribute value
	 */
	public DVOList getAlacakliDVOLst() {
		return alacakliDVOLst;
	}




	/**
	 * Setter method for alacakliDVOLst
	 * @param alacakliDVOLst
	 */
	public void setAlacakliDVOLst(DVOList alacakliDVOLst) {
		this.alacakliDVOLst = alacakliDVOLst;
	}




	/**
	 * Getter method for borcluDVOList
	 * @return borcluDVOList attribute value
	 */
	public DVOList getBorcluDVOList() {
		return borcluDVOList;
	}




	/**
	 * Setter method for borcluDVOList
	 * @param borcluDVOList
	 */
	public void setBorcluDVOList(DVOList borcluDVOList) {
		this.borcluDVOList = borcluDVOList;
	}




	/**
	 * Getter method for genelDosyaDVO
	 * @return genelDosyaDVO attribute value
	 */
	public GenelDosyaDVO getGenelDosyaDVO() {
		return genelDosyaDVO;
	}




	/**
	 * Setter method for genelDosyaDVO
	 * @param genelDosyaDVO
	 */
	public void setGenelDosyaDVO(GenelDosyaDVO genelDosyaDVO) {
		this.genelDosyaDVO = genelDosyaDVO;
	}




	/**
	 * Getter method for takipBilgDVO
	 * @return takipBilgDVO attribute value
	 */
	public TakipBilgileriDVO getTakipBilgDVO() {
		return takipBilgDVO;
	}




	/**
	 * Setter method for takipBilgDVO
	 * @param takipBilgDVO
	 */
	public void setTakipBilgDVO(TakipBilgileriDVO takipBilgDVO) {
		this.takipBilgDVO = takipBilgDVO;
	}
	
	
}
