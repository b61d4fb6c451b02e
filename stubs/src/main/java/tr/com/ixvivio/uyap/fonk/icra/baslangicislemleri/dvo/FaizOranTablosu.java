// Stand-in for the interest-calculation library (not served by any registry) that
// AlacakKalemBilgileri fills: a rate table, each rate (percent a year) in force from its date on.
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.io.Serializable;
import java.sql.Timestamp;

public class FaizOranTablosu implements Serializable {

	public float[] oranlar;

	public Timestamp[] tarihler;

	/** Rate in force at the given time: the last entry dated on or before it, else the first. */
	float oran(long zaman) {
		float oran = oranlar.length > 0 ? oranlar[0] : 0f;
		for (int i = 0; i < tarihler.length && !tarihler[i].after(new Timestamp(zaman)); i++)
			oran = oranlar[i];
		return oran;
	}
}
