/*
 * Holds one supporting law article applied to a penalty group, keyed by its own id, the group id
 * and kanunDestekMaddeId. It also carries an Integer uygulamaSiraNo, an optional ratio
 * oranPay/oranPayda and the loaded KanunMaddesiDVO. toString turns the article and ratio into one
 * display line, and clone rebuilds the record with a fresh copy of the article. Both read
 * kanunMaddesiDVO, so it must be set before either is called.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SanikSucCezaGrubuDestekDVO extends BaseDVO implements Cloneable {
	private BigDecimal sanikSucCezaGrubuDestekId = null;
	private BigDecimal sanikSucCezaGrubuId = null;
	private BigDecimal kanunDestekMaddeId = null;
	private Integer uygulamaSiraNo = null;
	
	/**
	 * The ratio is stored as a separate Integer numerator and denominator and is never reduced or
	 * divided here.
	 */
	private Integer oranPay = null;
	private Integer oranPayda = null;
	
	private KanunMaddesiDVO kanunMaddesiDVO=null;

	
	public int checkFields(ArrayList siraList) {
		return 0;
	}

	
	public BigDecimal getKanunDestekMaddeId() {
		return kanunDestekMaddeId;
	}
	public BigDecimal getSanikSucCezaGrubuDestekId() {
		return sanikSucCezaGrubuDestekId;
	}
	public BigDecimal getSanikSucCezaGrubuId() {
		return sanikSucCezaGrubuId;
	}
	public void setKanunDestekMaddeId(BigDecimal kanunDestekMaddeId) {
		this.kanunDestekMaddeId = kanunDestekMaddeId;
	}
	public void setSanikSucCezaGrubuDestekId(BigDecimal sanikSucCezaGrubuDestekId) {
		this.sanikSucCezaGrubuDestekId = sanikSucCezaGrubuDestekId;
	}
	public void setSanikSucCezaGrubuId(BigDecimal sanikSucCezaGrubuId) {
		this.sanikSucCezaGrubuId = sanikSucCezaGrubuId;
	}


	/**
	 * @return Returns the uygulamaSiraNo.
	 */
	public Integer getUygulamaSiraNo() {
		return uygulamaSiraNo;
	}
	/**
	 * @param uygulamaSiraNo The uygulamaSiraNo to set.
	 */
	public void setUygulamaSiraNo(Integer uygulamaSiraNo) {
		this.uygulamaSiraNo = uygulamaSiraNo;
	}
	

	/**
	 * @return Returns the oranPay.
	 */
	public Integer getOranPay() {
		return oranPay;
	}
	
	/**
	 * @return Returns the oranPayda.
	 */
	public Integer getOranPayda() {
		return oranPayda;
	}
	
	/**
	 * @param oranPay The oranPay to set.
	 */
	public void setOranPay(Integer oranPay) {
		this.oranPay = oranPay;
	}
	
	/**
	 * @param oranPayda The oranPayda to set.
	 */
	public void setOranPayda(Integer oranPayda) {
		this.oranPayda = oranPayda;
	}




	public String toString() {
		String result = "";
		// The ratio suffix is built only when oranPay is non-null; pay 1 and payda 3 give " (1 /
		// 3)", with its leading space.
		if (getOranPay() != null) {
			StringBuffer strBuf = new StringBuffer();
			strBuf.append(" (");
			strBuf.append(getOranPay());
			strBuf.append(" / ");
			strBuf.append(getOranPayda());
			strBuf.append(")");
			result = strBuf.toString();
		}
		
		StringBuffer strBuf2 = new StringBuffer();
		// The article part always comes first: kanunTipi, a space, kanunMaddesi, then the suffix,
		// so T, M and 1/3 give "T M (1 / 3)".
		strBuf2.append(getKanunMaddesiDVO().getKanunTipi());
		strBuf2.append(" ");
		strBuf2.append(getKanunMaddesiDVO().getKanunMaddesi());
		strBuf2.append(result);
        result = strBuf2.toString();
        
		return result;
	}


	public KanunMaddesiDVO getKanunMaddesiDVO() {
		return kanunMaddesiDVO;
	}


	public void setKanunMaddesiDVO(KanunMaddesiDVO kanunMaddesiDVO) {
		this.kanunMaddesiDVO = kanunMaddesiDVO;
	}


	/**
	 * Builds a new object through setters instead of super.clone, copying every field of this
	 * class and cloning kanunMaddesiDVO, so edits to the copy's article leave this one untouched.
	 */
	public Object clone() throws CloneNotSupportedException {
		SanikSucCezaGrubuDestekDVO destekCopy=new SanikSucCezaGrubuDestekDVO();
		destekCopy.setKanunDestekMaddeId(this.kanunDestekMaddeId);
		destekCopy.setKanunMaddesiDVO((KanunMaddesiDVO)this.kanunMaddesiDVO.clone());
		destekCopy.setOranPay(this.oranPay);
		destekCopy.setOranPayda(this.oranPayda);
		destekCopy.setSanikSucCezaGrubuDestekId(this.sanikSucCezaGrubuDestekId);
		destekCopy.setSanikSucCezaGrubuId(this.sanikSucCezaGrubuId);
		destekCopy.setUygulamaSiraNo(this.uygulamaSiraNo);
	return destekCopy;
	
	}

}
