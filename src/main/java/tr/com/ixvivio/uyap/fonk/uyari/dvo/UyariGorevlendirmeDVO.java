/*
 * Identifies who a warning is assigned to, either by user, unit and role ids or by a single
 * staff-assignment id.
 */
package tr.com.ixvivio.uyap.fonk.uyari.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class UyariGorevlendirmeDVO extends BaseDVO {
	/**
	 * Type : String
	 */
	private String kullaniciId = null;

	/**
	 * Type : String
	 */
	private String birimId = null;

	/**
	 * Type : String
	 */
	private String rolId = null; 
	
	/**
	 * Personel gorevlerine baglamak icin
	 */
	private BigDecimal personelGorevlendirmeId = null; 
	
	/**
	 * Each constructor fills only its own fields and leaves the others null. Because there are no
	 * setters, the chosen form is fixed once the object is built.
	 */
	public UyariGorevlendirmeDVO(String kId, String bId, String rId) {
		this.kullaniciId = kId;
		this.birimId = bId;
		this.rolId = rId;
	}
	
	public UyariGorevlendirmeDVO(BigDecimal personelGorevlendirmeId) {
		this.personelGorevlendirmeId = personelGorevlendirmeId;
	}
	
	public String getBirimId() {
		return birimId;
	}

	public String getKullaniciId() {
		return kullaniciId;
	}

	public String getRolId() {
		return rolId;
	}

	public int checkFields(ArrayList array) {
		return 0;
	}
	
	public BigDecimal getPersonelGorevlendirmeId() {
		return personelGorevlendirmeId;
	}
}
