package tr.com.ixvivio.uyap.fonk.models;

/**
 * ComboListModel'in listenin basina koydugu bos secenek; bos metin olarak gorunur.
 */
public class EmptyComboItem {

	public String toString() {
		return "";
	}
}
