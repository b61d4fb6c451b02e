/*
 * Bundles what is known about an incoming file: its send record, a list of parties and the
 * linked-file record, each held by reference. checkFields always returns 0 and does not call the
 * checkFields of the nested objects, so each part must be validated on its own. All three
 * references are null until their setters are called.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosyagonderme.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class GelenDosyaBilgileriDVO extends BaseDVO{

	private DosyaninMahkemeyeGonderilmesiDVO mahkemeyeGondermeDVO;
	
	/**
	 * Holds the parties as a DVOList. This class does not check its contents.
	 */
	private DVOList taraflarDVOList;
	
	private BaglantiGorulenDosyaDVO baglantiGorulenDosyaDVO;
	
	/**
	 * Returns 0 even when the nested objects are missing or incomplete.
	 */
	public int checkFields(ArrayList arrayList) {
		return 0;
	}

	public DosyaninMahkemeyeGonderilmesiDVO getMahkemeyeGondermeDVO() {
		return mahkemeyeGondermeDVO;
	}

	public DVOList getTaraflarDVOList() {
		return taraflarDVOList;
	}

	public void setMahkemeyeGondermeDVO(
			DosyaninMahkemeyeGonderilmesiDVO mahkemeyeGondermeDVO) {
		this.mahkemeyeGondermeDVO = mahkemeyeGondermeDVO;
	}

	public void setTaraflarDVOList(DVOList taraflarDVOList) {
		this.taraflarDVOList = taraflarDVOList;
	}

	public BaglantiGorulenDosyaDVO getBaglantiGorulenDosyaDVO() {
		return baglantiGorulenDosyaDVO;
	}

	public void setBaglantiGorulenDosyaDVO(
			BaglantiGorulenDosyaDVO baglantiGorulenDosyaDVO) {
		this.baglantiGorulenDosyaDVO = baglantiGorulenDosyaDVO;
	}
}
