/*
 * Mutable holder of query criteria extending BaseDVO: four Timestamp fields in two numbered pairs,
 * a BigDecimal ID with a String description, an Integer and two primitive ints, all set and read
 * through plain accessors. Nothing here validates or combines the values, and checkFields returns
 * 0 without touching its list.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TensipBirimSorguKriterDVO extends BaseDVO {

	/**
	 * dosyaKriteri and hareketsizlikSuresi are primitive ints, so on a new instance they read 0
	 * where the other fields read null; a 0 here cannot be told apart from a value that was never
	 * set.
	 */
	private int dosyaKriteri;
	/**
	 * Nothing here requires the 1 value of a pair to precede the 2 value; the setters accept any
	 * two Timestamps, or null for either.
	 */
	private Timestamp talepTarihi1 = null;
	private Timestamp talepTarihi2 = null;
	private Timestamp kararTarihi1 = null;
	private Timestamp kararTarihi2 = null;
	private BigDecimal talepKararOzetiKodluBilgiID = null;
	private String talepKararOzetiAciklama = null;
	private int hareketsizlikSuresi;
	private Integer dosyaTur = null;

	public int checkFields(ArrayList arrayList) {
		return 0;
	}
	public Timestamp getKararTarihi1() {
		return kararTarihi1;
	}
	public Timestamp getKararTarihi2() {
		return kararTarihi2;
	}
	public BigDecimal getTalepKararOzetiKodluBilgiID() {
		return talepKararOzetiKodluBilgiID;
	}
	public Timestamp getTalepTarihi1() {
		return talepTarihi1;
	}
	public Timestamp getTalepTarihi2() {
		return talepTarihi2;
	}
	public void setKararTarihi1(Timestamp kararTarihi1) {
		this.kararTarihi1 = kararTarihi1;
	}
	public void setKararTarihi2(Timestamp kararTarihi2) {
		this.kararTarihi2 = kararTarihi2;
	}
	public void setTalepKararOzetiKodluBilgiID(
			BigDecimal talepKararOzetiKodluBilgiID) {
		this.talepKararOzetiKodluBilgiID = talepKararOzetiKodluBilgiID;
	}
	public void setTalepTarihi1(Timestamp talepTarihi1) {
		this.talepTarihi1 = talepTarihi1;
	}
	public void setTalepTarihi2(Timestamp talepTarihi2) {
		this.talepTarihi2 = talepTarihi2;
	}
	public int getDosyaKriteri() {
		return dosyaKriteri;
	}
	public void setDosyaKriteri(int dosyaKriteri) {
		this.dosyaKriteri = dosyaKriteri;
	}
	public String getTalepKararOzetiAciklama() {
		return talepKararOzetiAciklama;
	}
	public void setTalepKararOzetiAciklama(String talepKararOzetiAciklama) {
		this.talepKararOzetiAciklama = talepKararOzetiAciklama;
	}
	public int getHareketsizlikSuresi() {
		return hareketsizlikSuresi;
	}
	public void setHareketsizlikSuresi(int hareketsizlikSuresi) {
		this.hareketsizlikSuresi = hareketsizlikSuresi;
	}
	public Integer getDosyaTur() {
		return dosyaTur;
	}
	public void setDosyaTur(Integer dosyaTur) {
		this.dosyaTur = dosyaTur;
	}

}
