/*
 * A wide data holder for one record. It has scalar fields (BigDecimal keys and amounts, Integer
 * codes, Timestamps and Strings) plus four nested DVO objects and a DVOList that travel with it.
 * Every accessor simply stores or returns the reference, so the nested objects and Timestamps are
 * shared with whoever set them. checkFields requires nothing, and updateMalDVO is the only field
 * that starts with a non-null value. No accessor depends on another, so they may be called in any
 * order.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class MalDVO extends BaseDVO{

	private BigDecimal malID;
	private BigDecimal dosyaID;
	private BigDecimal evrakID;
	private String malAciklama;
	/**
	 * The Integer code fields such as malTip, malDurum and satisSekli are null until set.
	 * Comparing one with == against an int unboxes it and throws NullPointerException while it is
	 * unset.
	 */
	private Integer malTip;
	private Integer malDurum;
	private BigDecimal hacizKurumID;
	private Integer satisSekli;
	private Timestamp malIlgiliTarih;
	private BigDecimal malIlgiliKayitID;
	private String malSeriNo;
	/**
	 * Unlike the other keys in this class, talimatBirimID is a String, so it is set and compared
	 * as text rather than as a number.
	 */
	private String talimatBirimID;
	private BigDecimal gidenGelenTalimatKayitID;
	
	/**
	 * vergiBorcuTutar, kdvOran, sozlesmeDegeri, takdirEdilenDegeri and faiz are BigDecimal, so
	 * they keep the exact value and scale passed in. equals treats 1.0 and 1.00 as different,
	 * while compareTo treats them as equal.
	 */
	private BigDecimal vergiBorcuTutar;
	private Integer vergiBorcuDurum;
	private BigDecimal kdvOran;

	/**
	 * The nested DVOs are held by reference, so changes made to them after setGayrimenkulDVO and
	 * the similar setters are visible through this object. Any of them may be null.
	 */
	private GayrimenkulDVO gayrimenkulDVO;
	private DigerMalBilgisiDVO digerMalBilgisiDVO;
	private TasitDVO tasitDVO;
	private MenkulHacizDVO menkulHacizDVO;
	/**
	 * Holds a further list attached by a caller; this class neither fills nor reads it.
	 */
	private DVOList dvoList;
	private BigDecimal sozlesmeDegeri;
	private BigDecimal takdirEdilenDegeri;
	private String istihkakIddiasiDurum;
	/**
	 * The share is kept as a String, so no numeric range or format is enforced here.
	 */
	private String malSahibiHisseOrani;
	private BigDecimal malGrupYediEminID;
	/**
	 * A primitive boolean defaulting to false, so isUpdateMalDVO returns false on a fresh object
	 * and can never be null, unlike the wrapper-typed fields.
	 */
	private boolean updateMalDVO = false;
	private Integer hacizRehinKaydi;
	private Integer malIptalTip;
	private String malIptalAciklama;
	private BigDecimal hacizHtkStrKayitID;
	/**
	 * sure, kayitTarihi and malIlgiliTarih are all returned as the same mutable Timestamp instance
	 * that was set.
	 */
	private Timestamp sure;
	/**
	 * derece and dereceSerbest are separate Strings; this class never copies one into the other,
	 * so each must be set on its own.
	 */
	private String dereceSerbest;
	private String derece;
	private Integer sira;
	private BigDecimal faiz;
	private String mahiyeti;
	private Timestamp kayitTarihi;
	private String yevmiyeNo;
	private String kiymetTakdirItirazAciklama;
	private Timestamp kiymetTakdirItirazTarihi;
	private Integer kiymetTakdirItirazDurumu;
  
	public MalDVO()
	{
		super();
	}

	/**
	 * Returns 0 without touching emptylist, so no field here is required and a null list is
	 * accepted.
	 */
	public int checkFields(@SuppressWarnings("rawtypes") ArrayList emptylist)
	{
		int emptyCount = 0;
		return emptyCount;
	}
	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public BigDecimal getHacizKurumID() {
		return hacizKurumID;
	}

	public String getMalAciklama() {
		return malAciklama;
	}

	public Integer getMalDurum() {
		return malDurum;
	}

	public BigDecimal getMalID() {
		return malID;
	}

	public Integer getMalTip() {
		return malTip;
	}

	public Integer getSatisSekli() {
		return satisSekli;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public void setHacizKurumID(BigDecimal hacizKurumID) {
		this.hacizKurumID = hacizKurumID;
	}

	public void setMalAciklama(String malAciklama) {
		this.malAciklama = malAciklama;
	}

	public void setMalDurum(Integer malDurum) {
		this.malDurum = malDurum;
	}

	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}

	public void setMalTip(Integer malTip) {
		this.malTip = malTip;
	}

	public void setSatisSekli(Integer satisSekli) {
		this.satisSekli = satisSekli;
	}
	public BigDecimal getEvrakID() {
		return evrakID;
	}
	
	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}
	public Timestamp getMalIlgiliTarih() {
		return malIlgiliTarih;
	}
	
	public void setMalIlgiliTarih(Timestamp malIlgiliTarih) {
		this.malIlgiliTarih = malIlgiliTarih;
	}
	public BigDecimal getMalIlgiliKayitID() {
		return malIlgiliKayitID;
	}
	
	public void setMalIlgiliKayitID(BigDecimal malIlgiliKayitID) {
		this.malIlgiliKayitID = malIlgiliKayitID;
	}
	public BigDecimal getGidenGelenTalimatKayitID() {
		return gidenGelenTalimatKayitID;
	}
	
	public String getMalSeriNo() {
		return malSeriNo;
	}
	public String getTalimatBirimID() {
		return talimatBirimID;
	}
	
	public void setGidenGelenTalimatKayitID(BigDecimal gidenGelenTalimatKayitID) {
		this.gidenGelenTalimatKayitID = gidenGelenTalimatKayitID;
	}
	
	public void setMalSeriNo(String malSeriNo) {
		this.malSeriNo = malSeriNo;
	}
	public void setTalimatBirimID(String talimatBirimID) {
		this.talimatBirimID = talimatBirimID;
	}
	public Integer getVergiBorcuDurum() {
		return vergiBorcuDurum;
	}
	
	public BigDecimal getVergiBorcuTutar() {
		return vergiBorcuTutar;
	}
	
	public void setVergiBorcuDurum(Integer vergiBorcuDurum) {
		this.vergiBorcuDurum = vergiBorcuDurum;
	}
	
	public void setVergiBorcuTutar(BigDecimal vergiBorcuTutar) {
		this.vergiBorcuTutar = vergiBorcuTutar;
	}
	/**
	 * Returns the list reference exactly as set, or null if setDvoList was never called.
	 */
	public DVOList getDvoList() {
		return dvoList;
	}
	public GayrimenkulDVO getGayrimenkulDVO() {
		return gayrimenkulDVO;
	}
	
	public void setDvoList(DVOList dvoList) {
		this.dvoList = dvoList;
	}
	public void setGayrimenkulDVO(GayrimenkulDVO gayrimenkulDVO) {
		this.gayrimenkulDVO = gayrimenkulDVO;
	}
	public BigDecimal getSozlesmeDegeri() {
		return sozlesmeDegeri;
	}
	
	public void setSozlesmeDegeri(BigDecimal sozlesmeDegeri) {
		this.sozlesmeDegeri = sozlesmeDegeri;
	}
	public DigerMalBilgisiDVO getDigerMalBilgisiDVO() {
		return digerMalBilgisiDVO;
	}
	
	public void setDigerMalBilgisiDVO(DigerMalBilgisiDVO digerMalBilgisiDVO) {
		this.digerMalBilgisiDVO = digerMalBilgisiDVO;
	}
	public BigDecimal getTakdirEdilenDegeri() {
		return takdirEdilenDegeri;
	}
	
	public void setTakdirEdilenDegeri(BigDecimal takdirEdilenDegeri) {
		this.takdirEdilenDegeri = takdirEdilenDegeri;
	}
	public String getIstihkakIddiasiDurum() {
		return istihkakIddiasiDurum;
	}

	public void setIstihkakIddiasiDurum(String istihkakIddiasiDurum) {
		this.istihkakIddiasiDurum = istihkakIddiasiDurum;
	}

	public TasitDVO getTasitDVO() {
		return tasitDVO;
	}

	public void setTasitDVO(TasitDVO tasitDVO) {
		this.tasitDVO = tasitDVO;
	}

	public BigDecimal getMalGrupYediEminID() {
		return malGrupYediEminID;
	}

	public void setMalGrupYediEminID(BigDecimal malGrupYediEminID) {
		this.malGrupYediEminID = malGrupYediEminID;
	}

	/**
	 * Uses the is prefix that JavaBeans property access expects for a primitive boolean, so tools
	 * that map properties by name see it as updateMalDVO.
	 */
	public boolean isUpdateMalDVO() {
		return updateMalDVO;
	}

	public void setUpdateMalDVO(boolean updateMalDVO) {
		this.updateMalDVO = updateMalDVO;
	}

	public Integer getHacizRehinKaydi() {
		return hacizRehinKaydi;
	}

	public void setHacizRehinKaydi(Integer hacizRehinKaydi) {
		this.hacizRehinKaydi = hacizRehinKaydi;
	}
	
	public MenkulHacizDVO getMenkulHacizDVO() {
		return menkulHacizDVO;
	}

	public void setMenkulHacizDVO(MenkulHacizDVO menkulHacizDVO) {
		this.menkulHacizDVO = menkulHacizDVO;
	}
	public String getMalIptalAciklama() {
		return malIptalAciklama;
	}
	
	public Integer getMalIptalTip() {
		return malIptalTip;
	}
	
	public void setMalIptalAciklama(String malIptalAciklama) {
		this.malIptalAciklama = malIptalAciklama;
	}
	
	public void setMalIptalTip(Integer malIptalTip) {
		this.malIptalTip = malIptalTip;
	}
	public BigDecimal getHacizHtkStrKayitID() {
		return hacizHtkStrKayitID;
	}
	
	public void setHacizHtkStrKayitID(BigDecimal hacizHtkStrKayitID) {
		this.hacizHtkStrKayitID = hacizHtkStrKayitID;
	}

	public String getMalSahibiHisseOrani() {
		return malSahibiHisseOrani;
	}

	public void setMalSahibiHisseOrani(String malSahibiHisseOrani) {
		this.malSahibiHisseOrani = malSahibiHisseOrani;
	}

	public String getDereceSerbest() {
		return dereceSerbest;
	}

	public BigDecimal getFaiz() {
		return faiz;
	}

	public Timestamp getKayitTarihi() {
		return kayitTarihi;
	}

	public String getMahiyeti() {
		return mahiyeti;
	}

	public Integer getSira() {
		return sira;
	}

	public Timestamp getSure() {
		return sure;
	}

	public String getYevmiyeNo() {
		return yevmiyeNo;
	}

	public void setDereceSerbest(String dereceSerbest) {
		this.dereceSerbest = dereceSerbest;
	}

	public void setFaiz(BigDecimal faiz) {
		this.faiz = faiz;
	}

	public void setKayitTarihi(Timestamp kayitTarihi) {
		this.kayitTarihi = kayitTarihi;
	}

	public void setMahiyeti(String mahiyeti) {
		this.mahiyeti = mahiyeti;
	}

	public void setSira(Integer sira) {
		this.sira = sira;
	}

	public void setSure(Timestamp sure) {
		this.sure = sure;
	}

	public void setYevmiyeNo(String yevmiyeNo) {
		this.yevmiyeNo = yevmiyeNo;
	}

	public String getDerece() {
		return derece;
	}

	public void setDerece(String derece) {
		this.derece = derece;
	}

	public BigDecimal getKdvOran() {
		return kdvOran;
	}

	public void setKdvOran(BigDecimal kdvOran) {
		this.kdvOran = kdvOran;
	}

	public String getKiymetTakdirItirazAciklama() {
		return kiymetTakdirItirazAciklama;
	}

	public Integer getKiymetTakdirItirazDurumu() {
		return kiymetTakdirItirazDurumu;
	}

	/**
	 * The three kiymetTakdirItiraz fields are independent: setting kiymetTakdirItirazDurumu does
	 * not set the date or the text, so all three must be filled separately.
	 */
	public Timestamp getKiymetTakdirItirazTarihi() {
		return kiymetTakdirItirazTarihi;
	}

	public void setKiymetTakdirItirazAciklama(String kiymetTakdirItirazAciklama) {
		this.kiymetTakdirItirazAciklama = kiymetTakdirItirazAciklama;
	}

	public void setKiymetTakdirItirazDurumu(Integer kiymetTakdirItirazDurumu) {
		this.kiymetTakdirItirazDurumu = kiymetTakdirItirazDurumu;
	}

	public void setKiymetTakdirItirazTarihi(Timestamp kiymetTakdirItirazTarihi) {
		this.kiymetTakdirItirazTarihi = kiymetTakdirItirazTarihi;
	}	
}
