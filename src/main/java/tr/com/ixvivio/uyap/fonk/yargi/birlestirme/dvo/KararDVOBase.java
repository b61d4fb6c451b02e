/*
 * Holds three values, kararNoYil, kararSira and kararTarihi, with plain accessors. The class is
 * concrete, so it can be created directly as well as extended.
 */
package tr.com.ixvivio.uyap.fonk.yargi.birlestirme.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KararDVOBase extends BaseDVO {

	private String kararNoYil;
	private String kararSira;
	private Timestamp kararTarihi;

	/**
	 * Checks nothing: it leaves the list untouched and returns 0 whatever the fields hold.
	 */
	public int checkFields(ArrayList errors) {
		int errorCount = 0;


		return errorCount;
	}

	public String getKararNoYil() {
		return kararNoYil;
	}

	public String getKararSira() {
		return kararSira;
	}

	public Timestamp getKararTarihi() {
		return kararTarihi;
	}

	public void setKararNoYil(String kararNoYil) {
		this.kararNoYil = kararNoYil;
	}

	public void setKararSira(String kararSira) {
		this.kararSira = kararSira;
	}

	public void setKararTarihi(Timestamp kararTarihi) {
		this.kararTarihi = kararTarihi;
	}

}
