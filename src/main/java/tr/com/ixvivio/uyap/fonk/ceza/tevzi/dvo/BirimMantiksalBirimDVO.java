package tr.com.ixvivio.uyap.fonk.ceza.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds one mantiksal birim row tied to a tevzi birim through birimTevziId. Every field starts as
 * null and stays null until its setter runs.
 */
public class BirimMantiksalBirimDVO extends BaseDVO {
	private BigDecimal birimMantiksalBirimId 	= null;
	private BigDecimal birimTevziId 			= null;
	
	private java.lang.String mantiksalBirimTablo  = null;
	private java.lang.String mantiksalBirimKod    = null;
	private String mantiksalBirimAciklama=null;
	/**
	 * A null total means the value was never set. Callers must tell it apart from BigDecimal.ZERO,
	 * and unset values cannot take part in arithmetic.
	 */
	private BigDecimal mantiksalDavaToplami       = null;

	/**
	 * Always returns 0 and never adds to the list, so this object never reports a missing field.
	 */
	public int checkFields(ArrayList list) {
		return 0;
	}

	/**
	 * @return Returns the birimMantiksalBirimId.
	 */
	public BigDecimal getBirimMantiksalBirimId() {
		return birimMantiksalBirimId;
	}
	/**
	 * @return Returns the birimTevziId.
	 */
	public BigDecimal getBirimTevziId() {
		return birimTevziId;
	}
	/**
	 * @return Returns the mantiksalBirimKod.
	 */
	public String getMantiksalBirimKod() {
		return mantiksalBirimKod;
	}
	/**
	 * @return Returns the mantiksalBirimTablo.
	 */
	public String getMantiksalBirimTablo() {
		return mantiksalBirimTablo;
	}
	/**
	 * @return Returns the mantiksalDavaToplami.
	 */
	public BigDecimal getMantiksalDavaToplami() {
		return mantiksalDavaToplami;
	}
	/**
	 * @param birimMantiksalBirimId The birimMantiksalBirimId to set.
	 */
	public void setBirimMantiksalBirimId(BigDecimal birimMantiksalBirimId) {
		this.birimMantiksalBirimId = birimMantiksalBirimId;
	}
	/**
	 * @param birimTevziId The birimTevziId to set.
	 */
	public void setBirimTevziId(BigDecimal birimTevziId) {
		this.birimTevziId = birimTevziId;
	}
	/**
	 * @param mantiksalBirimKod The mantiksalBirimKod to set.
	 */
	public void setMantiksalBirimKod(String mantiksalBirimKod) {
		this.mantiksalBirimKod = mantiksalBirimKod;
	}
	/**
	 * @param mantiksalBirimTablo The mantiksalBirimTablo to set.
	 */
	public void setMantiksalBirimTablo(String mantiksalBirimTablo) {
		this.mantiksalBirimTablo = mantiksalBirimTablo;
	}
	/**
	 * @param mantiksalDavaToplami The mantiksalDavaToplami to set.
	 */
	public void setMantiksalDavaToplami(BigDecimal mantiksalDavaToplami) {
		this.mantiksalDavaToplami = mantiksalDavaToplami;
	}
    public String getMantiksalBirimAciklama() {
        return mantiksalBirimAciklama;
    }
    public void setMantiksalBirimAciklama(String mantiksalBirimAciklama) {
        this.mantiksalBirimAciklama = mantiksalBirimAciklama;
    }
}
