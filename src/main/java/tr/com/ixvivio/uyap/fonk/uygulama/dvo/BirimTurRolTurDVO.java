/*
 * Holds BigDecimal id, birimTurID, ata and ata1 and string rolTurID, yol and yol1, each behind a
 * plain getter and setter with no check or derivation.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimTurRolTurDVO extends BaseDVO{
	
	private BigDecimal id;
	
	private BigDecimal birimTurID;
	
	private String rolTurID;
	
	/**
	 * The pairs ata/yol and ata1/yol1 are set independently; nothing here keeps either pair in
	 * step.
	 */
	private BigDecimal ata;
	
	private String yol;
	
	private BigDecimal ata1;
	
	private String yol1;
	

	
	/**
	 * Returns 0 and leaves namelist untouched, so no field, not even a null id, is ever reported.
	 */
	public int checkFields(ArrayList namelist) {
		
		return 0;
	}

	public java.math.BigDecimal getAta() {
		return ata;
	}

	public java.math.BigDecimal getAta1() {
		return ata1;
	}

	public java.math.BigDecimal getBirimTurID() {
		return birimTurID;
	}

	public java.math.BigDecimal getId() {
		return id;
	}

	public String getRolTurID() {
		return rolTurID;
	}

	public String getYol() {
		return yol;
	}

	public String getYol1() {
		return yol1;
	}

	public void setAta(java.math.BigDecimal ata) {
		this.ata = ata;
	}

	public void setAta1(java.math.BigDecimal ata1) {
		this.ata1 = ata1;
	}

	public void setBirimTurID(java.math.BigDecimal birimTurID) {
		this.birimTurID = birimTurID;
	}

	public void setId(java.math.BigDecimal id) {
		this.id = id;
	}

	public void setRolTurID(String rolTurID) {
		this.rolTurID = rolTurID;
	}

	public void setYol(String yol) {
		this.yol = yol;
	}

	public void setYol1(String yol1) {
		this.yol1 = yol1;
	}

	
}
