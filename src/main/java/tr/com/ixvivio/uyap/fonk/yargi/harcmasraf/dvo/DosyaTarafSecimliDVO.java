/*
 * Wraps a DosyaSucVekilBilgiliTarafDVO together with a durum flag, a yatanMiktar amount and a
 * tarafID. It is a plain mutable holder, and checkFields returns 0 without validating.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaTarafSecimliDVO extends BaseDVO {

	private DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDVO;
	/**
	 * Primitive boolean, false until set. It is read through getDurum.
	 */
	private boolean durum;
	/**
	 * Null until set. No sign or scale is enforced here.
	 */
	private BigDecimal yatanMiktar;
	/**
	 * Held separately from the wrapped DosyaSucVekilBilgiliTarafDVO. Nothing in this class keeps
	 * the two consistent.
	 */
	private BigDecimal tarafID;

	public int checkFields(ArrayList clientInfoList) {
		return 0;

	}

	public DosyaSucVekilBilgiliTarafDVO getDosyaSucVekilBilgiliTarafDVO() {
		return dosyaSucVekilBilgiliTarafDVO;
	}

	public boolean getDurum() {
		return durum;
	}

	public void setDosyaSucVekilBilgiliTarafDVO(
		DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDVO) {
		this.dosyaSucVekilBilgiliTarafDVO = dosyaSucVekilBilgiliTarafDVO;
	}

	public void setDurum(boolean durum) {
		this.durum = durum;
	}

	public BigDecimal getYatanMiktar() {
		return yatanMiktar;
	}

	public void setYatanMiktar(BigDecimal yatanMiktar) {
		this.yatanMiktar = yatanMiktar;
	}

	public BigDecimal getTarafID() {
		return tarafID;
	}

	public void setTarafID(BigDecimal tarafID) {
		this.tarafID = tarafID;
	}
	
	

}
