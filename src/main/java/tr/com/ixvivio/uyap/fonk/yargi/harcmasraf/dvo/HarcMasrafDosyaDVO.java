/*
 * Holds a file's summary for fee handling: dosyaId, the file number split into the strings
 * dosyaNoYil and dosyaSira, birimAdi and birimID, dosyaTurKod, dosyaninDurumu, davaMiktari and
 * three boolean flags. It is a plain mutable holder. Each field has a getter and setter, no field
 * is derived from another, and checkFields returns 0 without validating.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HarcMasrafDosyaDVO extends BaseDVO {
	private BigDecimal dosyaId; //dosya id
	private String dosyaNoYil; //dosya nuumarasnn yl
	private String dosyaSira; //dosya nuumarasnn sra numaras
	private String birimAdi; //dosyann ait olduu birimin ad
	private Integer dosyaTurKod;//dosyann tr
	/**
	 * Null until set. Nothing here fixes its scale or sign.
	 */
	private BigDecimal davaMiktari;
	/**
	 * A String id kept apart from birimAdi. Nothing in this class ties the two together.
	 */
	private String birimID;
	/**
	 * dosyaninDurumu and dosyaTurKod are Integer and may be null, so unboxing either into an int
	 * throws NullPointerException.
	 */
	private Integer dosyaninDurumu;
	/**
	 * The primitive flags start as false when never set.
	 */
	private boolean yurutmeDurdurmalimi;
	private boolean durusmalimi;
	/**
	 * Its accessors are isDelilTespitliMi and setDelilTespitliMi with a capital M, unlike
	 * isDelilTespitlimi in DavaAcilisHarcMasrafDVO. Code that copies values between the two
	 * classes must use each exact name.
	 */
	private boolean delilTespitliMi;
	
	public int checkFields(ArrayList clientInfoList) {
		return 0;
	}

	public String getBirimAdi() {
		return birimAdi;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public String getDosyaSira() {
		return dosyaSira;
	}

	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}

	public void setDosyaSira(String dosyaSira) {
		this.dosyaSira = dosyaSira;
	}

	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}

	public BigDecimal getDavaMiktari() {
		return davaMiktari;
	}

	public void setDavaMiktari(BigDecimal davaMiktari) {
		this.davaMiktari = davaMiktari;
	}

	public String getBirimID() {
		return birimID;
	}

	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

	public Integer getDosyaninDurumu() {
		return dosyaninDurumu;
	}

	public void setDosyaninDurumu(Integer dosyaninDurumu) {
		this.dosyaninDurumu = dosyaninDurumu;
	}

	public boolean isDurusmalimi() {
		return durusmalimi;
	}

	public boolean isYurutmeDurdurmalimi() {
		return yurutmeDurdurmalimi;
	}

	public void setDurusmalimi(boolean durusmalimi) {
		this.durusmalimi = durusmalimi;
	}

	public void setYurutmeDurdurmalimi(boolean yurutmeDurdurmalimi) {
		this.yurutmeDurdurmalimi = yurutmeDurdurmalimi;
	}

	public boolean isDelilTespitliMi() {
		return delilTespitliMi;
	}

	public void setDelilTespitliMi(boolean delilTespitliMi) {
		this.delilTespitliMi = delilTespitliMi;
	}
	
	
}
