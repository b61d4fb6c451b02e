/*
 * Carries one tefrik movement record. Its two sides, tefrikEden and tefrikEdilen, are each
 * described by a unit ID, a unit name, a file ID and a file number split into year, sequence and
 * type. It also holds a state code, a Timestamp, an explanation, an evrakID, a dosyaID and a
 * DVOList of detail rows. tefrikSorguBaslangicTarihi and tefrikSorguBitisTarihi are plain Strings,
 * so any date parsing or formatting happens outside this class. Values only pass through getters
 * and setters.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TefrikHareketDVO extends BaseDVO {
	
	private BigDecimal kayitId;
	/**
	 * Unit IDs are Strings while file IDs are BigDecimal, so the unit keys and file keys of each
	 * side cannot be compared as the same type.
	 */
	private String tefrikEdenBirimID;
	private String tefrikEdenBirimAdi;
	private String tefrikEdilenBirimID;
	private String tefrikEdilenBirimAdi;
	private BigDecimal tefrikEdenDosyaID;	
	/**
	 * Each file number is stored in three parts: year and sequence as Strings and type as an
	 * Integer. Nothing in this class joins or checks these parts.
	 */
	private String tefrikEdenDosyaNoYil;
	private String tefrikEdenDosyaNoSira;
	private Integer tefrikEdenDosyaNoTur;
	private BigDecimal tefrikEdilenDosyaID;
	private String tefrikEdilenDosyaNoYil;
	private String tefrikEdilenDosyaNoSira;
	private Integer tefrikEdilenDosyaNoTur;
	/**
	 * A raw Integer code; this class enforces no set of allowed values.
	 */
	private Integer tefrikDurum;
	private Timestamp tefrikTarih;
	private String aciklama;
	/**
	 * Two accessor pairs, differing only in the case of one letter, read and write this one field,
	 * so a value set through either name is seen through the other.
	 */
	private DVOList tefrikhareketiStrDVOList;
	private BigDecimal evrakID;
	private BigDecimal dosyaID;
	/**
	 * Kept as raw Strings, unlike the Timestamp tefrikTarih, so their format depends entirely on
	 * whoever fills them.
	 */
	private String tefrikSorguBaslangicTarihi;
	private String tefrikSorguBitisTarihi;

	/**
	 * Always returns 0 and leaves errorList untouched.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}
	
	public BigDecimal getKayitId() {
		return kayitId;
	}
	
	public Integer getTefrikDurum() {
		return tefrikDurum;
	}
	
	public String getTefrikEdenBirimAdi() {
		return tefrikEdenBirimAdi;
	}
	
	public String getTefrikEdenBirimID() {
		return tefrikEdenBirimID;
	}
	
	public BigDecimal getTefrikEdenDosyaID() {
		return tefrikEdenDosyaID;
	}
	
	public String getTefrikEdenDosyaNoSira() {
		return tefrikEdenDosyaNoSira;
	}
	
	public Integer getTefrikEdenDosyaNoTur() {
		return tefrikEdenDosyaNoTur;
	}
	
	public String getTefrikEdenDosyaNoYil() {
		return tefrikEdenDosyaNoYil;
	}
	
	public String getTefrikEdilenBirimAdi() {
		return tefrikEdilenBirimAdi;
	}
	
	public String getTefrikEdilenBirimID() {
		return tefrikEdilenBirimID;
	}
	
	public BigDecimal getTefrikEdilenDosyaID() {
		return tefrikEdilenDosyaID;
	}
	
	public String getTefrikEdilenDosyaNoSira() {
		return tefrikEdilenDosyaNoSira;
	}
	
	public Integer getTefrikEdilenDosyaNoTur() {
		return tefrikEdilenDosyaNoTur;
	}

	public String getTefrikEdilenDosyaNoYil() {
		return tefrikEdilenDosyaNoYil;
	}
	
	public Timestamp getTefrikTarih() {
		return tefrikTarih;
	}

	public void setKayitId(BigDecimal decimal) {
		kayitId = decimal;
	}

	public void setTefrikDurum(Integer integer) {
		tefrikDurum = integer;
	}

	public void setTefrikEdenBirimAdi(String string) {
		tefrikEdenBirimAdi = string;
	}

	public void setTefrikEdenBirimID(String string) {
		tefrikEdenBirimID = string;
	}

	public void setTefrikEdenDosyaID(BigDecimal decimal) {
		tefrikEdenDosyaID = decimal;
	}

	public void setTefrikEdenDosyaNoSira(String string) {
		tefrikEdenDosyaNoSira = string;
	}

	public void setTefrikEdenDosyaNoTur(Integer integer) {
		tefrikEdenDosyaNoTur = integer;
	}

	public void setTefrikEdenDosyaNoYil(String string) {
		tefrikEdenDosyaNoYil = string;
	}

	public void setTefrikEdilenBirimAdi(String string) {
		tefrikEdilenBirimAdi = string;
	}

	public void setTefrikEdilenBirimID(String string) {
		tefrikEdilenBirimID = string;
	}

	public void setTefrikEdilenDosyaID(BigDecimal decimal) {
		tefrikEdilenDosyaID = decimal;
	}

	public void setTefrikEdilenDosyaNoSira(String string) {
		tefrikEdilenDosyaNoSira = string;
	}

	public void setTefrikEdilenDosyaNoTur(Integer integer) {
		tefrikEdilenDosyaNoTur = integer;
	}

	public void setTefrikEdilenDosyaNoYil(String string) {
		tefrikEdilenDosyaNoYil = string;
	}

	public void setTefrikTarih(Timestamp timestamp) {
		tefrikTarih = timestamp;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	/**
	 * Reads the same field as getTefrikhareketiStrDVOList further down, so the two names can be
	 * used interchangeably.
	 */
	public DVOList getTefrikHareketiStrDVOList() {
		return tefrikhareketiStrDVOList;
	}

	public void setTefrikHareketiStrDVOList(DVOList tefrikhareketiStrDVOList) {
		this.tefrikhareketiStrDVOList = tefrikhareketiStrDVOList;
	}

	public BigDecimal getEvrakID() {
		return evrakID;
	}

	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	/**
	 * Reads the same field as getTefrikHareketiStrDVOList above. Removing either accessor pair
	 * removes a name that callers may rely on.
	 */
	public DVOList getTefrikhareketiStrDVOList() {
		return tefrikhareketiStrDVOList;
	}

	public void setTefrikhareketiStrDVOList(DVOList tefrikhareketiStrDVOList) {
		this.tefrikhareketiStrDVOList = tefrikhareketiStrDVOList;
	}

	public String getTefrikSorguBaslangicTarihi() {
		return tefrikSorguBaslangicTarihi;
	}

	public String getTefrikSorguBitisTarihi() {
		return tefrikSorguBitisTarihi;
	}

	public void setTefrikSorguBaslangicTarihi(String tefrikSorguBaslangicTarihi) {
		this.tefrikSorguBaslangicTarihi = tefrikSorguBaslangicTarihi;
	}

	public void setTefrikSorguBitisTarihi(String tefrikSorguBitisTarihi) {
		this.tefrikSorguBitisTarihi = tefrikSorguBitisTarihi;
	}

	
}
