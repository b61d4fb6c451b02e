/*
 * A mutable data holder built on BaseDVO. It carries one record's identifiers as BigDecimal, two
 * Timestamps and several Strings, with a paired getter and setter for each field. Its only logic
 * is checkFields, which treats istihkakSahibiKisiID as the one required value. No method here
 * reads another field, so setters may be called in any order and any field may stay null.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IstihkakIddiasiDVO extends BaseDVO{

	private BigDecimal kayitID;
	private BigDecimal istihkakSahibiKisiID;
	private BigDecimal istihkakBeyanKisiID;
	private BigDecimal istihkakBeyanVekilID;
	/**
	 * Kept as a String rather than a boolean, and no value is checked here, so any text is
	 * accepted.
	 */
	private String gecerlimi;
	private String adSoyad;
	private Timestamp istihkakIddiaTarih;
	private Timestamp hacizTarih;
	private String istihkakSahipAdSoyad;
	private BigDecimal malID;
	private String malAciklama;
	private BigDecimal istihkakDetayKayitID;


	public IstihkakIddiasiDVO()
	{
		super();
	}

	/**
	 * When istihkakSahibiKisiID is null, appends "IstihkakSahibiKisiID" to emptylist and returns
	 * 1; otherwise it leaves the list untouched and returns 0. The result counts only what this
	 * call added: a list already holding two names ends with three while the method returns 1.
	 * emptylist must be non-null when the field is null, because add is then called on it.
	 */
	public int checkFields(ArrayList emptylist)
	{
		int emptyCount = 0;
		if(istihkakSahibiKisiID == null){
			emptylist.add("IstihkakSahibiKisiID");
			emptyCount++;
		}
		return emptyCount;
	}
	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public BigDecimal getIstihkakSahibiKisiID() {
		return istihkakSahibiKisiID;
	}

	public void setIstihkakSahibiKisiID(BigDecimal istihkakSahibiKisiID) {
		this.istihkakSahibiKisiID = istihkakSahibiKisiID;
	}

	public BigDecimal getIstihkakBeyanKisiID() {
		return istihkakBeyanKisiID;
	}

	public void setIstihkakBeyanKisiID(BigDecimal istihkakBeyanKisiID) {
		this.istihkakBeyanKisiID = istihkakBeyanKisiID;
	}

	public String getGecerlimi() {
		return gecerlimi;
	}

	public void setGecerlimi(String gecerlimi) {
		this.gecerlimi = gecerlimi;
	}
	public String getAdSoyad() {
		return adSoyad;
	}
	
	public void setAdSoyad(String adSoyad) {
		this.adSoyad = adSoyad;
	}
	public BigDecimal getIstihkakBeyanVekilID() {
		return istihkakBeyanVekilID;
	}
	
	public void setIstihkakBeyanVekilID(BigDecimal istihkakBeyanVekilID) {
		this.istihkakBeyanVekilID = istihkakBeyanVekilID;
	}
	/**
	 * Both Timestamp getters return the stored instance itself, so calling setTime on the returned
	 * object also changes this record.
	 */
	public Timestamp getIstihkakIddiaTarih() {
		return istihkakIddiaTarih;
	}
	
	public void setIstihkakIddiaTarih(Timestamp istihkakIddiaTarih) {
		this.istihkakIddiaTarih = istihkakIddiaTarih;
	}
	public Timestamp getHacizTarih() {
		return hacizTarih;
	}
	public String getIstihkakSahipAdSoyad() {
		return istihkakSahipAdSoyad;
	}
	public BigDecimal getMalID() {
		return malID;
	}
	
	public void setHacizTarih(Timestamp hacizTarih) {
		this.hacizTarih = hacizTarih;
	}
	public void setIstihkakSahipAdSoyad(String istihkakSahipAdSoyad) {
		this.istihkakSahipAdSoyad = istihkakSahipAdSoyad;
	}
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}
	public String getMalAciklama() {
		return malAciklama;
	}
	
	public void setMalAciklama(String malAciklama) {
		this.malAciklama = malAciklama;
	}
	public BigDecimal getIstihkakDetayKayitID() {
		return istihkakDetayKayitID;
	}
	
	public void setIstihkakDetayKayitID(BigDecimal istihkakDetayKayitID) {
		this.istihkakDetayKayitID = istihkakDetayKayitID;
	}
}
