/*
 * Holds the figures for one record: a run of BigDecimal amounts, with tahsilat, talimat, harc and
 * reddiyat each paired with an iptal counterpart, plus gelirVergisi and damgaVergisi amounts,
 * devredenMiktar, the kayden amounts and hesabaAktarilan, alongside person, date, reason and type
 * values. No method adds, subtracts or compares these amounts, so any total or balance is worked
 * out by the code that fills or reads the object. Each getter returns exactly what its setter last
 * stored.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class VezneKasaBilgileriDVO extends BaseDVO {
	private String personelID;
	private String personelAdSoyad;
	/**
	 * kapatmaTarihi and tarih are separate timestamps with no rule linking them. The getters
	 * return the stored mutable Timestamp, so edits by a caller change this object.
	 */
	private Timestamp kapatmaTarihi;	
	/**
	 * Amounts are BigDecimal objects, so any amount that was never set reads back as null rather
	 * than zero. A caller computing tahsilatMiktari 100 minus an unset iptalTahsilatMiktari must
	 * handle that null before calling subtract, or the call throws a NullPointerException.
	 */
	private BigDecimal tahsilatMiktari;	
	private BigDecimal iptalTahsilatMiktari;	
	private BigDecimal talimatMiktari;	
	private BigDecimal iptalTalimatMiktari;
	private BigDecimal harcMiktari;
	private BigDecimal iptalHarcMiktari;
	/**
	 * veznekasaId is a BigDecimal while personelID and birimId are Strings. BigDecimal.equals
	 * treats 1.0 and 1.00 as different values, while compareTo treats them as equal.
	 */
	private BigDecimal veznekasaId;
	private String kapatmaNedeni;
	private Timestamp tarih;
	private BigDecimal iptalReddiyatMiktari;
	private BigDecimal reddiyatMiktari;
	private BigDecimal gelirVergisiMiktari;  
	private BigDecimal damgaVergisiMiktari; 
	private String birimId;
	private BigDecimal devredenMiktar;
	/**
	 * Integer wrapper, so an unset kasaTuru reads back as null, and unboxing it into an int
	 * throws.
	 */
	private Integer kasaTuru;
	private BigDecimal kaydenTahsilat;
	private BigDecimal kaydenReddiyat;
	private BigDecimal hesabaAktarilan;
	
	/**
	 * Returns 0 without reading its argument or any field, so every call gives the same answer.
	 */
	public int checkFields(ArrayList valueObjects) {
		return 0;
	}

	public String getBirimId() {
		return birimId;
	}

	public BigDecimal getHarcMiktari() {
		return harcMiktari;
	}

	public BigDecimal getIptalHarcMiktari() {
		return iptalHarcMiktari;
	}

	public BigDecimal getIptalReddiyatMiktari() {
		return iptalReddiyatMiktari;
	}

	public BigDecimal getIptalTahsilatMiktari() {
		return iptalTahsilatMiktari;
	}

	public BigDecimal getIptalTalimatMiktari() {
		return iptalTalimatMiktari;
	}

	public String getKapatmaNedeni() {
		return kapatmaNedeni;
	}

	public Timestamp getKapatmaTarihi() {
		return kapatmaTarihi;
	}

	public BigDecimal getReddiyatMiktari() {
		return reddiyatMiktari;
	}

	public BigDecimal getTahsilatMiktari() {
		return tahsilatMiktari;
	}

	public BigDecimal getTalimatMiktari() {
		return talimatMiktari;
	}

	public Timestamp getTarih() {
		return tarih;
	}

	public BigDecimal getVeznekasaId() {
		return veznekasaId;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public void setHarcMiktari(BigDecimal harcMiktari) {
		this.harcMiktari = harcMiktari;
	}

	public void setIptalHarcMiktari(BigDecimal iptalHarcMiktari) {
		this.iptalHarcMiktari = iptalHarcMiktari;
	}

	public void setIptalReddiyatMiktari(BigDecimal iptalReddiyatMiktari) {
		this.iptalReddiyatMiktari = iptalReddiyatMiktari;
	}

	public void setIptalTahsilatMiktari(BigDecimal iptalTahsilatMiktari) {
		this.iptalTahsilatMiktari = iptalTahsilatMiktari;
	}

	public void setIptalTalimatMiktari(BigDecimal iptalTalimatMiktari) {
		this.iptalTalimatMiktari = iptalTalimatMiktari;
	}

	public void setKapatmaNedeni(String kapatmaNedeni) {
		this.kapatmaNedeni = kapatmaNedeni;
	}

	public void setKapatmaTarihi(Timestamp kapatmaTarihi) {
		this.kapatmaTarihi = kapatmaTarihi;
	}

	public void setReddiyatMiktari(BigDecimal reddiyatMiktari) {
		this.reddiyatMiktari = reddiyatMiktari;
	}

	public void setTahsilatMiktari(BigDecimal tahsilatMiktari) {
		this.tahsilatMiktari = tahsilatMiktari;
	}

	public void setTalimatMiktari(BigDecimal talimatMiktari) {
		this.talimatMiktari = talimatMiktari;
	}

	public void setTarih(Timestamp tarih) {
		this.tarih = tarih;
	}

	public void setVeznekasaId(BigDecimal veznekasaId) {
		this.veznekasaId = veznekasaId;
	}

	public String getPersonelAdSoyad() {
		return personelAdSoyad;
	}

	public void setPersonelAdSoyad(String personelAdSoyad) {
		this.personelAdSoyad = personelAdSoyad;
	}

	public String getPersonelID() {
		return personelID;
	}

	public void setPersonelID(String personelID) {
		this.personelID = personelID;
	}
	
	
	public BigDecimal getDamgaVergisiMiktari() {
		return damgaVergisiMiktari;
	}
	
	public BigDecimal getGelirVergisiMiktari() {
		return gelirVergisiMiktari;
	}
	
	public void setDamgaVergisiMiktari(BigDecimal damgaVergisiMiktari) {
		this.damgaVergisiMiktari = damgaVergisiMiktari;
	}
	
	public void setGelirVergisiMiktari(BigDecimal gelirVergisiMiktari) {
		this.gelirVergisiMiktari = gelirVergisiMiktari;
	}

	public BigDecimal getDevredenMiktar() {
		return devredenMiktar;
	}

	public void setDevredenMiktar(BigDecimal devredenMiktar) {
		this.devredenMiktar = devredenMiktar;
	}

	public Integer getKasaTuru() {
		return kasaTuru;
	}

	public void setKasaTuru(Integer kasaTuru) {
		this.kasaTuru = kasaTuru;
	}

	public BigDecimal getKaydenReddiyat() {
		return kaydenReddiyat;
	}

	public BigDecimal getKaydenTahsilat() {
		return kaydenTahsilat;
	}

	public void setKaydenReddiyat(BigDecimal kaydenReddiyat) {
		this.kaydenReddiyat = kaydenReddiyat;
	}

	public void setKaydenTahsilat(BigDecimal kaydenTahsilat) {
		this.kaydenTahsilat = kaydenTahsilat;
	}

	/**
	 * hesabaAktarilan is independent of the kayden amounts and of devredenMiktar; setting one
	 * never updates another.
	 */
	public BigDecimal getHesabaAktarilan() {
		return hesabaAktarilan;
	}

	public void setHesabaAktarilan(BigDecimal hesabaAktarilan) {
		this.hesabaAktarilan = hesabaAktarilan;
	}
}
