/*
 * Stores a BigDecimal id, String values for birimId, yazici, sablonTurKodu and islemBirimID, and
 * three Integer codes, with plain getters and setters and no validation.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimYaziciDVO extends BaseDVO {
	private BigDecimal birimYaziciId;
	private String birimId;
	private String yazici;
	private String sablonTurKodu;
	/**
	 * These three fields are boxed Integers, so an unset value is null rather than 0, and unboxing
	 * one into an int before it is set throws NullPointerException.
	 */
	private Integer yaziciTuru;
	private Integer mahkemeTurKod;
	private Integer islemTuru;
	private String islemBirimID;
	
	public BirimYaziciDVO() {
		super();
	}

	/**
	 * Adds nothing to errorMessages and returns 0, so even an object with every field null passes.
	 */
	public int checkFields(ArrayList errorMessages) {
		return 0;
	}

	public String getBirimId() {
		return birimId;
	}

	public BigDecimal getBirimYaziciId() {
		return birimYaziciId;
	}

	public String getSablonTurKodu() {
		return sablonTurKodu;
	}

	public String getYazici() {
		return yazici;
	}

	public void setBirimId(String newBirimId) {
		this.birimId = newBirimId;
	}

	public void setBirimYaziciId(BigDecimal newBirimYaziciId) {
		this.birimYaziciId = newBirimYaziciId;
	}

	public void setSablonTurKodu(String newSablonTurKodu) {
		this.sablonTurKodu = newSablonTurKodu;
	}

	public void setYazici(String newYazici) {
		this.yazici = newYazici;
	}
	public Integer getYaziciTuru() {
		return yaziciTuru;
	}
	public void setYaziciTuru(Integer yaziciTuru) {
		this.yaziciTuru = yaziciTuru;
	}
	public String getIslemBirimID() {
		return islemBirimID;
	}
	public Integer getIslemTuru() {
		return islemTuru;
	}
	public Integer getMahkemeTurKod() {
		return mahkemeTurKod;
	}
	public void setIslemBirimID(String islemBirimID) {
		this.islemBirimID = islemBirimID;
	}
	public void setIslemTuru(Integer islemTuru) {
		this.islemTuru = islemTuru;
	}
	public void setMahkemeTurKod(Integer mahkemeTurKod) {
		this.mahkemeTurKod = mahkemeTurKod;
	}
	
}
