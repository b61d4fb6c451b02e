/*
 * Pairs an altSistemId with two DVOLists and defines equality by the id alone, so two instances
 * with different lists still compare equal.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AltSistemBirimDosyaTurDVO extends BaseDVO
{

	private Integer altSistemId;
	private DVOList altSistemBirimTurDVOList;
	private DVOList altSistemDosyaTuruDVOList;
	
    public AltSistemBirimDosyaTurDVO()
    {
    }

    public int checkFields(ArrayList errorList)
    {
       return 0; 
    }

	public DVOList getAltSistemBirimTurDVOList() {
		return altSistemBirimTurDVOList;
	}

	public DVOList getAltSistemDosyaTuruDVOList() {
		return altSistemDosyaTuruDVOList;
	}

	public Integer getAltSistemId() {
		return altSistemId;
	}

	public void setAltSistemBirimTurDVOList(DVOList altSistemBirimTurDVOList) {
		this.altSistemBirimTurDVOList = altSistemBirimTurDVOList;
	}

	public void setAltSistemDosyaTuruDVOList(DVOList altSistemDosyaTuruDVOList) {
		this.altSistemDosyaTuruDVOList = altSistemDosyaTuruDVOList;
	}

	public void setAltSistemId(Integer altSistemId) {
		this.altSistemId = altSistemId;
	}
	
	/**
	 * Returns false for null and for any other type. Otherwise it compares ids by int value, so
	 * two distinct Integer objects holding 5 match. Both ids must be set, because intValue is
	 * called on each and a null id throws NullPointerException.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof AltSistemBirimDosyaTurDVO))
			return false;

		if (this.altSistemId.intValue() == ((AltSistemBirimDosyaTurDVO) o)
				.getAltSistemId().intValue()) {
			return true;
		} else {
			return false;
		}
	}

}
