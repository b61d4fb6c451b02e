package tr.com.ixvivio.uyap.system.commons;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Sunucu ile istemci arasinda serialize edilerek tasinan tum DVO'larin atasi.
 * ErrorDVO disindaki DVO'lar hata degildir.
 */
public abstract class BaseDVO implements Serializable {

	/**
	 * Alanlari kontrol eder, bulunan hatalari listeye ekler ve hata sayisini doner.
	 */
	public abstract int checkFields(ArrayList errorList);

	/**
	 * Bulunan hatalari yeni bir liste icinde doner.
	 */
	public ArrayList checkFields() {
		ArrayList errorList = new ArrayList();
		checkFields(errorList);
		return errorList;
	}

	public boolean isError() {
		return false;
	}
}
