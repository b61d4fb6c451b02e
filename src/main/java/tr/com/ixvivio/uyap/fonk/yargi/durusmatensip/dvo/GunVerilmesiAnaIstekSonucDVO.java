/*
 * Carries two display strings, birim_adi and personel_adi. The accessors keep the underscores, so
 * bean tools see the property names birim_adi and personel_adi exactly.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GunVerilmesiAnaIstekSonucDVO extends BaseDVO {

	private String birim_adi;
	private String personel_adi;

	/**
	 * Accepts every instance: it returns 0 and appends nothing.
	 */
	public int checkFields(ArrayList hataAlanlari) {
		return 0;
	}

	public String getBirim_adi() {
		return birim_adi;
	}

	public void setBirim_adi(String birim_adi) {
		this.birim_adi = birim_adi;
	}

	public String getPersonel_adi() {
		return personel_adi;
	}

	public void setPersonel_adi(String personel_adi) {
		this.personel_adi = personel_adi;
	}

}
