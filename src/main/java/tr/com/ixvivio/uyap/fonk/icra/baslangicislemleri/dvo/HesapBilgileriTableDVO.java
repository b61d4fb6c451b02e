/*
 * Holds one table row made of a description and an amount. checkFields always returns 0, so
 * nothing is validated.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Hesap tablosunun bir satiri: aciklama ve tutar.
 */
public class HesapBilgileriTableDVO extends BaseDVO {

	private String aciklama;
	/**
	 * Nullable BigDecimal; nothing here checks its sign or scale.
	 */
	private BigDecimal tutar;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public BigDecimal getTutar() {
		return tutar;
	}

	public void setTutar(BigDecimal tutar) {
		this.tutar = tutar;
	}

}
