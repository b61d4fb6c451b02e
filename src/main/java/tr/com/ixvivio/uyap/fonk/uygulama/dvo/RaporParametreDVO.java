/*
 * Carries one report parameter's definition: its code, display name, search screen name, length
 * and format number.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Bir rapor parametresinin tanimi. Modul siniflari (rapor.params.XxxRaporParamDVO) paramKod'a gore degerleri doldurur.
 */
public class RaporParametreDVO extends BaseDVO {

	private String paramKod;
	private String paramAd;
	private String paramAramaEkran;
	/**
	 * paramUzunluk and paramFormat are primitives, so an unset value reads as 0 rather than null.
	 */
	private int paramUzunluk;
	private int paramFormat;

	/**
	 * Returns 0 without adding to errorList, so no field is rejected here, not even a null
	 * paramKod.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getParamKod() {
		return paramKod;
	}

	public void setParamKod(String paramKod) {
		this.paramKod = paramKod;
	}

	public String getParamAd() {
		return paramAd;
	}

	public void setParamAd(String paramAd) {
		this.paramAd = paramAd;
	}

	public String getParamAramaEkran() {
		return paramAramaEkran;
	}

	public void setParamAramaEkran(String paramAramaEkran) {
		this.paramAramaEkran = paramAramaEkran;
	}

	public int getParamUzunluk() {
		return paramUzunluk;
	}

	public void setParamUzunluk(int paramUzunluk) {
		this.paramUzunluk = paramUzunluk;
	}

	public int getParamFormat() {
		return paramFormat;
	}

	public void setParamFormat(int paramFormat) {
		this.paramFormat = paramFormat;
	}

}
