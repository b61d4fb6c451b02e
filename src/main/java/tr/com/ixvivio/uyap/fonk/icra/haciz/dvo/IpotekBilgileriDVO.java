package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds one ipotek record. Names such as ipotekSahibi are kept next to their IDs such as
 * ipotekSahibiID, and nothing keeps each pair in step.
 */
public class IpotekBilgileriDVO extends BaseDVO {

	private BigDecimal kayitID;
	private Timestamp ipotekTarih;
	/**
	 * ipotekTur (Integer) and ipotekTurAd (String) are set separately; no setter derives one from
	 * the other.
	 */
	private Integer ipotekTur;
	private String ipotekTurAd;
	private BigDecimal ipotekBedeli;
	private String ipotekYevmiyeNo;
	private Integer ipotekDerecesi;
	private String ipotekSirasi;
	private BigDecimal ipotekSahibiID;
	private BigDecimal ipotekAlacakliID;
	private BigDecimal ipotekBorcluID;
	/**
	 * The "ipotrk" spelling is also used by the accessors, so the bean property is
	 * ipotrkSahibiDosyaKisiID. Mappings must use that spelling.
	 */
	private BigDecimal ipotrkSahibiDosyaKisiID;
	private String ipotekSahibi;
	private String ipotekAlacakli;
	private String ipotekBorclu;
	private BigDecimal malID;
	private String ipotekTutarTur;
	private String tutarturAciklama;
	private BigDecimal ipotekFaizOran;
	private Timestamp ipotekVadesi;
	/**
	 * A String flag, not a Boolean, so any comparison is done on text.
	 */
	private String iik150cSerhEmriVarmi;
	private String iik150cSerhEmriAciklama;
	private String dosyaNo;
	private String digerIcraDaireAd;
	private String gayrimenkulBagliOlunanIl;
	private String gayrimenkulBagliOlunanIlce;
	private String gayrimenkulBagliOlunanTapuMudurlugu;
	private BigDecimal dosyaID;
	
	
	/**
	 * Always returns 0 and adds nothing to messages. The required-field rule is in checkField,
	 * whose name differs by one letter.
	 */
	public int checkFields(java.util.ArrayList messages) {
		return 0;
	}
	/**
	 * @return Returns the ipotekAlacakliID.
	 */
	public BigDecimal getIpotekAlacakliID() {
		return ipotekAlacakliID;
	}
	/**
	 * @return Returns the ipotekBedeli.
	 */
	public BigDecimal getIpotekBedeli() {
		return ipotekBedeli;
	}
	/**
	 * @return Returns the ipotekBorcluID.
	 */
	public BigDecimal getIpotekBorcluID() {
		return ipotekBorcluID;
	}
	/**
	 * @return Returns the ipotekDerecesi.
	 */
	public Integer getIpotekDerecesi() {
		return ipotekDerecesi;
	}
	/**
	 * @return Returns the ipotekSahibiID.
	 */
	public BigDecimal getIpotekSahibiID() {
		return ipotekSahibiID;
	}
	/**
	 * @return Returns the ipotekSirasi.
	 */
	public String getIpotekSirasi() {
		return ipotekSirasi;
	}
	/**
	 * @return Returns the ipotekTarih.
	 */
	public Timestamp getIpotekTarih() {
		return ipotekTarih;
	}
	/**
	 * @return Returns the ipotekTur.
	 */
	public Integer getIpotekTur() {
		return ipotekTur;
	}
	/**
	 * @return Returns the ipotekYevmiyeNo.
	 */
	public String getIpotekYevmiyeNo() {
		return ipotekYevmiyeNo;
	}
	/**
	 * @return Returns the kayitID.
	 */
	public BigDecimal getKayitID() {
		return kayitID;
	}
	/**
	 * @return Returns the malID.
	 */
	public BigDecimal getMalID() {
		return malID;
	}
	/**
	 * @param ipotekAlacakliID The ipotekAlacakliID to set.
	 */
	public void setIpotekAlacakliID(BigDecimal ipotekAlacakliID) {
		this.ipotekAlacakliID = ipotekAlacakliID;
	}
	/**
	 * @param ipotekBedeli The ipotekBedeli to set.
	 */
	public void setIpotekBedeli(BigDecimal ipotekBedeli) {
		this.ipotekBedeli = ipotekBedeli;
	}
	/**
	 * @param ipotekBorcluID The ipotekBorcluID to set.
	 */
	public void setIpotekBorcluID(BigDecimal ipotekBorcluID) {
		this.ipotekBorcluID = ipotekBorcluID;
	}
	/**
	 * @param ipotekDerecesi The ipotekDerecesi to set.
	 */
	public void setIpotekDerecesi(Integer ipotekDerecesi) {
		this.ipotekDerecesi = ipotekDerecesi;
	}
	/**
	 * @param ipotekSahibiID The ipotekSahibiID to set.
	 */
	public void setIpotekSahibiID(BigDecimal ipotekSahibiID) {
		this.ipotekSahibiID = ipotekSahibiID;
	}
	/**
	 * @param ipotekSirasi The ipotekSirasi to set.
	 */
	public void setIpotekSirasi(String ipotekSirasi) {
		this.ipotekSirasi = ipotekSirasi;
	}
	/**
	 * @param ipotekTarih The ipotekTarih to set.
	 */
	public void setIpotekTarih(Timestamp ipotekTarih) {
		this.ipotekTarih = ipotekTarih;
	}
	/**
	 * @param ipotekTur The ipotekTur to set.
	 */
	public void setIpotekTur(Integer ipotekTur) {
		this.ipotekTur = ipotekTur;
	}
	/**
	 * @param ipotekYevmiyeNo The ipotekYevmiyeNo to set.
	 */
	public void setIpotekYevmiyeNo(String ipotekYevmiyeNo) {
		this.ipotekYevmiyeNo = ipotekYevmiyeNo;
	}
	/**
	 * @param kayitID The kayitID to set.
	 */
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	/**
	 * @param malID The malID to set.
	 */
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}

	public String getIpotekAlacakli() {
		return ipotekAlacakli;
	}
	public String getIpotekBorclu() {
		return ipotekBorclu;
	}
	public String getIpotekSahibi() {
		return ipotekSahibi;
	}
	public void setIpotekAlacakli(String ipotekAlacakli) {
		this.ipotekAlacakli = ipotekAlacakli;
	}
	public void setIpotekBorclu(String ipotekBorclu) {
		this.ipotekBorclu = ipotekBorclu;
	}
	public void setIpotekSahibi(String ipotekSahibi) {
		this.ipotekSahibi = ipotekSahibi;
	}
	/**
	 * @return Returns the ipotekTurAd.
	 */
	public String getIpotekTurAd() {
		return ipotekTurAd;
	}
	/**
	 * @param ipotekTurAd The ipotekTurAd to set.
	 */
	public void setIpotekTurAd(String ipotekTurAd) {
		this.ipotekTurAd = ipotekTurAd;
	}
	/**
	 * @return Returns the ipotrkSahibiDosyaKisiID.
	 */
	public BigDecimal getIpotrkSahibiDosyaKisiID() {
		return ipotrkSahibiDosyaKisiID;
	}
	/**
	 * @param ipotrkSahibiDosyaKisiID The ipotrkSahibiDosyaKisiID to set.
	 */
	public void setIpotrkSahibiDosyaKisiID(BigDecimal ipotrkSahibiDosyaKisiID) {
		this.ipotrkSahibiDosyaKisiID = ipotrkSahibiDosyaKisiID;
	}
	/**
	 * İpotek bilgilerinde zorunlu alanların dolu olup olmadığını kontrol eder
	 * @return boolean
	 */
	public boolean checkField(){
		// Starts true, and each test can only set it to false. The test order does not matter,
		// every test always runs, and one null is enough for a false result.
		boolean ret=true;
		if (ipotekBedeli==null)
			ret=false;
		if (ipotekDerecesi==null)
			ret=false;
		if (ipotekSirasi==null)
			ret=false;
		if (ipotekTarih==null)
			ret=false;
		if (ipotekYevmiyeNo==null)
			ret=false;
		// ipotekTutarTur is required here, but its description field tutarturAciklama is not.
		if (ipotekTutarTur==null)
			ret=false;
		// The party checks use the ID fields only. The name Strings ipotekSahibi, ipotekAlacakli
		// and ipotekBorclu may be null without failing the check.
		if (ipotekSahibiID == null)
			ret=false;
		if (ipotekAlacakliID == null)
			ret=false;
		if (ipotekBorcluID == null)
			ret=false;
		return ret;
	}
	/**
	 * @return Returns the iik150cSerhEmriVarmi.
	 */
	public String getIik150cSerhEmriVarmi() {
		return iik150cSerhEmriVarmi;
	}
	/**
	 * @return Returns the ipotekFaizOran.
	 */
	public BigDecimal getIpotekFaizOran() {
		return ipotekFaizOran;
	}
	/**
	 * @return Returns the ipotekTutarTur.
	 */
	public String getIpotekTutarTur() {
		return ipotekTutarTur;
	}
	/**
	 * @return Returns the ipotekVadesi.
	 */
	public Timestamp getIpotekVadesi() {
		return ipotekVadesi;
	}
	/**
	 * @param iik150cSerhEmriVarmi The iik150cSerhEmriVarmi to set.
	 */
	public void setIik150cSerhEmriVarmi(String iik150cSerhEmriVarmi) {
		this.iik150cSerhEmriVarmi = iik150cSerhEmriVarmi;
	}
	/**
	 * @param ipotekFaizOran The ipotekFaizOran to set.
	 */
	public void setIpotekFaizOran(BigDecimal ipotekFaizOran) {
		this.ipotekFaizOran = ipotekFaizOran;
	}
	/**
	 * @param ipotekTutarTur The ipotekTutarTur to set.
	 */
	public void setIpotekTutarTur(String ipotekTutarTur) {
		this.ipotekTutarTur = ipotekTutarTur;
	}
	/**
	 * @param ipotekVadesi The ipotekVadesi to set.
	 */
	public void setIpotekVadesi(Timestamp ipotekVadesi) {
		this.ipotekVadesi = ipotekVadesi;
	}
	/**
	 * @return Returns the digerIcraDaireAd.
	 */
	public String getDigerIcraDaireAd() {
		return digerIcraDaireAd;
	}
	/**
	 * @return Returns the dosyaNo.
	 */
	public String getDosyaNo() {
		return dosyaNo;
	}
	/**
	 * @param digerIcraDaireAd The digerIcraDaireAd to set.
	 */
	public void setDigerIcraDaireAd(String digerIcraDaireAd) {
		this.digerIcraDaireAd = digerIcraDaireAd;
	}
	/**
	 * @param dosyaNo The dosyaNo to set.
	 */
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	/**
	 * @return Returns the tutarturAciklama.
	 */
	public String getTutarturAciklama() {
		return tutarturAciklama;
	}
	/**
	 * @param tutarturAciklama The tutarturAciklama to set.
	 */
	public void setTutarturAciklama(String tutarturAciklama) {
		this.tutarturAciklama = tutarturAciklama;
	}
	/**
	 * @return Returns the iik150cSerhEmriAciklama.
	 */
	public String getIik150cSerhEmriAciklama() {
		return iik150cSerhEmriAciklama;
	}
	/**
	 * @param iik150cSerhEmriAciklama The iik150cSerhEmriAciklama to set.
	 */
	public void setIik150cSerhEmriAciklama(String iik150cSerhEmriAciklama) {
		this.iik150cSerhEmriAciklama = iik150cSerhEmriAciklama;
	}
	/**
	 * @return Returns the gayrimenkulBagliOlunanIl.
	 */
	public String getGayrimenkulBagliOlunanIl() {
		return gayrimenkulBagliOlunanIl;
	}
	/**
	 * @return Returns the gayrimenkulBagliOlunanIlce.
	 */
	public String getGayrimenkulBagliOlunanIlce() {
		return gayrimenkulBagliOlunanIlce;
	}
	/**
	 * @return Returns the gayrimenkulBagliOlunanTapuMudurlugu.
	 */
	public String getGayrimenkulBagliOlunanTapuMudurlugu() {
		return gayrimenkulBagliOlunanTapuMudurlugu;
	}
	/**
	 * @param gayrimenkulBagliOlunanIl The gayrimenkulBagliOlunanIl to set.
	 */
	public void setGayrimenkulBagliOlunanIl(String gayrimenkulBagliOlunanIl) {
		this.gayrimenkulBagliOlunanIl = gayrimenkulBagliOlunanIl;
	}
	/**
	 * @param gayrimenkulBagliOlunanIlce The gayrimenkulBagliOlunanIlce to set.
	 */
	public void setGayrimenkulBagliOlunanIlce(String gayrimenkulBagliOlunanIlce) {
		this.gayrimenkulBagliOlunanIlce = gayrimenkulBagliOlunanIlce;
	}
	/**
	 * @param gayrimenkulBagliOlunanTapuMudurlugu The gayrimenkulBagliOlunanTapuMudurlugu to set.
	 */
	public void setGayrimenkulBagliOlunanTapuMudurlugu(
			String gayrimenkulBagliOlunanTapuMudurlugu) {
		this.gayrimenkulBagliOlunanTapuMudurlugu = gayrimenkulBagliOlunanTapuMudurlugu;
	}
	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	/**
	 * @param dosyaID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
}
