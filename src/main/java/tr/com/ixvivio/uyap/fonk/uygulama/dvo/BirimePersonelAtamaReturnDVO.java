/*
 * Bundles two BigDecimal ids, a PersonelIsTransferDVO reference and a boolean flag, each written
 * by a setter and read back unchanged; checkFields never reports an error.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Birime personel atama islemi yapildiktan sonra donulen degerlerdir.
 */
public class BirimePersonelAtamaReturnDVO extends BaseDVO {

	private BigDecimal birimTurRolTurID;
	private BigDecimal personelGorevID;
  private PersonelIsTransferDVO isTransferDVO;
	/**
	 * Starts as true, so a caller that never calls setBirimIsletimde reads true; only an explicit
	 * setBirimIsletimde(false) makes isBirimIsletimde return false.
	 */
	private boolean isBirimIsletimde = true;
  
	public BirimePersonelAtamaReturnDVO() {
		super();
	}

	public int checkFields(ArrayList errorMessages) {
		return 0;
	}

	public BigDecimal getBirimTurRolTurID() {
		return birimTurRolTurID;
	}

	public BigDecimal getPersonelGorevID() {
		return personelGorevID;
	}

	public void setBirimTurRolTurID(BigDecimal newBirimTurRolTurID) {
		this.birimTurRolTurID = newBirimTurRolTurID;
	}

	public void setPersonelGorevID(BigDecimal newPersonelGorevID) {
		this.personelGorevID = newPersonelGorevID;
	}

	public PersonelIsTransferDVO getIsTransferDVO() {
		return isTransferDVO;
	}

	/**
	 * Stores the reference passed in, so later changes to that PersonelIsTransferDVO show through
	 * getIsTransferDVO; null is accepted.
	 */
	public void setIsTransferDVO(PersonelIsTransferDVO isTransferDVO) {
		this.isTransferDVO = isTransferDVO;
	}

	public boolean isBirimIsletimde() {
		return isBirimIsletimde;
	}

	public void setBirimIsletimde(boolean isBirimIsletimde) {
		this.isBirimIsletimde = isBirimIsletimde;
	}

}
