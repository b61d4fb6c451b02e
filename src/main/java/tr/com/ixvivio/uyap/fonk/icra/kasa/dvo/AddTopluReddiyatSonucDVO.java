package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds two document IDs; both start null and no setter rejects null.
 */
public class AddTopluReddiyatSonucDVO extends BaseDVO 
{
	/**
	 * These fields are package-private, so classes in this package can read or write them without
	 * the accessors.
	 */
	BigDecimal makbuzGGEvrakID = null;
	BigDecimal listeGGEvrakID = null;

	public AddTopluReddiyatSonucDVO() {
		super();
	}

	@Override
	public int checkFields(ArrayList emptyFieldsList) {
		// Reports no empty fields and leaves the list untouched, so this DVO always passes the
		// check.
		return 0;
	}
	/**
	 * listeGGEvrakID üyesinin erişimcisi.
	 * @return listeGGEvrakID üyesinin geçerli değeri.
	 */
	public BigDecimal getListeGGEvrakID() {
		return listeGGEvrakID;
	}
	/**
	 * makbuzGGEvrakID üyesinin erişimcisi.
	 * @return makbuzGGEvrakID üyesinin geçerli değeri.
	 */
	public BigDecimal getMakbuzGGEvrakID() {
		return makbuzGGEvrakID;
	}
	/**
	 * listeGGEvrakID üyesinin değicisi.
	 * @param newListeGGEvrakID listeGGEvrakID üyesinin yeni değeri.
	 */
	public void setListeGGEvrakID(BigDecimal newListeGGEvrakID) {
		listeGGEvrakID = newListeGGEvrakID;
	}
	/**
	 * makbuzGGEvrakID üyesinin değicisi.
	 * @param newMakbuzGGEvrakID makbuzGGEvrakID üyesinin yeni değeri.
	 */
	public void setMakbuzGGEvrakID(BigDecimal newMakbuzGGEvrakID) {
		makbuzGGEvrakID = newMakbuzGGEvrakID;
	}
}
