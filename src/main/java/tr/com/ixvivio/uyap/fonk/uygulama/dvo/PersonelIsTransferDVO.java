package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.server.UserCredential;

/**
 * Bu sınıf personel işinin başka birine transfer edilmesi işlemi için kullanılan DVO'dur.
 */
public class PersonelIsTransferDVO extends BaseDVO {

	/**
	 * Paketlerin default yapılandırıcı metotları
	 */
	public PersonelIsTransferDVO() {
		super();
	}

	/*
	 * Sinif Degiskenleri
	 */
	private UserCredential uc1;
	private UserCredential uc2;

	/**
	 * @param list
	 * @return int
	 */
	public int checkFields(ArrayList list) {
		// Always returns 0; neither credential is checked.
		return 0;
	}

	/**
	 * Paketin erisim metotları
	 * 
	 * @return UserCredential
	 */
	public UserCredential getUc1() {
		return uc1;
	}

	/**
	 * Paketin erisim metotları
	 * 
	 * @return UserCredential
	 */
	public UserCredential getUc2() {
		return uc2;
	}

	/**
	 * Paketin set metotları
	 * 
	 * @param credential
	 */
	public void setUc1(UserCredential credential) {
		// Stores the given UserCredential reference itself; no copy is made, and null is accepted.
		// setUc2 works the same way.
		uc1 = credential;
	}

	/**
	 * Paketin set metotları
	 * 
	 * @param credential
	 */
	public void setUc2(UserCredential credential) {
		uc2 = credential;
	}

}
