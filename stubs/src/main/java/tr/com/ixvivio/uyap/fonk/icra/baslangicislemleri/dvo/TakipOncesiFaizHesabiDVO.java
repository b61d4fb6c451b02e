// Stand-in for the interest-calculation library (not served by any registry): the interest on an
// amount before the enforcement starts, from the rate table AlacakKalemBilgileri reads.
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.io.Serializable;
import java.sql.Timestamp;

public class TakipOncesiFaizHesabiDVO implements Serializable {

	public FaizOranTablosu faizTarihOran;

	public double tutar;
	public Timestamp baslangicTarihi;
	public Timestamp bitisTarihi;

	public double getTakipOncesiFaizMiktari() {
		return FaizHesaplayici.faiz(tutar, faizTarihOran, baslangicTarihi.getTime(), bitisTarihi.getTime());
	}
}
