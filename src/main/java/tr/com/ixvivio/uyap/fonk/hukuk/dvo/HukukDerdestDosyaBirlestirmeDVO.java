/*
 * Mutable bean for one birlestirme record. It links a dosya, by dosyaId, to a birlesen dosya
 * described by its own id, birim, tur kodu, year and sequence, along with a tarih, karar sira,
 * karar tarihi and aciklama. Every property is a plain getter and setter pair with no checks, and
 * checkFields reports nothing.
 */
package tr.com.ixvivio.uyap.fonk.hukuk.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HukukDerdestDosyaBirlestirmeDVO extends BaseDVO{

	/**
	 * Identifier of this record, held in a separate field from dosyaId and birlesenDosyaId.
	 */
	private BigDecimal dosyaBirlestirmeId;
	
	private BigDecimal dosyaId;
	/**
	 * birlesenDosyaBirimId and birlesenDosyaBirim are independent strings, so setting one does not
	 * update the other.
	 */
	private String birlesenDosyaBirimId;
	private String birlesenDosyaBirim;
	private Integer birlesenDosyaTurKodu;	
	private BigDecimal birlesenDosyaId;
	private String birlesenDosyaNoYil;
	private String birlesenDosyaSira;
	/**
	 * Timestamp is mutable, and the setter and getter pass the same object through. Changing it
	 * after a set or get therefore changes this bean's value too. The same holds for kararTarihi.
	 */
	private Timestamp tarih;
	
	private String kararSira;
	private Timestamp kararTarihi;
	private String aciklama;
	
	public HukukDerdestDosyaBirlestirmeDVO() {
		super();
	}

	/**
	 * Returns 0 without touching fieldNames, so a caller checking for invalid fields always sees
	 * none here.
	 */
	public int checkFields(ArrayList fieldNames) {
		int invalidProperties = 0;
	
		return 	invalidProperties;
	}

	public String getAciklama() {
		return aciklama;
	}

	public String getBirlesenDosyaBirimId() {
		return birlesenDosyaBirimId;
	}

	public BigDecimal getBirlesenDosyaId() {
		return birlesenDosyaId;
	}

	public String getBirlesenDosyaNoYil() {
		return birlesenDosyaNoYil;
	}

	public String getBirlesenDosyaSira() {
		return birlesenDosyaSira;
	}

	public Integer getBirlesenDosyaTurKodu() {
		return birlesenDosyaTurKodu;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public String getKararSira() {
		return kararSira;
	}

	public Timestamp getKararTarihi() {
		return kararTarihi;
	}

	public Timestamp getTarih() {
		return tarih;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public void setBirlesenDosyaBirimId(String birlesenDosyaBirimId) {
		this.birlesenDosyaBirimId = birlesenDosyaBirimId;
	}

	public void setBirlesenDosyaId(BigDecimal birlesenDosyaId) {
		this.birlesenDosyaId = birlesenDosyaId;
	}

	public void setBirlesenDosyaNoYil(String birlesenDosyaNoYil) {
		this.birlesenDosyaNoYil = birlesenDosyaNoYil;
	}

	public void setBirlesenDosyaSira(String birlesenDosyaSira) {
		this.birlesenDosyaSira = birlesenDosyaSira;
	}

	public void setBirlesenDosyaTurKodu(Integer birlesenDosyaTurKodu) {
		this.birlesenDosyaTurKodu = birlesenDosyaTurKodu;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public void setKararSira(String kararSira) {
		this.kararSira = kararSira;
	}

	public void setKararTarihi(Timestamp kararTarihi) {
		this.kararTarihi = kararTarihi;
	}

	public void setTarih(Timestamp tarih) {
		this.tarih = tarih;
	}

	public BigDecimal getDosyaBirlestirmeId() {
		return dosyaBirlestirmeId;
	}

	public void setDosyaBirlestirmeId(BigDecimal dosyaBirlestirmeId) {
		this.dosyaBirlestirmeId = dosyaBirlestirmeId;
	}

	public String getBirlesenDosyaBirim() {
		return birlesenDosyaBirim;
	}

	public void setBirlesenDosyaBirim(String birlesenDosyaBirim) {
		this.birlesenDosyaBirim = birlesenDosyaBirim;
	}	
	
	
}
