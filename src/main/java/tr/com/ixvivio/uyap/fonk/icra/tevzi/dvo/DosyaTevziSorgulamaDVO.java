/*
 * Carries the values of one record as private fields. Each field is written by its own setter and
 * read by its own getter, with no validation, conversion or derived value in between. Every field
 * is a reference type and starts null, and the setters can be called in any order. Setters keep
 * the argument reference itself, so the mutable Timestamp and DVOList values are shared with
 * whoever passed them in or later fetches them.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaTevziSorgulamaDVO extends BaseDVO
{
	/**
	 * The identifier fields use BigDecimal, which is immutable, so a stored value cannot later
	 * change through the caller's reference.
	 */
	private BigDecimal kayitID;
	private String adliyeBirimID;
	private String adliyeBirimAdi;
	private String tevziEdilenIcraDaireBirimID;
	private String tevziEdilenIcraDaireBirimAdi;
	/**
	 * Timestamp is mutable, and both setTevziTarihi and getTevziTarihi pass the same instance. A
	 * setTime call on either side therefore changes the value this object holds.
	 */
	private Timestamp tevziTarihi;
	private BigDecimal tevziBirimiDosyaID;
	private String tevziBirimiDosyaEsasNo;
	private BigDecimal icraDairesiDosyaID;
	private String icraDairesiDosyaEsasNo;
	/**
	 * The year is held as a String and is never parsed or checked here, so whatever text the
	 * setter receives is kept as is.
	 */
	private String icraDairesiDosyaYil;
	/**
	 * This field and the other Integer fields stay null until set, and null is distinct from 0.
	 * Unboxing an unset one into an int throws NullPointerException.
	 */
	private Integer icraDairesiDosyaTurKod;

	
	private Integer tevziTip;	
	private String tevziSiraTakipTipAciklama;
	private String tevziTarafAdSoyad;
	/**
	 * The explicit null initialisers from here on match Java's default for reference fields, so
	 * these fields behave the same as the ones above that have none.
	 */
	private String tevziYapanPersonelID = null;
	private String tevziYapanPersonelAdi = null;
	private String xmlDSSID = null;
	private BigDecimal tevziNo = null;
	private String tevziYapanBirimAdi = null;
	private String tevziYapanBirimID = null;
	private BigDecimal ggEvrakID = null;
	
	private Integer icraDaireTip;	
	
	/**
	 * avukatID is an Integer while the other identifiers are BigDecimal. Moving a value between
	 * them needs a conversion such as BigDecimal.intValue, which drops any fraction.
	 */
	private Integer avukatID;
	private String avukatAdi;
	private String avukatSoyadi;
	
	private BigDecimal kurumID = null;
	private String kurumAdi = null;
	
	/**
	 * Stays null until setTaraflar runs, so code that iterates the result of getTaraflar must
	 * check for null first.
	 */
	private DVOList taraflar = null;
	
	private String iptalAciklama = null;
	private String iptalEdenPersonel = null;
	
	private BigDecimal tefrikKayitID = null;
	private BigDecimal tlmtStrKayitID = null;
	
	/**
	 * Returns 0 for any argument, including null, and never reads or adds to the list.
	 */
	public int checkFields(ArrayList list) {
		return 0;
	}

	public String getAdliyeBirimID() {
		return adliyeBirimID;
	}

	public String getAvukatAdi() {
		return avukatAdi;
	}

	public Integer getAvukatID() {
		return avukatID;
	}

	public String getAvukatSoyadi() {
		return avukatSoyadi;
	}

	public Integer getIcraDaireTip() {
		return icraDaireTip;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}
	
	public BigDecimal getTevziBirimiDosyaID() {
		return tevziBirimiDosyaID;
	}

	public String getTevziEdilenIcraDaireBirimID() {
		return tevziEdilenIcraDaireBirimID;
	}

	public String getTevziSiraTakipTipAciklama() {
		return tevziSiraTakipTipAciklama;
	}

	public String getTevziTarafAdSoyad() {
		return tevziTarafAdSoyad;
	}

	public Timestamp getTevziTarihi() {
		return tevziTarihi;
	}

	public Integer getTevziTip() {
		return tevziTip;
	}
	
	

	public void setAdliyeBirimID(String adliyeBirimID) {
		this.adliyeBirimID = adliyeBirimID;
	}
	
	public void setAvukatAdi(String avukatAdi) {
		this.avukatAdi = avukatAdi;
	}
	
	public void setAvukatID(Integer avukatID) {
		this.avukatID = avukatID;
	}
	
	public void setAvukatSoyadi(String avukatSoyadi) {
		this.avukatSoyadi = avukatSoyadi;
	}
	
	public void setIcraDaireTip(Integer icraDaireTip) {
		this.icraDaireTip = icraDaireTip;
	}
	
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	
	public void setTevziBirimiDosyaID(BigDecimal tevziBirimiDosyaID) {
		this.tevziBirimiDosyaID = tevziBirimiDosyaID;
	}
	
	/**
	 * The parameter is named tevziIcraDaireID, but the value is stored in
	 * tevziEdilenIcraDaireBirimID and read back by getTevziEdilenIcraDaireBirimID.
	 */
	public void setTevziEdilenIcraDaireBirimID(String tevziIcraDaireID) {
		this.tevziEdilenIcraDaireBirimID = tevziIcraDaireID;
	}
	
	public void setTevziSiraTakipTipAciklama(String tevziSiraTakipTipAciklama) {
		this.tevziSiraTakipTipAciklama = tevziSiraTakipTipAciklama;
	}
	
	public void setTevziTarafAdSoyad(String tevziTarafAdSoyad) {
		this.tevziTarafAdSoyad = tevziTarafAdSoyad;
	}
	
	public void setTevziTarihi(Timestamp tevziTarihi) {
		this.tevziTarihi = tevziTarihi;
	}
	
	/**
	 * No range or code check is made, so any Integer, including null, replaces the stored value.
	 */
	public void setTevziTip(Integer tevziTip) {		
		this.tevziTip = tevziTip;
	}

	public String getAdliyeBirimAdi() {
		return adliyeBirimAdi;
	}

	public String getTevziEdilenIcraDaireBirimAdi() {
		return tevziEdilenIcraDaireBirimAdi;
	}

	public void setAdliyeBirimAdi(String adliyeBirimAdi) {
		this.adliyeBirimAdi = adliyeBirimAdi;
	}

	public void setTevziEdilenIcraDaireBirimAdi(String tevziEdilenIcraDaireBirimAdi) {
		this.tevziEdilenIcraDaireBirimAdi = tevziEdilenIcraDaireBirimAdi;
	}

	

	/**
	 * @return the tevziBirimiDosyaEsasNo
	 */
	public String getTevziBirimiDosyaEsasNo() {
		return tevziBirimiDosyaEsasNo;
	}

	/**
	 * @param tevziBirimiDosyaEsasNo the tevziBirimiDosyaEsasNo to set
	 */
	public void setTevziBirimiDosyaEsasNo(String tevziBirimiDosyaEsasNo) {
		this.tevziBirimiDosyaEsasNo = tevziBirimiDosyaEsasNo;
	}

	/**
	 * @return the tevziNo
	 */
	public BigDecimal getTevziNo() {
		return tevziNo;
	}

	/**
	 * @return the tevziYapanPersonelAdi
	 */
	public String getTevziYapanPersonelAdi() {
		return tevziYapanPersonelAdi;
	}

	/**
	 * @return the tevziYapanPersonelID
	 */
	public String getTevziYapanPersonelID() {
		return tevziYapanPersonelID;
	}

	/**
	 * @return the xmlDSSID
	 */
	public String getXmlDSSID() {
		return xmlDSSID;
	}

	/**
	 * @param tevziNo the tevziNo to set
	 */
	public void setTevziNo(BigDecimal tevziNo) {
		this.tevziNo = tevziNo;
	}

	/**
	 * @param tevziYapanPersonelAdi the tevziYapanPersonelAdi to set
	 */
	public void setTevziYapanPersonelAdi(String tevziYapanPersonelAdi) {
		this.tevziYapanPersonelAdi = tevziYapanPersonelAdi;
	}

	/**
	 * @param tevziYapanPersonelID the tevziYapanPersonelID to set
	 */
	public void setTevziYapanPersonelID(String tevziYapanPersonelID) {
		this.tevziYapanPersonelID = tevziYapanPersonelID;
	}

	/**
	 * @param xmlDSSID the xmlDSSID to set
	 */
	public void setXmlDSSID(String xmlDSSID) {
		this.xmlDSSID = xmlDSSID;
	}

	public String getTevziYapanBirimAdi() {
		return tevziYapanBirimAdi;
	}

	public String getTevziYapanBirimID() {
		return tevziYapanBirimID;
	}

	public void setTevziYapanBirimAdi(String tevziYapanBirimAdi) {
		this.tevziYapanBirimAdi = tevziYapanBirimAdi;
	}

	public void setTevziYapanBirimID(String tevziYapanBirimID) {
		this.tevziYapanBirimID = tevziYapanBirimID;
	}

	/**
	 * @return the ggEvrakID
	 */
	public BigDecimal getGgEvrakID() {
		return ggEvrakID;
	}

	/**
	 * @param ggEvrakID the ggEvrakID to set
	 */
	public void setGgEvrakID(BigDecimal ggEvrakID) {
		this.ggEvrakID = ggEvrakID;
	}

	/**
	 * @return the icraDairesiDosyaID
	 */
	public BigDecimal getIcraDairesiDosyaID() {
		return icraDairesiDosyaID;
	}

	/**
	 * @param icraDairesiDosyaID the icraDairesiDosyaID to set
	 */
	public void setIcraDairesiDosyaID(BigDecimal icraDairesiDosyaID) {
		this.icraDairesiDosyaID = icraDairesiDosyaID;
	}

	/**
	 * @return the icraDairesiDosyaEsasNo
	 */
	public String getIcraDairesiDosyaEsasNo() {
		return icraDairesiDosyaEsasNo;
	}

	/**
	 * @param icraDairesiDosyaEsasNo the icraDairesiDosyaEsasNo to set
	 */
	public void setIcraDairesiDosyaEsasNo(String icraDairesiDosyaEsasNo) {
		this.icraDairesiDosyaEsasNo = icraDairesiDosyaEsasNo;
	}

	/**
	 * @return the icraDairesiDosyaYil
	 */
	public String getIcraDairesiDosyaYil() {
		return icraDairesiDosyaYil;
	}

	/**
	 * @param icraDairesiDosyaYil the icraDairesiDosyaYil to set
	 */
	public void setIcraDairesiDosyaYil(String icraDairesiDosyaYil) {
		this.icraDairesiDosyaYil = icraDairesiDosyaYil;
	}

	/**
	 * @return the icraDairesiDosyaTurKod
	 */
	public Integer getIcraDairesiDosyaTurKod() {
		return icraDairesiDosyaTurKod;
	}

	/**
	 * @param icraDairesiDosyaTurKod the icraDairesiDosyaTurKod to set
	 */
	public void setIcraDairesiDosyaTurKod(Integer icraDairesiDosyaTurKod) {
		this.icraDairesiDosyaTurKod = icraDairesiDosyaTurKod;
	}

	/**
	 * @return the taraflar
	 */
	public DVOList getTaraflar() {
		// Returns the stored list itself, so additions or removals made through the result change
		// this object's taraflar.
		return taraflar;
	}

	/**
	 * @param taraflar the taraflar data to set
	 */
	public void setTaraflar(DVOList taraflar) {
		// Keeps the caller's reference rather than a copy, so later changes the caller makes to
		// that list show up here. A null argument clears any list set before.
		this.taraflar = taraflar;
	}
	
	/**
	 * @return the kurumAdi
	 */
	public String getKurumAdi() {
		return kurumAdi;
	}

	/**
	 * @return the kurumID
	 */
	public BigDecimal getKurumID() {
		return kurumID;
	}

	/**
	 * @param kurumAdi the kurumAdi to set
	 */
	public void setKurumAdi(String kurumAdi) {
		this.kurumAdi = kurumAdi;
	}

	/**
	 * @param kurumID the kurumID to set
	 */
	public void setKurumID(BigDecimal kurumID) {
		this.kurumID = kurumID;
	}

	/**
	 * @return the iptalAciklama
	 */
	public String getIptalAciklama() {
		return iptalAciklama;
	}

	/**
	 * @return the iptalEdenPersonel
	 */
	public String getIptalEdenPersonel() {
		return iptalEdenPersonel;
	}

	/**
	 * @param iptalAciklama the iptalAciklama to set
	 */
	public void setIptalAciklama(String iptalAciklama) {
		this.iptalAciklama = iptalAciklama;
	}

	/**
	 * @param iptalEdenPersonel the iptalEdenPersonel to set
	 */
	public void setIptalEdenPersonel(String iptalEdenPersonel) {
		this.iptalEdenPersonel = iptalEdenPersonel;
	}

	/**
	 * @return the tefrikKayitID
	 */
	public BigDecimal getTefrikKayitID() {
		return tefrikKayitID;
	}

	/**
	 * @param tefrikKayitID the tefrikKayitID to set
	 */
	public void setTefrikKayitID(BigDecimal tefrikKayitID) {
		this.tefrikKayitID = tefrikKayitID;
	}

	/**
	 * @return the tlmtStrKayitID
	 */
	public BigDecimal getTlmtStrKayitID() {
		return tlmtStrKayitID;
	}

	/**
	 * @param tlmtStrKayitID the tlmtStrKayitID to set
	 */
	public void setTlmtStrKayitID(BigDecimal tlmtStrKayitID) {
		// Like every setter in this class, it overwrites the old value without comparing, so after
		// repeated calls only the last value is kept.
		this.tlmtStrKayitID = tlmtStrKayitID;
	}
}
