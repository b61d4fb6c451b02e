// Stand-in for the interest-calculation library (not served by any registry) that
// AlacakKalemBilgileri fills: the collections of a file by date, with their fee rates and the
// expenses that fall due up to each date.
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.io.Serializable;
import java.sql.Timestamp;

public class TahsilatTablosu implements Serializable {

	Timestamp[] tarihler = new Timestamp[0];
	double[] miktarlar = new double[0];
	float[] oranlar = new float[0];
	double[] masraflar = new double[0];

	public void tarihleriAyarla(Timestamp[] tarihler) {
		this.tarihler = tarihler;
	}

	public void miktarlariAyarla(double[] miktarlar) {
		this.miktarlar = miktarlar;
	}

	public void oranlariAyarla(float[] oranlar) {
		this.oranlar = oranlar;
	}

	public void masraflariAyarla(double[] masraflar) {
		this.masraflar = masraflar;
	}
}
