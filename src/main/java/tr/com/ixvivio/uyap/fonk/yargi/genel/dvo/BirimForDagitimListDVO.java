/*
 * Holds seven BirimDVO slots, each paired with a boolean flag named ...IsteniyorMu, passed between
 * layers as one BaseDVO. Slots and flags are independent fields: setting a flag does not fill its
 * slot, and filling a slot does not set its flag. checkFields returns 0, so no combination is
 * rejected here.
 */
package tr.com.ixvivio.uyap.fonk.yargi.genel.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimForDagitimListDVO extends BaseDVO {

	/**
	 * Each slot starts null, so its getter returns null until the matching setter is called.
	 */
	private BirimDVO cbsBirimDVO = null;
	private BirimDVO ilamatBirimDVO = null;
	private BirimDVO muhabereBirimDVO = null;
	private BirimDVO emanetBirimDVO = null;
	private BirimDVO esasMasasiBirimDVO = null;
	private BirimDVO bakanlikMuhabereBirimDVO = null;
	private BirimDVO hapsenTazyikBirimDVO = null;

	/**
	 * Flags start false, and a flag becomes true only after its setter is called with true.
	 */
	private boolean cbsBirimIsteniyorMu = false;
	private boolean ilamatBirimIsteniyorMu = false;
	private boolean muhabereBirimIsteniyorMu = false;
	private boolean emanetBirimIsteniyorMu = false;
	/**
	 * The name lacks "Birim", so the accessors are isEsasMasasiIsteniyorMu and
	 * setEsasMasasiIsteniyorMu, unlike the other six flags.
	 */
	private boolean esasMasasiIsteniyorMu = false;
	private boolean bakanlikMuhabereBirimIsteniyorMu = false;
	private boolean hapsenTazyikBirimIsteniyorMu = false;
	
	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList arrEmptyFields) {
		// Returns 0 even when a flag is true and its slot is null, so that pairing is not reported
		// through arrEmptyFields.
		return 0;
	}

	public BirimDVO getCbsBirimDVO() {
		return cbsBirimDVO;
	}

	public BirimDVO getEmanetBirimDVO() {
		return emanetBirimDVO;
	}

	public BirimDVO getIlamatBirimDVO() {
		return ilamatBirimDVO;
	}

	public BirimDVO getMuhabereBirimDVO() {
		return muhabereBirimDVO;
	}

	public void setCbsBirimDVO(BirimDVO cbsBirimDVO) {
		this.cbsBirimDVO = cbsBirimDVO;
	}

	public void setEmanetBirimDVO(BirimDVO emanetBirimDVO) {
		this.emanetBirimDVO = emanetBirimDVO;
	}

	public void setIlamatBirimDVO(BirimDVO ilamatBirimDVO) {
		this.ilamatBirimDVO = ilamatBirimDVO;
	}

	public void setMuhabereBirimDVO(BirimDVO muhabereBirimDVO) {
		this.muhabereBirimDVO = muhabereBirimDVO;
	}

	/**
	 * Boolean getters use the JavaBeans "is" prefix, so the property is exposed as
	 * cbsBirimIsteniyorMu.
	 */
	public boolean isCbsBirimIsteniyorMu() {
		return cbsBirimIsteniyorMu;
	}

	public boolean isEmanetBirimIsteniyorMu() {
		return emanetBirimIsteniyorMu;
	}

	public boolean isIlamatBirimIsteniyorMu() {
		return ilamatBirimIsteniyorMu;
	}

	public boolean isMuhabereBirimIsteniyorMu() {
		return muhabereBirimIsteniyorMu;
	}

	public void setCbsBirimIsteniyorMu(boolean cbsBirimIsteniyorMu) {
		this.cbsBirimIsteniyorMu = cbsBirimIsteniyorMu;
	}

	public void setEmanetBirimIsteniyorMu(boolean emanetBirimIsteniyorMu) {
		this.emanetBirimIsteniyorMu = emanetBirimIsteniyorMu;
	}

	public void setIlamatBirimIsteniyorMu(boolean ilamatBirimIsteniyorMu) {
		this.ilamatBirimIsteniyorMu = ilamatBirimIsteniyorMu;
	}

	public void setMuhabereBirimIsteniyorMu(boolean muhabereBirimIsteniyorMu) {
		this.muhabereBirimIsteniyorMu = muhabereBirimIsteniyorMu;
	}

	/**
	 * The accessors for esasMasasi, bakanlikMuhabere and hapsenTazyik follow the same plain
	 * get/set pattern as the first four slots, with no link to their flags.
	 */
	public BirimDVO getEsasMasasiBirimDVO() {
		return esasMasasiBirimDVO;
	}

	public void setEsasMasasiBirimDVO(BirimDVO esasMasasiBirimDVO) {
		this.esasMasasiBirimDVO = esasMasasiBirimDVO;
	}

	public boolean isEsasMasasiIsteniyorMu() {
		return esasMasasiIsteniyorMu;
	}

	public void setEsasMasasiIsteniyorMu(boolean esasMasasiIsteniyorMu) {
		this.esasMasasiIsteniyorMu = esasMasasiIsteniyorMu;
	}

	public BirimDVO getBakanlikMuhabereBirimDVO() {
		return bakanlikMuhabereBirimDVO;
	}

	public boolean isBakanlikMuhabereBirimIsteniyorMu() {
		return bakanlikMuhabereBirimIsteniyorMu;
	}

	public void setBakanlikMuhabereBirimDVO(BirimDVO bakanlikMuhabereBirimDVO) {
		this.bakanlikMuhabereBirimDVO = bakanlikMuhabereBirimDVO;
	}

	public void setBakanlikMuhabereBirimIsteniyorMu(
			boolean bakanlikMuhabereBirimIsteniyorMu) {
		this.bakanlikMuhabereBirimIsteniyorMu = bakanlikMuhabereBirimIsteniyorMu;
	}

	public BirimDVO getHapsenTazyikBirimDVO() {
		return hapsenTazyikBirimDVO;
	}

	public boolean isHapsenTazyikBirimIsteniyorMu() {
		return hapsenTazyikBirimIsteniyorMu;
	}

	public void setHapsenTazyikBirimDVO(BirimDVO hapsenTazyikBirimDVO) {
		this.hapsenTazyikBirimDVO = hapsenTazyikBirimDVO;
	}

	/**
	 * Like every setter here, stores the value as given without touching the matching BirimDVO
	 * slot.
	 */
	public void setHapsenTazyikBirimIsteniyorMu(
			boolean hapsenTazyikBirimIsteniyorMu) {
		this.hapsenTazyikBirimIsteniyorMu = hapsenTazyikBirimIsteniyorMu;
	}

}
