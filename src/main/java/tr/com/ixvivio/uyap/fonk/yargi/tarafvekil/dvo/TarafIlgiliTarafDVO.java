/*
 * Holds four ids, tarafIlgiliTarafID, dosyaID, ilkKisiKurumID and ilgiliTarafIlkKisiKurumID, along
 * with a yakinlik string and two DVOList fields. checkFields(ArrayList) checks only those four ids
 * for null; yakinlik and the two lists are never checked. The no-argument checkFields() overload
 * only passes on BaseDVO's own result.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TarafIlgiliTarafDVO extends BaseDVO{

	private DVOList tarafLst;
	private DVOList ilgiliTarafLst;
	private BigDecimal tarafIlgiliTarafID;
	private BigDecimal dosyaID;
	private BigDecimal ilkKisiKurumID;
	private BigDecimal ilgiliTarafIlkKisiKurumID;
	private String yakinlik;
	
	
	
	/**
	 * Appends the key of each null id in a fixed order and returns how many keys it added. For
	 * example, with dosyaID and ilkKisiKurumID null, it adds "DosyaID" and "IlkKisiKurumID" and
	 * returns 2. The list is touched only when an id is null, so a null list fails only in that
	 * case, and keys already present in the list are appended again.
	 */
	public int checkFields(ArrayList checkKeys) {
		String fieldName;		
		int iHataSayisi = 0;
		
		fieldName = "TarafIlgiliTarafID";
		if (tarafIlgiliTarafID == null) {
			checkKeys.add(fieldName);
			iHataSayisi++;
		}
		fieldName = "DosyaID";
		if (dosyaID == null) {
			checkKeys.add(fieldName);
			iHataSayisi++;
		}
		fieldName = "IlkKisiKurumID";
		if (ilkKisiKurumID == null) {
			checkKeys.add(fieldName);
			iHataSayisi++;
		}
		fieldName = "IlgiliTarafIlkKisiKurumID";
		if (ilgiliTarafIlkKisiKurumID == null) {
			checkKeys.add(fieldName);
			iHataSayisi++;
		}		
		return iHataSayisi;
	}
	
	public BigDecimal getTarafIlgiliTarafID() {
		return tarafIlgiliTarafID;
	}
	

	   
	public void setTarafIlgiliTarafID(BigDecimal tarafIlgiliTarafID) {
		this.tarafIlgiliTarafID = tarafIlgiliTarafID;
	}
	
	
	   
	   public BigDecimal getDosyaID() {
		return dosyaID;
	}
	   
	   public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	
	
	  
	 public BigDecimal getIlkKisiKurumID() {
		return ilkKisiKurumID;
	}
	 
	 public void setIlkKisiKurumID(BigDecimal ilkKisiKurumID) {
		this.ilkKisiKurumID = ilkKisiKurumID;
	}
	
	
	public BigDecimal getIlgiliTarafIlkKisiKurumID() {
		return ilgiliTarafIlkKisiKurumID;
	}

	public void setIlgiliTarafIlkKisiKurumID(BigDecimal ilgiliTarafIlkKisiKurumID) {
		this.ilgiliTarafIlkKisiKurumID = ilgiliTarafIlkKisiKurumID;
	}
	
	
	

	 public String getYakinlik() {
		return yakinlik;
		}
	 
	 public void setYakinlik(String yakinlik) {
		this.yakinlik = yakinlik;
	}

	/**
	 * Does not call the list-taking overload above; it returns whatever BaseDVO.checkFields()
	 * returns.
	 */
	public ArrayList checkFields() {
		return super.checkFields();
	}
	public DVOList getIlgiliTarafLst() {
		return ilgiliTarafLst;
	}

	public DVOList getTarafLst() {
		return tarafLst;
	}

	public void setIlgiliTarafLst(DVOList ilgiliTarafLst) {
		this.ilgiliTarafLst = ilgiliTarafLst;
	}

	public void setTarafLst(DVOList tarafLst) {
		this.tarafLst = tarafLst;
	}

	
	
}
