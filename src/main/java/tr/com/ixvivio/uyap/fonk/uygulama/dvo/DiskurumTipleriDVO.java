/*
 * Holds a BigDecimal id, a code, an acklm text, a BigDecimal ustTipId, a level, a String flag and
 * a queried flag, on top of HiyerarsikDVOBase; equality prefers ids and falls back to codes, and
 * the text form is the code.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

public class DiskurumTipleriDVO extends HiyerarsikDVOBase {
	
	private BigDecimal id;
	private String kod;
	private String acklm;
	private BigDecimal ustTipId;	
	private String bagliKurumTipiVarMi;
	private BigDecimal seviye;
	/**
	 * Starts false and changes only through setNodeSorgulandi.
	 */
	private boolean nodeSorgulandi=false;	

	public DiskurumTipleriDVO() {
		super();
	}

	public int checkFields(ArrayList errorMessages) {
		return 0;
	}

	public String toString() {
		// Returns kod, not acklm, so a list of these shows codes.
		return kod; 
	}

	public String getAcklm() {
		return acklm;
	}

	public BigDecimal getId() {
		return id;
	}

	public String getKod() {
		return kod;
	}

	public BigDecimal getUstTipId() {
		return ustTipId;
	}

	public void setAcklm(String newAcklm){
		this.acklm = newAcklm;	

	}

	public void setId(BigDecimal newId){
		this.id = newId;	

	}

	public void setKod(String newKod){
		this.kod = newKod;	

	}

	public void setUstTipId(BigDecimal newUstTipId){
		this.ustTipId = newUstTipId;	

	}

	public BigDecimal getSeviye() {
		return seviye;
	}

	public void setSeviye(BigDecimal seviye) {
		this.seviye = seviye;
	}

	public String getBagliKurumTipiVarMi() {
		return bagliKurumTipiVarMi;
	}
	
	public boolean isNodeSorgulandi() {
		return nodeSorgulandi;
	}

	public void setNodeSorgulandi(boolean nodeSorgulandi) {
		this.nodeSorgulandi = nodeSorgulandi;
	}

	public void setBagliKurumTipiVarMi(String bagliKurumTipiVarMi) {
		this.bagliKurumTipiVarMi = bagliKurumTipiVarMi;
	}	
	
	public String getBaglisiVarMi() {
		// Returns the same String as getBagliKurumTipiVarMi; no separate field stands behind it.
		return getBagliKurumTipiVarMi();
	}	
	
	
	// iki tarafta da id varsa id ile, yoksa kod ile karsilastirilir
	public boolean equals(Object obj)
	{
			
		if(!(obj instanceof DiskurumTipleriDVO))
			return false;
		DiskurumTipleriDVO other=(DiskurumTipleriDVO) obj; 
		
		// With both ids set, BigDecimal.equals decides, and it also compares scale, so ids 5 and
		// 5.0 are unequal; if either id is null, id null with kod "ab" equals id 7 with kod "AB".
		// This side's kod must then be non-null.
		if(this.id==null || other.getId()==null)
			return kod.equalsIgnoreCase(other.getKod());
		else
			return this.id.equals(other.getId());
	}
}
