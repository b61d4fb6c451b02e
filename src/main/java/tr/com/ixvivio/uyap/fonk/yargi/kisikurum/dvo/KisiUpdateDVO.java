/*
 * Pairs an old and a new KisiTumBilgileriDVO in one object; both fields start null and change only
 * through the setters.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KisiUpdateDVO extends BaseDVO {

	private KisiTumBilgileriDVO eskiKisiBilgisi;
	private KisiTumBilgileriDVO yeniKisiBilgisi;

	/**
	 * Constructor for KisiUpdateDVO.
	 */
	public KisiUpdateDVO() {
		super();
	}

	/**
	 * Returns 0 without reading result or either field.
	 */
	public int checkFields(ArrayList result) {
		return 0;
	}

	public KisiTumBilgileriDVO getEskiKisiBilgisi() {
		return eskiKisiBilgisi;
	}

	public KisiTumBilgileriDVO getYeniKisiBilgisi() {
		return yeniKisiBilgisi;
	}

	/**
	 * Stores the given reference itself, not a copy.
	 */
	public void setEskiKisiBilgisi(KisiTumBilgileriDVO dvo) {
		eskiKisiBilgisi = dvo;
	}

	public void setYeniKisiBilgisi(KisiTumBilgileriDVO dvo) {
		yeniKisiBilgisi = dvo;
	}

}
