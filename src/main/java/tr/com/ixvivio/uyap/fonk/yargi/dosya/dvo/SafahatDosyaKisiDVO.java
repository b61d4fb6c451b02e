package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosyakisi.dvo.KisiBilg;
import tr.com.ixvivio.uyap.fonk.yargi.dosyakisi.dvo.KurumBilg;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Data carrier for one file-party entry linked to a SafahatDVO. It has both a KisiBilg and a
 * KurumBilg slot, and nothing here enforces which one is filled or that kisiKurumTur matches it.
 */
public class SafahatDosyaKisiDVO extends BaseDVO	{

	private BigDecimal dosyaKisiId;
	private Integer tarafRolu;
	private Integer kisiKurumTur;
	/**
	 * Explicitly starts as null. A null tarafDurumu is a normal value that callers must handle, as
	 * with the other boxed fields.
	 */
	private Integer tarafDurumu = null;
	private BigDecimal ilkKisiKurumId;
	private KisiBilg kisiBilgDVO = null;
	private KurumBilg kurumBilgDVO = null;
	private SafahatDVO safahatDVO;


	/**
	 * Always returns 0 and adds nothing to fieldNameList, so validation never rejects this object,
	 * whatever fields are null.
	 */
	public int checkFields(ArrayList fieldNameList) {
		int missingFieldCount = 0;

		return missingFieldCount;
	}

	public BigDecimal getDosyaKisiId() {
		return dosyaKisiId;
	}

	public BigDecimal getIlkKisiKurumId() {
		return ilkKisiKurumId;
	}

	public SafahatDVO getSafahatDVO() {
		return safahatDVO;
	}

	public void setDosyaKisiId(BigDecimal dosyaKisiId) {
		this.dosyaKisiId = dosyaKisiId;
	}

	public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId) {
		this.ilkKisiKurumId = ilkKisiKurumId;
	}

	public void setSafahatDVO(SafahatDVO safahatDVO) {
		this.safahatDVO = safahatDVO;
	}

	/**
	 * Returns the tarafRolu.
	 * @return Integer
	 */
	public Integer getTarafRolu() {
		return tarafRolu;
	}

	/**
	 * Sets the tarafRolu.
	 * @param tarafRolu The tarafRolu to set
	 */
	public void setTarafRolu(Integer tarafRolu) {
		this.tarafRolu = tarafRolu;
	}

	/**
	 * Returns the kisiBilgDVO.
	 * @return KisiBilg
	 */
	public KisiBilg getKisiBilgDVO() {
		return kisiBilgDVO;
	}

	/**
	 * Returns the kurumBilgDVO.
	 * @return KurumBilg
	 */
	public KurumBilg getKurumBilgDVO() {
		return kurumBilgDVO;
	}

	/**
	 * Sets the kisiBilgDVO.
	 * @param kisiBilgDVO The kisiBilgDVO to set
	 */
	public void setKisiBilgDVO(KisiBilg kisiBilgDVO) {
		this.kisiBilgDVO = kisiBilgDVO;
	}

	/**
	 * Sets the kurumBilgDVO.
	 * @param kurumBilgDVO The kurumBilgDVO to set
	 */
	public void setKurumBilgDVO(KurumBilg kurumBilgDVO) {
		this.kurumBilgDVO = kurumBilgDVO;
	}

	/**
	 * Returns the kisiKurumTur.
	 * @return Integer
	 */
	public Integer getKisiKurumTur() {
		return kisiKurumTur;
	}

	/**
	 * Sets the kisiKurumTur.
	 * @param kisiKurumTur The kisiKurumTur to set
	 */
	public void setKisiKurumTur(Integer kisiKurumTur) {
		this.kisiKurumTur = kisiKurumTur;
	}

	/**
	 * Returns the tarafDurumu.
	 * @return Integer
	 */
	public Integer getTarafDurumu() {
		return tarafDurumu;
	}

	/**
	 * Sets the tarafDurumu.
	 * @param tarafDurumu The tarafDurumu to set
	 */
	public void setTarafDurumu(Integer tarafDurumu) {
		this.tarafDurumu = tarafDurumu;
	}

}
