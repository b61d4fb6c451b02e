/*
 * Pairs an Integer islemTuru with an Integer islemSayisi, and unlike most beans in this package
 * its checkFields really requires both to be set.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GunVerilmesiIslemSayisiDVO extends BaseDVO {

	private Integer islemTuru;
	private Integer islemSayisi;

	/**
	 * Appends the name of each null field to hataAlanlari and returns how many names it appended.
	 * For example, islemTuru null with islemSayisi 5 adds "IslemTuru" and returns 1, and both null
	 * returns 2. The list must not be null, and it is only appended to, so earlier entries are
	 * kept.
	 */
	public int checkFields(ArrayList hataAlanlari) {
		int hataCounter = 0;

		if (islemTuru == null) {
			hataAlanlari.add("IslemTuru");
			hataCounter++;
		}

		if (islemSayisi == null) {
			hataAlanlari.add("IslemSayisi");
			hataCounter++;
		}

		return hataCounter;
	}

	public Integer getIslemTuru() {
		return islemTuru;
	}

	public void setIslemTuru(Integer islemTuru) {
		this.islemTuru = islemTuru;
	}

	public Integer getIslemSayisi() {
		return islemSayisi;
	}

	public void setIslemSayisi(Integer islemSayisi) {
		this.islemSayisi = islemSayisi;
	}
}
