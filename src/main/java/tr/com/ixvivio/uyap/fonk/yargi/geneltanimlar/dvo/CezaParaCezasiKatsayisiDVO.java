package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Dates start empty and katsayi starts 0, so getters return non-null until a setter stores null.
 * The dates are unchecked text.
 */
public class CezaParaCezasiKatsayisiDVO extends BaseDVO{

		String baslangicTrh="";
		String bitisTrh="" ;
		/**
		 * This is a fresh Integer instance, so == against any other boxed 0 is false; compare with
		 * equals.
		 */
		Integer katsayi= new Integer(0);

	public int checkFields(ArrayList alanlar) {
		return 0;
	}
	/**
	 * @return baslangicTrh döndürür.
	 */
	public String getBaslangicTrh() {
		return baslangicTrh;
	}
	/**
	 * @return bitisTrh döndürür.
	 */
	public String getBitisTrh() {
		return bitisTrh;
	}
	/**
	 * @return katsayi döndürür.
	 */
	public Integer getKatsayi() {
		return katsayi;
	}
	/**
	 * @param baslangicTrh baslangicTrh atamasını yapar.
	 */
	public void setBaslangicTrh(String baslangicTrh) {
		this.baslangicTrh = baslangicTrh;
	}
	/**
	 * @param bitisTrh bitisTrh atamasını yapar.
	 */
	public void setBitisTrh(String bitisTrh) {
		this.bitisTrh = bitisTrh;
	}
	/**
	 * @param katsayi katsayi atamasını yapar.
	 */
	public void setKatsayi(Integer katsayi) {
		this.katsayi = katsayi;
	}

}
