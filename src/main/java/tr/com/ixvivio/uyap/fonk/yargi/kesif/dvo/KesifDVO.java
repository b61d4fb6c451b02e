/*
 * Groups two DVOList values, one for kesif dates and one for a mahkeme heyeti, under one BaseDVO
 * so they travel together. Both fields are public as well as exposed by accessors.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kesif.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class KesifDVO extends BaseDVO {

	/**
	 * Null until set, and callers can write the field directly without going through the setter.
	 */
	public DVOList	kesifTarihiDVOList;
	public DVOList	mahkemeHeyetiDVOList;

	public KesifDVO() {
		super();
	}

	public int checkFields(ArrayList list) {
		return 0;
	}

	public DVOList getKesifTarihiDVOList() {
		return kesifTarihiDVOList;
	}
	public DVOList getMahkemeHeyetiDVOList() {
		return mahkemeHeyetiDVOList;
	}
	/**
	 * @param list
	 */
	public void setKesifTarihiDVOList(DVOList list) {
		kesifTarihiDVOList = list;
	}
	public void setMahkemeHeyetiDVOList(DVOList mahkemeHeyetiDVOList) {
		this.mahkemeHeyetiDVOList = mahkemeHeyetiDVOList;
	}

}
