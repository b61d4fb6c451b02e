/*
 * Bundles a GGEvrakDVO with role codes, a DVOList, a plain ArrayList and a BigDecimal id so they
 * can be passed as one parameter object. All values are stored and returned by reference.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sablon.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class SablonTarafExtParamDVO extends BaseDVO{
	
	/**
    * EvrakDVO
    */
    private GGEvrakDVO ggEvrakDVO;
    
    /**
     * The array itself is stored, not copied, so element changes made by the caller are seen
     * through getInpTarafRolleri.
     */
    private int[] inpTarafRolleri;
    
    private DVOList tarafList;
    
    
	private ArrayList ilkKisiKurumIDList;
	
    private BigDecimal digerDosyaId;
	
	/**
	 * This is the only constructor, so Java supplies no no-argument one. Each instance starts with
	 * the given GGEvrakDVO, which may be null, and every other field is null.
	 */
	public SablonTarafExtParamDVO(GGEvrakDVO ggEvrakDVO){
		this.ggEvrakDVO=ggEvrakDVO;
	}
	
    public int checkFields(final ArrayList changedTableList){
        return 0;
    }


	public GGEvrakDVO getGgEvrakDVO() {
		return ggEvrakDVO;
	}


	public ArrayList getIlkKisiKurumIDList() {
		return ilkKisiKurumIDList;
	}


	public int[] getInpTarafRolleri() {
		return inpTarafRolleri;
	}


	public void setGgEvrakDVO(GGEvrakDVO ggEvrakDVO) {
		this.ggEvrakDVO = ggEvrakDVO;
	}


	public void setIlkKisiKurumIDList(ArrayList ilkKisiKurumIDList) {
		this.ilkKisiKurumIDList = ilkKisiKurumIDList;
	}


	public void setInpTarafRolleri(int[] inpTarafRolleri) {
		this.inpTarafRolleri = inpTarafRolleri;
	}


	public DVOList getTarafList() {
		return tarafList;
	}


	public void setTarafList(DVOList tarafList) {
		this.tarafList = tarafList;
	}


	public BigDecimal getDigerDosyaId() {
		return digerDosyaId;
	}


	public void setDigerDosyaId(BigDecimal digerDosyaId) {
		this.digerDosyaId = digerDosyaId;
	}

}
