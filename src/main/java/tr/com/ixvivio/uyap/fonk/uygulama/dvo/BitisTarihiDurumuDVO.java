/*
 * Pairs a Timestamp with a String status value through plain accessors, with no validation.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BitisTarihiDurumuDVO extends BaseDVO {
	private Timestamp bitisTarihi;
	private String durumuAktif;
	
	public int checkFields(ArrayList errorMessages) {
	    return 0;
	}
	
	public Timestamp getBitisTarihi() {
		return bitisTarihi;
	}
	public String getDurumuAktif() {
		return durumuAktif;
	}
	/**
	 * Keeps the caller's Timestamp object itself, and Timestamp is mutable, so changing it
	 * afterwards changes this value too.
	 */
	public void setBitisTarihi(Timestamp timestamp) {
		bitisTarihi = timestamp;
	}

	public void setDurumuAktif(String string) {
		durumuAktif = string;
	}

}
