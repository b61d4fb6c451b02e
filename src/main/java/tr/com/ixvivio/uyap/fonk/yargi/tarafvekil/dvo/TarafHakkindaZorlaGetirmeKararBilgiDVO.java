/*
 * Holds four values, birimAdi, dosyaNo, dosyaTurKod and birimEvrakTarih, each null until its
 * setter is called; checkFields always returns 0 and leaves its list untouched.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TarafHakkindaZorlaGetirmeKararBilgiDVO extends BaseDVO
{
	private String    birimAdi               			= null;
	private String    dosyaNo                			= null;
	/**
	 * This is a boxed Integer so it can be null; unboxing an unset value to int throws
	 * NullPointerException.
	 */
	private Integer   dosyaTurKod            			= null;
	/**
	 * The Timestamp is stored and returned by reference, so changing the getter's result changes
	 * this object.
	 */
	private Timestamp birimEvrakTarih        			= null;
	
	public int checkFields(ArrayList checkKeys) {
		return 0;
	}

	public String getBirimAdi() {
		return birimAdi;
	}
	public Timestamp getBirimEvrakTarih() {
		return birimEvrakTarih;
	}
	public String getDosyaNo() {
		return dosyaNo;
	}
	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}
	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}
	public void setBirimEvrakTarih(Timestamp birimEvrakTarih) {
		this.birimEvrakTarih = birimEvrakTarih;
	}
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}
}
