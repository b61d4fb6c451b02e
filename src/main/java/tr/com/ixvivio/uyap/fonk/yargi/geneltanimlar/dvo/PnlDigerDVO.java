/*
 * Holds a set of numeric parameters, as integers, BigDecimals and one float, in a BaseDVO
 * subclass. Each value has a getter and a setter that read or assign the field directly, with no
 * checks or conversions.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PnlDigerDVO extends BaseDVO{
	
	/**
	 * Object-typed fields start as null and stay null until their setter is called, so callers
	 * must handle a missing value.
	 */
	private Integer OnOdemeSuresi			= null;
	private Integer MuteferrikPuan			= null;
	private BigDecimal GunlukCezaTutari		= null;
	private Integer cocukYasSiniri			= null;
	/**
	 * A primitive float, unlike the other fields, so it is 0.0f rather than null when never set.
	 */
	private float bozmaDosyaPuanKatsayisi;
	private Integer resenTemyizCezaMiktari  = null;
	private BigDecimal temyizEdilemeyenParaCezasi  = null;
  private BigDecimal temyizEdilemeyenBeraatUstS = null;
  private BigDecimal kusurat_Sinir              = null;
	
	
	/**
	 * Always returns 0 and never reads the list, so no field here is validated through this
	 * method.
	 */
	public int checkFields(ArrayList list) {
		
		return 0;
	}

	public float getBozmaDosyaPuanKatsayisi() {
		return bozmaDosyaPuanKatsayisi;
	}
	public Integer getCocukYasSiniri() {
		return cocukYasSiniri;
	}
	public BigDecimal getGunlukCezaTutari() {
		return GunlukCezaTutari;
	}
	public Integer getMuteferrikPuan() {
		return MuteferrikPuan;
	}
	public Integer getOnOdemeSuresi() {
		return OnOdemeSuresi;
	}
	public Integer getResenTemyizCezaMiktari() {
  
		return resenTemyizCezaMiktari;
	}
	public BigDecimal getTemyizEdilemeyenBeraatUstS() {
		return temyizEdilemeyenBeraatUstS;
	}
	public BigDecimal getTemyizEdilemeyenParaCezasi() {
		return temyizEdilemeyenParaCezasi;
	}
	public void setBozmaDosyaPuanKatsayisi(float bozmaDosyaPuanKatsayisi) {
		this.bozmaDosyaPuanKatsayisi = bozmaDosyaPuanKatsayisi;
	}
	public void setCocukYasSiniri(Integer cocukYasSiniri) {
		this.cocukYasSiniri = cocukYasSiniri;
	}
	/**
	 * Capitalized fields are assigned without this, which works because the parameter name differs
	 * in case.
	 */
	public void setGunlukCezaTutari(BigDecimal gunlukCezaTutari) {
		GunlukCezaTutari = gunlukCezaTutari;
	}
	public void setMuteferrikPuan(Integer muteferrikPuan) {
		MuteferrikPuan = muteferrikPuan;
	}
	public void setOnOdemeSuresi(Integer onOdemeSuresi) {
		OnOdemeSuresi = onOdemeSuresi;
	}
	public void setResenTemyizCezaMiktari(Integer resenTemyizCezaMiktari) {
		this.resenTemyizCezaMiktari = resenTemyizCezaMiktari;
	}
	public void setTemyizEdilemeyenBeraatUstS(
			BigDecimal temyizEdilemeyenBeraatUstS) {
		this.temyizEdilemeyenBeraatUstS = temyizEdilemeyenBeraatUstS;
	}
	public void setTemyizEdilemeyenParaCezasi(BigDecimal temyizEdilemeyenParaCezasi) {
		this.temyizEdilemeyenParaCezasi = temyizEdilemeyenParaCezasi;
	}
  public BigDecimal getKusurat_Sinir() {
    return kusurat_Sinir;
  }
  public void setKusurat_Sinir(BigDecimal kusurat_Sinir) {
    this.kusurat_Sinir = kusurat_Sinir;
  }
}
