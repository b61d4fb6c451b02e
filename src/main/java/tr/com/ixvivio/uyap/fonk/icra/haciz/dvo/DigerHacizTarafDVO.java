/*
 * Carries one party of a haciz record between layers as a mutable bean: identifiers as BigDecimal,
 * personal details as strings and a Timestamp, an Integer type code, and representative data in
 * vekilList, vekilAdSoyad and vekilID. Its only logic is toString, which renders the party for
 * list display and appends the tarafVar suffix when vekilTarafVar is nonzero. Callers must set
 * vekilTarafVar before the object is shown, because the int starts at 0 and until then only the
 * plain name is rendered.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class DigerHacizTarafDVO extends BaseDVO {
		
	private BigDecimal digerHczTarafKayitID;
	private BigDecimal digerHacizKayitID;
	private String digerHczTarafAdSoyad;
	/**
	 * Integer rather than int, so an unset type reads as null instead of 0.
	 */
	private Integer tarafTip;	
	
	private String tarafAdres;
	/**
	 * Stored and returned by reference, so changing the Timestamp obtained from getTarafDogumTarih
	 * also changes this object's value.
	 */
	private Timestamp tarafDogumTarih;
	private String tarafDogumYer;
	private String tarafBabaAd;
	private String tarafNufusaKayitliOlduguIl;
	
	
	private DVOList vekilList;
	private String vekilAdSoyad;
	private BigDecimal vekilID;
	
	/**
	 * Read only by toString: 0 gives the plain name, and any other value, positive or negative,
	 * adds the suffix; as an int it starts at 0.
	 */
	private int vekilTarafVar;
	
	// Diğer Haciz Taraf formlarının listelerinde gösterilirken alacaklı tarafların yanı sıra vekil olarak bilgileri görünen taraflara bu ifade eklenir.
	private final String tarafVar = " (\u0130li\u015fkili)";
	/**
	 * Holds 1, but toString tests vekilTarafVar against 0 and not against this constant, so any
	 * nonzero value has the same effect.
	 */
	public final int tarafIliskisiVar = 1;


	public int checkFields(ArrayList digerColumns) {
		return 0;
	}
	
	public BigDecimal getDigerHacizKayitID() {
		return digerHacizKayitID;
	}
	public String getDigerHczTarafAdSoyad() {
		return digerHczTarafAdSoyad;
	}
	public BigDecimal getDigerHczTarafKayitID() {
		return digerHczTarafKayitID;
	}
	public String getTarafAdres() {
		return tarafAdres;
	}
	public String getTarafBabaAd() {
		return tarafBabaAd;
	}
	public Timestamp getTarafDogumTarih() {
		return tarafDogumTarih;
	}
	public String getTarafDogumYer() {
		return tarafDogumYer;
	}
	public String getTarafNufusaKayitliOlduguIl() {
		return tarafNufusaKayitliOlduguIl;
	}
	public Integer getTarafTip() {
		return tarafTip;
	}
	public void setDigerHacizKayitID(BigDecimal digerHacizKayitID) {
		this.digerHacizKayitID = digerHacizKayitID;
	}
	public void setDigerHczTarafAdSoyad(String digerHczTarafAdSoyad) {
		this.digerHczTarafAdSoyad = digerHczTarafAdSoyad;
	}
	public void setDigerHczTarafKayitID(BigDecimal digerHczTarafKayitID) {
		this.digerHczTarafKayitID = digerHczTarafKayitID;
	}
	public void setTarafAdres(String tarafAdres) {
		this.tarafAdres = tarafAdres;
	}
	public void setTarafBabaAd(String tarafBabaAd) {
		this.tarafBabaAd = tarafBabaAd;
	}
	public void setTarafDogumTarih(Timestamp tarafDogumTarih) {
		this.tarafDogumTarih = tarafDogumTarih;
	}
	public void setTarafDogumYer(String tarafDogumYer) {
		this.tarafDogumYer = tarafDogumYer;
	}
	public void setTarafNufusaKayitliOlduguIl(String tarafNufusaKayitliOlduguIl) {
		this.tarafNufusaKayitliOlduguIl = tarafNufusaKayitliOlduguIl;
	}
	public void setTarafTip(Integer tarafTip) {
		this.tarafTip = tarafTip;
	}

	
	/**
	 * For example, with digerHczTarafAdSoyad "A B" and vekilTarafVar 0 the result is "A B"; with
	 * vekilTarafVar 1 it is "A B" followed by tarafVar.
	 */
	public String toString(){
		if (vekilTarafVar == 0) {
			return this.digerHczTarafAdSoyad;
		}
		// String.valueOf turns a null name into the text "null", so this branch still yields a
		// suffixed string, while the zero branch above returns null itself.
		StringBuffer sb = new StringBuffer(String.valueOf(digerHczTarafAdSoyad));
		sb.append(tarafVar);
		return sb.toString();
	}
	
	/**
	 * @return Returns the vekilAdSoyad.
	 */
	public String getVekilAdSoyad() {
		return vekilAdSoyad;
	}
	/**
	 * @param vekilAdSoyad The vekilAdSoyad to set.
	 */
	public void setVekilAdSoyad(String vekilAdSoyad) {
		this.vekilAdSoyad = vekilAdSoyad;
	}
	/**
	 * @return Returns the vekilList.
	 */
	public DVOList getVekilList() {
		return vekilList;
	}
	/**
	 * @param vekilList The vekilList to set.
	 */
	public void setVekilList(DVOList vekilList) {
		this.vekilList = vekilList;
	}
	/**
	 * @return Returns the vekilTarafVar.
	 */
	public int getVekilTarafVar() {
		return vekilTarafVar;
	}
	/**
	 * @param vekilTarafVar The vekilTarafVar to set.
	 */
	public void setVekilTarafVar(int vekilTarafVar) {
		this.vekilTarafVar = vekilTarafVar;
	}
	/**
	 * @return Returns the vekilID.
	 */
	public BigDecimal getVekilID() {
		return vekilID;
	}
	/**
	 * @param vekilID The vekilID to set.
	 */
	public void setVekilID(BigDecimal vekilID) {
		this.vekilID = vekilID;
	}
}
