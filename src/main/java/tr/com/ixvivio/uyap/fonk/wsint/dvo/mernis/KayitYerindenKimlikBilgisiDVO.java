/*
 * Holds five int codes. It can be built empty or copied from a KisiKayitYeriKodBilgisiDVO, taking
 * that object's uyap il and ilce codes plus its cilt, aile and birey numbers. toString lays the
 * values out as labelled lines.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KayitYerindenKimlikBilgisiDVO extends BaseDVO{

	private int ilKod;

	private int ilceKod;

	private int ciltKod;

	private int aileSiraNo;

	private int bireySiraNo;

	public KayitYerindenKimlikBilgisiDVO() {
		super();
	}

	/**
	 * Copies the values once, so later changes to the source object are not seen. A null argument
	 * throws NullPointerException at the first getter call.
	 */
	public KayitYerindenKimlikBilgisiDVO(KisiKayitYeriKodBilgisiDVO kisiKayitYeriKodBilgisiDVO) {
		super();
		this.ilKod = kisiKayitYeriKodBilgisiDVO.getUyapIlKod();
		this.ilceKod = kisiKayitYeriKodBilgisiDVO.getUyapIlceKod();
		this.ciltKod = kisiKayitYeriKodBilgisiDVO.getCiltKod();
		this.aileSiraNo = kisiKayitYeriKodBilgisiDVO.getAileSiraNo();
		this.bireySiraNo = kisiKayitYeriKodBilgisiDVO.getBireySiraNo();
	}
	
	public int getIlceKod() {
		return ilceKod;
	}

	public void setIlceKod(int ilceKod) {
		this.ilceKod = ilceKod;
	}

	public int getCiltKod() {
		return ciltKod;
	}

	public void setCiltKod(int ciltKod) {
		this.ciltKod = ciltKod;
	}

	public int getAileSiraNo() {
		return aileSiraNo;
	}

	public void setAileSiraNo(int aileSiraNo) {
		this.aileSiraNo = aileSiraNo;
	}

	public int getBireySiraNo() {
		return bireySiraNo;
	}

	public void setBireySiraNo(int bireySiraNo) {
		this.bireySiraNo = bireySiraNo;
	}

	public int checkFields(ArrayList errorList) {
		return 0;
	}
	
	public String toString(){
		StringBuffer sb = new StringBuffer();
		// Each label is followed by a tab and its value. The first two label-value pairs sit on
		// the same line, and each later pair ends with a newline.
		sb.append("\u0130l Kodu\t").
		append(ilKod).
		append("\u0130l\u00e7e Kodu\t").
		append(ilceKod).
		append("\n").
		append("Cilt Kodu\t").
		append(ciltKod).
		append("\n").
		append("Aile S\u0131ra no\t").
		append(aileSiraNo).
		append("\n").
		append("Birey No\t").
		append(bireySiraNo).
		append("\n");
		return sb.toString();
	}

	public int getIlKod() {
		return ilKod;
	}

	public void setIlKod(int ilKod) {
		this.ilKod = ilKod;
	}

}
