/*
 * Counts entries for one age range, given by lower and upper Integer limits, in two separate
 * counters and one total; the constructor stores both limits and derives a value one above the
 * upper limit.
 */
package tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YasKontrolAralikDVO extends BaseDVO {
	private Integer altYas = null;
	private Integer ustYas = null;
	private Integer sanalUstYas = null;
	private int toplamSayi = 0;
	private int kadinSayi = 0;
	private int erkekSayi = 0;
	public YasKontrolAralikDVO(Integer altYas, Integer ustYas) {
		setAltYas(altYas);
		setUstYas(ustYas);
		// Needs setUstYas to run first, as it reads the stored upper limit: null passed in becomes
		// 500, then 501 here; later setUstYas calls do not recompute this value.
		setSanalUstYas();
	}
	public int checkFields(ArrayList createdFormDVOList) {
		return 0;
	}
	public Integer getAltYas() {
		return altYas;
	}
	public int getToplamSayi() {
		return toplamSayi;
	}
	public Integer getUstYas() {
		return ustYas;
	}
	public void setAltYas(Integer altYas) {
		this.altYas = altYas;
	}
	public void setToplamSayi(int toplamSayi) {
		this.toplamSayi = toplamSayi;
	}
	public void setUstYas(Integer ustYas) {
		this.ustYas = ustYas;
		if(this.ustYas == null) {
			this.ustYas = new Integer(500);	
		}
	}
	public int getErkekSayi() {
		return erkekSayi;
	}
	public int getKadinSayi() {
		return kadinSayi;
	}
	public void setErkekSayi(int b) {
		erkekSayi = b;
	}
	public void setKadinSayi(int b) {
		kadinSayi = b;
	}
	/**
	 * Also bumps the total, which the plain setters leave alone; two calls here and one
	 * erkekSayiArttir give counts of 2, 1 and 3.
	 */
	public void kadinSayiArttir() {
		kadinSayi++;
		toplamSayi++;
	}
	public void erkekSayiArttir() {
		erkekSayi++;
		toplamSayi++;
	}
	private void setSanalUstYas() {
		if(getUstYas() != null) {
			int intValue = getUstYas().intValue();
			intValue++;
			sanalUstYas = new Integer(intValue);
		}
	}
	public Integer getSanalUstYas() {
		return sanalUstYas;
	}
}
