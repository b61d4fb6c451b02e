package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Groups four DVOList fields, a BigDecimal amount and a HarcMasrafDosyaDVO. No constructor is
 * declared and no field has an initializer, so every field starts null.
 */
public class IDR_HRC_0010TarafTahsilatReddiyatDVO extends BaseDVO {
	
	private DVOList tahsilatDVOList;
	private DVOList reddiyatDVOList;
	private DVOList dosyaVekilTarafDVOList;
	private BigDecimal davaMiktari;
	private HarcMasrafDosyaDVO harcMasrafDosyaDVO;
	private DVOList odenmemisStrDVOList;
	
	
	/**
	 * Always returns 0 and adds nothing to arrListError, so null lists or a null davaMiktari are
	 * not reported here.
	 */
	public int checkFields(ArrayList arrListError) {
		return 0;
		
	}

	/**
	 * @return Returns the dosyaVekilTarafDVOList.
	 */
	public DVOList getDosyaVekilTarafDVOList() {
		return dosyaVekilTarafDVOList;
	}
	
	
	/**
	 * @param dosyaVekilTarafDVOList The dosyaVekilTarafDVOList to set.
	 */
	public void setDosyaVekilTarafDVOList(DVOList dosyaVekilTarafDVOList) {
		this.dosyaVekilTarafDVOList = dosyaVekilTarafDVOList;
	}
	/**
	 * @return Returns the davaMiktari.
	 */
	public BigDecimal getDavaMiktari() {
		return davaMiktari;
	}
	
	/**
	 * @param davaMiktari The davaMiktari to set.
	 */
	public void setDavaMiktari(BigDecimal davaMiktari) {
		// Stores the BigDecimal as given, with no scale or sign check. For example, 100 and 100.00
		// keep their different scales, so equals between them is false.
		this.davaMiktari = davaMiktari;
	}
	
	/**
	 * @return Returns the reddiyatDVOList.
	 */
	public DVOList getReddiyatDVOList() {
		return reddiyatDVOList;
	}
	/**
	 * @return Returns the tahsilatDVOList.
	 */
	public DVOList getTahsilatDVOList() {
		return tahsilatDVOList;
	}
	/**
	 * @param reddiyatDVOList The reddiyatDVOList to set.
	 */
	public void setReddiyatDVOList(DVOList reddiyatDVOList) {
		this.reddiyatDVOList = reddiyatDVOList;
	}
	/**
	 * @param tahsilatDVOList The tahsilatDVOList to set.
	 */
	public void setTahsilatDVOList(DVOList tahsilatDVOList) {
		this.tahsilatDVOList = tahsilatDVOList;
	}

	/**
	 * @return Returns the odenmemisStrDVOList.
	 */
	public DVOList getOdenmemisStrDVOList() {
		return odenmemisStrDVOList;
	}
	/**
	 * @param odenmemisStrDVOList The odenmemisStrDVOList to set.
	 */
	public void setOdenmemisStrDVOList(DVOList odenmemisStrDVOList) {
		this.odenmemisStrDVOList = odenmemisStrDVOList;
	}

	public HarcMasrafDosyaDVO getHarcMasrafDosyaDVO(){
		return harcMasrafDosyaDVO;
	}
	
	public void setHarcMasrafDosyaDVO(HarcMasrafDosyaDVO harcMasrafDosyaDVO){
		this.harcMasrafDosyaDVO=harcMasrafDosyaDVO; 
	}

}
