// Stand-in for the interest-calculation library (not served by any registry): the figures of one
// file's account that AlacakKalemBilgileri fills and FaizHesaplayici works on.
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.io.Serializable;

public class HesapBilgileri implements Serializable {

	/** Interest-bearing amounts, one per kalem, with their rate tables at the same index. */
	public double[] tutarlar = new double[0];
	public FaizOranTablosu[] faizTablolari = new FaizOranTablosu[0];

	public TahsilatTablosu tahsilatTablosu = new TahsilatTablosu();

	public double bakiye;
	public double kesinlesenMiktar;
	public int yuvarlamaBasamakSayisi;

	public int hesapTipi;
	public double vekaletUcreti;
	public float kdvOrani;
	public float bsmvOrani;

	/** Interest up to the first collection date, after it, and their sum (FaizHesaplayici). */
	public double takipOncesiFaiz;
	public double takipSonrasiFaiz;
	public double faizToplami;

	/** Sum of all collections. */
	public double toplamTutar() {
		double toplam = 0;
		for (int i = 0; i < tahsilatTablosu.miktarlar.length; i++)
			toplam += tahsilatTablosu.miktarlar[i];
		return toplam;
	}
}
