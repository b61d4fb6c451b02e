// Stand-in for the interest-calculation library (not served by any registry): simple interest,
// by the day on a 365-day year, at the rate in force each day; collections are set against
// expenses first, then interest, then the amounts (BK 84/1).
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;

public class FaizHesaplayici {

	private static final long GUN = 24L * 60 * 60 * 1000;

	/** Interest on tutar from bas to son, rate changes taken at their dates. */
	static double faiz(double tutar, FaizOranTablosu tablo, long bas, long son) {
		double faiz = 0;
		for (long gun = bas; gun + GUN <= son; gun += GUN)
			faiz += tutar * tablo.oran(gun) / 100 / 365;
		return faiz;
	}

	private static long baslangic(FaizOranTablosu tablo, long son) {
		return tablo.tarihler.length > 0 ? Math.min(tablo.tarihler[0].getTime(), son) : son;
	}

	/** Interest on each amount from its rate table's first date to the first collection date. */
	public void takipOncesiFaizHesapla(HesapBilgileri h) {
		h.takipOncesiFaiz = 0;
		if (h.tahsilatTablosu.tarihler.length == 0)
			return;
		long ilk = h.tahsilatTablosu.tarihler[0].getTime();
		for (int i = 0; i < h.tutarlar.length; i++)
			h.takipOncesiFaiz += faiz(h.tutarlar[i], h.faizTablolari[i], baslangic(h.faizTablolari[i], ilk), ilk);
	}

	/**
	 * Interest between collection dates on what is left of each amount; each collection pays the
	 * expenses due, then the unpaid interest, then the amounts in order.
	 */
	public void takipSonrasiFaizHesapla(HesapBilgileri h) {
		TahsilatTablosu t = h.tahsilatTablosu;
		double[] kalan = h.tutarlar.clone();
		double odenmemisFaiz = h.takipOncesiFaiz;
		h.takipSonrasiFaiz = 0;
		for (int k = 0; k < t.tarihler.length; k++) {
			if (k > 0) {
				for (int i = 0; i < kalan.length; i++) {
					double f = faiz(kalan[i], h.faizTablolari[i], t.tarihler[k - 1].getTime(), t.tarihler[k].getTime());
					h.takipSonrasiFaiz += f;
					odenmemisFaiz += f;
				}
			}
			double odeme = t.miktarlar[k] - (k < t.masraflar.length ? t.masraflar[k] : 0);
			if (odeme <= 0)
				continue;
			double faizeGiden = Math.min(odeme, odenmemisFaiz);
			odenmemisFaiz -= faizeGiden;
			odeme -= faizeGiden;
			for (int i = 0; i < kalan.length && odeme > 0; i++) {
				double anaParayaGiden = Math.min(odeme, kalan[i]);
				kalan[i] -= anaParayaGiden;
				odeme -= anaParayaGiden;
			}
		}
	}

	public void faizToplaminiHesapla(HesapBilgileri h) {
		h.faizToplami = new BigDecimal(h.takipOncesiFaiz + h.takipSonrasiFaiz)
				.setScale(h.yuvarlamaBasamakSayisi, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
}
