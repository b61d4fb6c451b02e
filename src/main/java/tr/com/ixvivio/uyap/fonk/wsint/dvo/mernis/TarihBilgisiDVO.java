/*
 * Keeps day, month and year as separate nullable Integers with no range checks; checkFields
 * returns 0, so a combination such as day 31 with month 2 is accepted.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Mernis tarih bilgisi: gun, ay ve yil ayri tutulur.
 */
public class TarihBilgisiDVO extends BaseDVO {

	private Integer gun;
	private Integer ay;
	private Integer yil;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public Integer getGun() {
		return gun;
	}

	public void setGun(Integer gun) {
		this.gun = gun;
	}

	public Integer getAy() {
		return ay;
	}

	public void setAy(Integer ay) {
		this.ay = ay;
	}

	public Integer getYil() {
		return yil;
	}

	public void setYil(Integer yil) {
		this.yil = yil;
	}

}
