/*
 * Pairs one party (DosyaSucVekilBilgiliTarafDVO) with one SnkKesinlesenTplmCzlarDVO penalty total,
 * plus a kaydet flag and a free cezaBilgisi text, all through plain accessors.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SnkKesinlesenCzlarIlamDVO extends BaseDVO{

	private DosyaSucVekilBilgiliTarafDVO tarafDVO;
	private SnkKesinlesenTplmCzlarDVO snkKesinlesenCezaIlam;
	/**
	 * Starts false, so a new entry is not marked by kaydet until setKaydet(true) is called.
	 */
	private boolean kaydet = false;
	/**
	 * Starts null and is not derived from snkKesinlesenCezaIlam; it holds only what setCezaBilgisi
	 * stored.
	 */
	private String cezaBilgisi = null;
	
	/**
	 * Ignores its argument and always returns 0.
	 */
	public int checkFields(ArrayList siraList) {
		return 0;
	}

	
	/**
	 * @return Returns the tarafDVO.
	 */
	public DosyaSucVekilBilgiliTarafDVO getTarafDVO() {
		return tarafDVO;
	}
	/**
	 * @param tarafDVO The tarafDVO to set.
	 */
	public void setTarafDVO(DosyaSucVekilBilgiliTarafDVO tarafDVO) {
		this.tarafDVO = tarafDVO;
	}
	/**
	 * @return Returns the snkKesinlesenCezaIlam.
	 */
	public SnkKesinlesenTplmCzlarDVO getSnkKesinlesenCezaIlam() {
		return snkKesinlesenCezaIlam;
	}
	/**
	 * @param snkKesinlesenCezaIlam The snkKesinlesenCezaIlam to set.
	 */
	public void setSnkKesinlesenCezaIlam(SnkKesinlesenTplmCzlarDVO snkKesinlesenCezaIlam) {
		this.snkKesinlesenCezaIlam = snkKesinlesenCezaIlam;
	}

	public boolean isKaydet() {
		return kaydet;
	}

	public void setKaydet(boolean kaydet) {
		this.kaydet = kaydet;
	}

	public String getCezaBilgisi() {
		return cezaBilgisi;
	}

	public void setCezaBilgisi(String cezaBilgisi) {
		this.cezaBilgisi = cezaBilgisi;
	}

}
