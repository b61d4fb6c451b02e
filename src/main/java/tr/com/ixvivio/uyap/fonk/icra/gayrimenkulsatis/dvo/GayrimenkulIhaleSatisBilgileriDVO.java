package tr.com.ixvivio.uyap.fonk.icra.gayrimenkulsatis.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Value holder for the item named by malID. All fields start null, and the setters store what they
 * are given unchecked.
 */
public class GayrimenkulIhaleSatisBilgileriDVO extends BaseDVO {
	private BigDecimal malID;
	/**
	 * Timestamp is mutable and the getter and setter share one instance, so changing a returned
	 * ihaleTarih changes the value held here.
	 */
	private Timestamp ihaleTarih;
	/**
	 * As a BigDecimal, satisTutari keeps the scale it was set with. 100.0 and 100.00 differ under
	 * equals but are the same amount under compareTo.
	 */
	private BigDecimal satisTutari;
	private String ihaleAlicisi;
	
	private String gayrimenkulAda;
	private String gayrimenkulParsel;
	private String gayrimenkulBagimsizBolum;
	private String gayrimenkulMahalleKoy;
	/**
	 * Unlike GayrimenkulDetayDVO, il and ilce are Strings here rather than Integer codes, so
	 * values cannot move between the two classes without conversion.
	 */
	private String gayrimenkulTapuIl;
	private String gayrimenkulTapuIlce;
	private String gayrimenkulTapuDairesi;
	
	/**
	 * Held by reference and null until set. ihaleAlicisi is a separate String and is not derived
	 * from this list.
	 */
	private DVOList aliciKisiKurumIDList;
	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList arrayList) {
		// No field is checked. The method always returns 0 and leaves arrayList unchanged.
		return 0;
	}
	/**
	 * @return Returns the gayrimenkulAda.
	 */
	public String getGayrimenkulAda() {
		return gayrimenkulAda;
	}
	/**
	 * @return Returns the gayrimenkulBagimsizBolum.
	 */
	public String getGayrimenkulBagimsizBolum() {
		return gayrimenkulBagimsizBolum;
	}
	/**
	 * @return Returns the gayrimenkulMahalleKoy.
	 */
	public String getGayrimenkulMahalleKoy() {
		return gayrimenkulMahalleKoy;
	}
	/**
	 * @return Returns the gayrimenkulParsel.
	 */
	public String getGayrimenkulParsel() {
		return gayrimenkulParsel;
	}
	/**
	 * @return Returns the ihaleAlicisi.
	 */
	public String getIhaleAlicisi() {
		return ihaleAlicisi;
	}
	/**
	 * @return Returns the ihaleTarih.
	 */
	public Timestamp getIhaleTarih() {
		return ihaleTarih;
	}
	/**
	 * @return Returns the malID.
	 */
	public BigDecimal getMalID() {
		return malID;
	}
	/**
	 * @return Returns the satisTutari.
	 */
	public BigDecimal getSatisTutari() {
		return satisTutari;
	}
	/**
	 * @param gayrimenkulAda The gayrimenkulAda to set.
	 */
	public void setGayrimenkulAda(String gayrimenkulAda) {
		this.gayrimenkulAda = gayrimenkulAda;
	}
	/**
	 * @param gayrimenkulBagimsizBolum The gayrimenkulBagimsizBolum to set.
	 */
	public void setGayrimenkulBagimsizBolum(String gayrimenkulBagimsizBolum) {
		this.gayrimenkulBagimsizBolum = gayrimenkulBagimsizBolum;
	}
	/**
	 * @param gayrimenkulMahalleKoy The gayrimenkulMahalleKoy to set.
	 */
	public void setGayrimenkulMahalleKoy(String gayrimenkulMahalleKoy) {
		this.gayrimenkulMahalleKoy = gayrimenkulMahalleKoy;
	}
	/**
	 * @param gayrimenkulParsel The gayrimenkulParsel to set.
	 */
	public void setGayrimenkulParsel(String gayrimenkulParsel) {
		this.gayrimenkulParsel = gayrimenkulParsel;
	}
	/**
	 * @param ihaleAlicisi The ihaleAlicisi to set.
	 */
	public void setIhaleAlicisi(String ihaleAlicisi) {
		this.ihaleAlicisi = ihaleAlicisi;
	}
	/**
	 * @param ihaleTarih The ihaleTarih to set.
	 */
	public void setIhaleTarih(Timestamp ihaleTarih) {
		this.ihaleTarih = ihaleTarih;
	}
	/**
	 * @param malID The malID to set.
	 */
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}
	/**
	 * @param satisTutari The satisTutari to set.
	 */
	public void setSatisTutari(BigDecimal satisTutari) {
		this.satisTutari = satisTutari;
	}
	/**
	 * @return Returns the aliciKisiKurumIDList.
	 */
	public DVOList getAliciKisiKurumIDList() {
		return aliciKisiKurumIDList;
	}
	/**
	 * @param aliciKisiKurumIDList The aliciKisiKurumIDList to set.
	 */
	public void setAliciKisiKurumIDList(DVOList aliciKisiKurumIDList) {
		this.aliciKisiKurumIDList = aliciKisiKurumIDList;
	}
	/**
	 * @return Returns the gayrimenkulTapuDairesi.
	 */
	public String getGayrimenkulTapuDairesi() {
		return gayrimenkulTapuDairesi;
	}
	/**
	 * @return Returns the gayrimenkulTapuIl.
	 */
	public String getGayrimenkulTapuIl() {
		return gayrimenkulTapuIl;
	}
	/**
	 * @return Returns the gayrimenkulTapuIlce.
	 */
	public String getGayrimenkulTapuIlce() {
		return gayrimenkulTapuIlce;
	}
	/**
	 * @param gayrimenkulTapuDairesi The gayrimenkulTapuDairesi to set.
	 */
	public void setGayrimenkulTapuDairesi(String gayrimenkulTapuDairesi) {
		this.gayrimenkulTapuDairesi = gayrimenkulTapuDairesi;
	}
	/**
	 * @param gayrimenkulTapuIl The gayrimenkulTapuIl to set.
	 */
	public void setGayrimenkulTapuIl(String gayrimenkulTapuIl) {
		this.gayrimenkulTapuIl = gayrimenkulTapuIl;
	}
	/**
	 * @param gayrimenkulTapuIlce The gayrimenkulTapuIlce to set.
	 */
	public void setGayrimenkulTapuIlce(String gayrimenkulTapuIlce) {
		this.gayrimenkulTapuIlce = gayrimenkulTapuIlce;
	}
}
