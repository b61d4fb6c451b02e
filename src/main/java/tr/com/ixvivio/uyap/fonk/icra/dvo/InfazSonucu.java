/*
 * Two result codes, infaz (0) and takipsizlikSonucu (1), indexing sonucAciklamalari.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class InfazSonucu
{
	public static final String[] sonucAciklamalari = new String[]{"İnfaz","Takipsizlik"};
	public static final Integer infaz             = new Integer(0);
	public static final Integer takipsizlikSonucu = new Integer(1);
}
