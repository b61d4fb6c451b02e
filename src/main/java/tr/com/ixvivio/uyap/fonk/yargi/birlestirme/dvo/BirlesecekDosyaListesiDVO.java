/*
 * Groups a BigDecimal id, a DVOList, a string id and a CezaApproveWFDVO into one carrier.
 * checkFields never adds a key and always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.birlestirme.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo.CezaApproveWFDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class BirlesecekDosyaListesiDVO extends BaseDVO  {
    
	private BigDecimal birlesilecekDosyaID;
	private DVOList birlesecekDosyaListesi;
	/**
	 * This field is public, so code can read or write it directly as well as through its getter
	 * and setter.
	 */
	public String birlesilecekDosyaBirimId;
	/**
	 * Starts null, so getCezaApproveWFDVO returns null until the setter is called.
	 */
	private CezaApproveWFDVO cezaApproveWFDVO = null;
	
	public int checkFields(ArrayList errors) {
	      int errorCount = 0;
	      
	      return errorCount;
	   }
	
	public BigDecimal getBirlesilecekDosyaID() {
		return birlesilecekDosyaID;
	}
	
	public void setBirlesilecekDosyaID(BigDecimal birlesilecekDosyaID) {
		this.birlesilecekDosyaID = birlesilecekDosyaID;
	}

	public DVOList getBirlesecekDosyaListesi() {
		return birlesecekDosyaListesi;
	}

	/**
	 * Stores the reference it is given without copying, so the caller and this object hold the
	 * same list object.
	 */
	public void setBirlesecekDosyaListesi(DVOList birlesecekDosyaListesi) {
		this.birlesecekDosyaListesi = birlesecekDosyaListesi;
	}

	public String getBirlesilecekDosyaBirimId() {
		return birlesilecekDosyaBirimId;
	}

	public void setBirlesilecekDosyaBirimId(String birlesilecekDosyaBirimId) {
		this.birlesilecekDosyaBirimId = birlesilecekDosyaBirimId;
	}
	public CezaApproveWFDVO getCezaApproveWFDVO() {
		return cezaApproveWFDVO;
	}


	public void setCezaApproveWFDVO(CezaApproveWFDVO cezaApproveWFDVO) {
		this.cezaApproveWFDVO = cezaApproveWFDVO;
	}
}
