package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds one record's values as plain nullable properties. No setter checks or converts its input,
 * so null always means "not set", never zero or an empty value.
 */
public class HaczedilmisMalBilgileriDVO extends BaseDVO {

	private BigDecimal malID;
	private String malAciklamasi;
	/**
	 * The Integer fields here (malTipi, malDurum, istihkakVar, kiymetTakdirItirazDurumu) can be
	 * null. Unboxing one to int without a null check throws a NullPointerException.
	 */
	private Integer malTipi;
	/**
	 * BigDecimal equals also compares scale, so 1 and 1.00 are not equal. Compare amounts and IDs
	 * with compareTo, which treats them as equal.
	 */
	private BigDecimal takdirEdilenKiymet;
	/**
	 * Declared with the fully qualified name, but it is the same java.math.BigDecimal type as the
	 * imported fields.
	 */
	private java.math.BigDecimal hrktkayitID;
	/**
	 * Timestamp is mutable, and the getter returns the stored object itself. A caller that calls
	 * setTime on it changes this object's value too.
	 */
	private java.sql.Timestamp hacizTarihi;
	private String hacizAdresi;
	private String iliskiliYediEmin;
	/**
	 * Nothing here ties miktar to miktarTur or miktarTurAciklama. Callers that change one must
	 * keep the other two consistent themselves.
	 */
	private BigDecimal miktar;
	private String miktarTur;
	private String miktarTurAciklama;
	private Timestamp kiymetTakdirTarih;
	private Timestamp kiymetTakdirKesifTarih;
	private Integer malDurum; 
	/**
	 * The setter stores the given reference, and the getter returns it. Changes made through
	 * either reference are seen by both holders.
	 */
	private GayrimenkulDVO gayrimenkulDVO;
	/**
	 * kdvOran is text, not a number. Any calculation has to parse it first, and non-numeric text
	 * will make that parse fail.
	 */
	private String kdvOran;
	private BigDecimal malGrupYedID;
	private BigDecimal adresID;
	private String kiymetTakdiriGuncellemeAciklama;
	private BigDecimal hacizKayitID;
	private Integer istihkakVar;
	private String kiymetTakdirItirazAciklama;
	private Timestamp kiymetTakdirItirazTarihi;
	private Integer kiymetTakdirItirazDurumu;
	
	
/**
	 * @return Returns the hacizAdresi.
	 */
	public String getHacizAdresi() {
		return hacizAdresi;
	}
	/**
	 * @return Returns the hacizTarihi.
	 */
	public Timestamp getHacizTarihi() {
		return hacizTarihi;
	}
	/**
	 * @return Returns the malAciklamasi.
	 */
	public String getMalAciklamasi() {
		return malAciklamasi;
	}
	/**
	 * @return Returns the malID.
	 */
	public BigDecimal getMalID() {
		return malID;
	}
	/**
	 * @return Returns the takdirEdilenKiymet.
	 */
	public BigDecimal getTakdirEdilenKiymet() {
		return takdirEdilenKiymet;
	}
	/**
	 * @param hacizAdresi The hacizAdresi to set.
	 */
	public void setHacizAdresi(String hacizAdresi) {
		this.hacizAdresi = hacizAdresi;
	}
	/**
	 * @param hacizTarihi The hacizTarihi to set.
	 */
	public void setHacizTarihi(Timestamp hacizTarihi) {
		this.hacizTarihi = hacizTarihi;
	}
	/**
	 * @param malAciklamasi The malAciklamasi to set.
	 */
	public void setMalAciklamasi(String malAciklamasi) {
		this.malAciklamasi = malAciklamasi;
	}
	/**
	 * @param malID The malID to set.
	 */
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}
	/**
	 * @param takdirEdilenKiymet The takdirEdilenKiymet to set.
	 */
	public void setTakdirEdilenKiymet(BigDecimal takdirEdilenKiymet) {
		this.takdirEdilenKiymet = takdirEdilenKiymet;
	}
	
	/**
	 * @return Returns the malTipi.
	 */
	public Integer getMalTipi() {
		return malTipi;
	}
	/**
	 * @param malTipi The malTipi to set.
	 */
	public void setMalTipi(Integer malTipi) {
		this.malTipi = malTipi;
	}
	/**
	 * @return Returns the hrktkayitID.
	 */
	public java.math.BigDecimal getHrktkayitID() {
		return hrktkayitID;
	}
	/**
	 * @param hrktkayitID The hrktkayitID to set.
	 */
	public void setHrktkayitID(java.math.BigDecimal hrktkayitID) {
		this.hrktkayitID = hrktkayitID;
	}
	/**
	 * @return Returns the miktar.
	 */
	public BigDecimal getMiktar() {
		return miktar;
	}
	/**
	 * @return Returns the miktarTur.
	 */
	public String getMiktarTur() {
		return miktarTur;
	}
	/**
	 * @return Returns the miktarTurAciklama.
	 */
	public String getMiktarTurAciklama() {
		return miktarTurAciklama;
	}
	/**
	 * @param miktar The miktar to set.
	 */
	public void setMiktar(BigDecimal miktar) {
		this.miktar = miktar;
	}
	/**
	 * @param miktarTur The miktarTur to set.
	 */
	public void setMiktarTur(String miktarTur) {
		this.miktarTur = miktarTur;
	}
	/**
	 * @param miktarTurAciklama The miktarTurAciklama to set.
	 */
	public void setMiktarTurAciklama(String miktarTurAciklama) {
		this.miktarTurAciklama = miktarTurAciklama;
	}
	/**
	 * @return Returns the kiymetTakdirTarih.
	 */
	public Timestamp getKiymetTakdirTarih() {
		return kiymetTakdirTarih;
	}
	/**
	 * @param kiymetTakdirTarih The kiymetTakdirTarih to set.
	 */
	public void setKiymetTakdirTarih(Timestamp kiymetTakdirTarih) {
		this.kiymetTakdirTarih = kiymetTakdirTarih;
	}
	/**
	 * @return Returns the kiymetTakdirKesifTarih.
	 */
	public Timestamp getKiymetTakdirKesifTarih() {
		return kiymetTakdirKesifTarih;
	}
	/**
	 * @param kiymetTakdirKesifTarih The kiymetTakdirKesifTarih to set.
	 */
	public void setKiymetTakdirKesifTarih(Timestamp kiymetTakdirKesifTarih) {
		this.kiymetTakdirKesifTarih = kiymetTakdirKesifTarih;
	}
	/**
	 * @return Returns the malDurum.
	 */
	public Integer getMalDurum() {
		return malDurum;
	}
	/**
	 * @param malDurumDegeri The malDurum to set.
	 */
	public void setMalDurum(Integer malDurumDegeri) {
		this.malDurum = malDurumDegeri;
	}
	
	/**
	 * @return Returns the gayrimenkulDVO.
	 */
	public GayrimenkulDVO getGayrimenkulDVO() {
		return gayrimenkulDVO;
	}
	/**
	 * @param gayrimenkulDVO The gayrimenkulDVO to set.
	 */
	public void setGayrimenkulDVO(GayrimenkulDVO gayrimenkulDVO) {
		this.gayrimenkulDVO = gayrimenkulDVO;
	}
	/**
	 * @return Returns the kdvOran.
	 */
	public String getKdvOran() {
		return kdvOran;
	}
	/**
	 * @param kdvOran The kdvOran to set.
	 */
	public void setKdvOran(String kdvOran) {
		this.kdvOran = kdvOran;
	}
	/**
	 * Always returns 0 and never adds to messages. An instance passes this check whichever of its
	 * fields are null.
	 */
	public int checkFields(java.util.ArrayList messages) {
		return 0;
	}
	
	
	/**
	 * @return Returns the adresID.
	 */
	public BigDecimal getAdresID() {
		return adresID;
	}
	/**
	 * @return Returns the malGrupYedID.
	 */
	public BigDecimal getMalGrupYedID() {
		return malGrupYedID;
	}
	/**
	 * @param adresID The adresID to set.
	 */
	public void setAdresID(BigDecimal adresID) {
		this.adresID = adresID;
	}
	/**
	 * @param mallarGrupYedID The malGrupYedID to set.
	 */
	public void setMalGrupYedID(BigDecimal mallarGrupYedID) {
		this.malGrupYedID = mallarGrupYedID;
	}
	/**
	 * @return Returns the kiymetTakdiriGuncellemeAciklama.
	 */
	public String getKiymetTakdiriGuncellemeAciklama() {
		return kiymetTakdiriGuncellemeAciklama;
	}
	/**
	 * @param kiymetTakdiriGuncellemeAciklama The kiymetTakdiriGuncellemeAciklama to set.
	 */
	public void setKiymetTakdiriGuncellemeAciklama(
			String kiymetTakdiriGuncellemeAciklama) {
		this.kiymetTakdiriGuncellemeAciklama = kiymetTakdiriGuncellemeAciklama;
	}
	/**
	 * @return Returns the iliskiliYediEmin.
	 */
	public String getIliskiliYediEmin() {
		return iliskiliYediEmin;
	}
	/**
	 * @param iliskiliYediEmin The iliskiliYediEmin to set.
	 */
	public void setIliskiliYediEmin(String iliskiliYediEmin) {
		this.iliskiliYediEmin = iliskiliYediEmin;
	}
	/**
	 * @return Returns the hacizKayitID.
	 */
	public BigDecimal getHacizKayitID() {
		return hacizKayitID;
	}
	/**
	 * @param hacizKayitID The hacizKayitID to set.
	 */
	public void setHacizKayitID(BigDecimal hacizKayitID) {
		this.hacizKayitID = hacizKayitID;
	}
	/**
	 * @return Returns the istihkakVar.
	 */
	public Integer getIstihkakVar() {
		return istihkakVar;
	}
	/**
	 * @param istihkakVar The istihkakVar to set.
	 */
	public void setIstihkakVar(Integer istihkakVar) {
		this.istihkakVar = istihkakVar;
	}
	/**
	 * @return Returns the kiymetTakdirItirazAciklama.
	 */
	public String getKiymetTakdirItirazAciklama() {
		return kiymetTakdirItirazAciklama;
	}
	/**
	 * @return Returns the kiymetTakdirItirazDurumu.
	 */
	public Integer getKiymetTakdirItirazDurumu() {
		return kiymetTakdirItirazDurumu;
	}
	/**
	 * @return Returns the kiymetTakdirItirazTarihi.
	 */
	public Timestamp getKiymetTakdirItirazTarihi() {
		return kiymetTakdirItirazTarihi;
	}
	/**
	 * @param kiymetTakdirItirazAciklama The kiymetTakdirItirazAciklama to set.
	 */
	public void setKiymetTakdirItirazAciklama(String kiymetTakdirItirazAciklama) {
		this.kiymetTakdirItirazAciklama = kiymetTakdirItirazAciklama;
	}
	/**
	 * @param kiymetTakdirItirazDurumu The kiymetTakdirItirazDurumu to set.
	 */
	public void setKiymetTakdirItirazDurumu(Integer kiymetTakdirItirazDurumu) {
		this.kiymetTakdirItirazDurumu = kiymetTakdirItirazDurumu;
	}
	/**
	 * @param kiymetTakdirItirazTarihi The kiymetTakdirItirazTarihi to set.
	 */
	public void setKiymetTakdirItirazTarihi(Timestamp kiymetTakdirItirazTarihi) {
		this.kiymetTakdirItirazTarihi = kiymetTakdirItirazTarihi;
	}
}
