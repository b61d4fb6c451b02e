/*
 * Three type labels with Integer codes; each code is its label's index in TYPE_LABELS.
 */
package tr.com.ixvivio.uyap.fonk.library;

public final class TypeConstants {
	
	public static final String[] TYPE_LABELS = {"GUN-AY-YIL", "PARA", "DIGER"};
	public static final Integer TYPE_DATE = new Integer(0);
	public static final Integer TYPE_MONEY = new Integer(1);
	public static final Integer TYPE_OTHER = new Integer(2);

}
