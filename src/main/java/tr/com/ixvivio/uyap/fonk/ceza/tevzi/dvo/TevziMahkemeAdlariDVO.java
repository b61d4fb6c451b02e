/*
 * Holds one court unit entry used in case distribution: the unit's name, two separately kept ids,
 * an active flag and an untyped list. Every field starts null or false until its setter is called.
 * checkFields always returns 0, so the object passes any field check, and toString yields the unit
 * name.
 */
package tr.com.ixvivio.uyap.fonk.ceza.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 *
 * Dosya Tevzi Mahkeme Adlari DVO
 */

public class TevziMahkemeAdlariDVO extends BaseDVO 
{
	private String tevziYapilanBirimAdi = null;
	private BigDecimal birimTevziId = null;
	private String birimId = null;
	/**
	 * Raw ArrayList with no element type, so callers must cast each element they read.
	 */
	private ArrayList mantiksalBirimUzmanlikTuruDegisikIsTuruList = null;
	private boolean aktifMi = false;
	
	/**
	 * Adds nothing to hataBilgileri and reports zero errors, whatever the field values are.
	 */
	public int checkFields(ArrayList hataBilgileri) {
		return 0;
	}
	/**
	 * @return Returns the birimTevziId.
	 */
	public BigDecimal getBirimTevziId() {
		return birimTevziId;
	}
	/**
	 * @return Returns the tevziYapilanBirimAdi.
	 */
	public String getTevziYapilanBirimAdi() {
		return tevziYapilanBirimAdi;
	}
	/**
	 * @param birimTevziId The birimTevziId to set.
	 */
	public void setBirimTevziId(BigDecimal birimTevziId) {
		this.birimTevziId = birimTevziId;
	}
	/**
	 * @param tevziYapilanBirimAdi The tevziYapilanBirimAdi to set.
	 */
	public void setTevziYapilanBirimAdi(String tevziYapilanBirimAdi) {
		this.tevziYapilanBirimAdi = tevziYapilanBirimAdi;
	}
	/**
	 * @return the mantiksalBirimUzmanlikTuruDegisikIsTuruList
	 */
	public ArrayList getMantiksalBirimUzmanlikTuruDegisikIsTuruList() {
		// Returns the stored reference itself, so changes a caller makes to the list also change
		// this object's list.
		return mantiksalBirimUzmanlikTuruDegisikIsTuruList;
	}
	/**
	 * @param mantiksalBirimUzmanlikTuruDegisikIsTuruList the mantiksalBirimUzmanlikTuruDegisikIsTuruList to set
	 */
	public void setMantiksalBirimUzmanlikTuruDegisikIsTuruList(
			ArrayList mantiksalBirimUzmanlikTuruDegisikIsTuruList) {
		this.mantiksalBirimUzmanlikTuruDegisikIsTuruList = mantiksalBirimUzmanlikTuruDegisikIsTuruList;
	}
	
	public String toString() {
		// Yields null when no name has been set.
		return getTevziYapilanBirimAdi();
	}
	public String getBirimId() {
		return birimId;
	}
	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}
	public boolean isAktifMi() {
		return aktifMi;
	}
	public void setAktifMi(boolean aktifMi) {
		this.aktifMi = aktifMi;
	}
}
