/*
 * Carries the state of one mal entry within a haciz as a mutable bean: the linked MalDVO and
 * malID, yeddi emin settings, quantity and unit, and kiymet takdiri values with their dates,
 * previous value and itiraz details. Every setter only assigns its own field, so no field is
 * derived from another and they can be filled in any order. checkFields returns 0 for any list and
 * leaves it unchanged, so no validation happens in this class. All fields start as null.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HacizHrktStrDVO extends BaseDVO
{
	/**
	 * malDVO and malID sit side by side with no link in code: setMalID does not update malDVO and
	 * setMalDVO does not update malID, so a caller that changes one has to update the other itself
	 * if they should match.
	 */
	private MalDVO malDVO;
	private BigDecimal kayitID;
	private BigDecimal malID;
	private String aciklama;
	/**
	 * Setting kiymetBilgisi does not move the old value into oncekiKiymetBilgisi; each is written
	 * only through its own setter, so keeping the previous value is left to the caller.
	 */
	private BigDecimal kiymetBilgisi;
	private BigDecimal yeddiEminID;
	private String gecerliligi;
	private BigDecimal hacizKayitID;
	private String hacizIstirakHaciziBilgisi;
	/**
	 * Integer fields such as malDurumu, yeddiEminTarifeOrani and hacizDusmeNedeni are boxed and
	 * null until set, so unboxing an unset value into an int throws NullPointerException.
	 */
	private Integer malDurumu;
	/**
	 * yeddiEminUcretIstedimi, gecerliligi and hacizIstirakHaciziBilgisi are Strings stored
	 * unchanged; nothing here checks or normalises their content.
	 */
	private String yeddiEminUcretIstedimi;
	private Integer yeddiEminTarifeOrani;
	/**
	 * Unlike HacizGenelDVO, talimatKayitID is a String here, so a BigDecimal copied over must be
	 * converted, and the method matters: new BigDecimal("1E+3") gives "1000" through toPlainString
	 * but "1E+3" through toString.
	 */
	private String talimatKayitID;
	/**
	 * Amount and unit are stored apart, so changing malMiktari leaves malMiktariBirim as it was;
	 * BigDecimal keeps scale, so 2.50 and 2.5 are equal by compareTo but not by equals.
	 */
	private BigDecimal malMiktari;
	private String malMiktariBirim;
	private Integer yeddiEminDepoKisiDurum;
	private Integer hacizDusmeNedeni;
	private BigDecimal dosyaID;
	private BigDecimal evrakID;
	/**
	 * Each Timestamp field is mutable and its getter returns the stored instance, so altering a
	 * returned value with setTime or setNanos changes this object's state directly.
	 */
	private Timestamp kymtTakdrGirGuncelTarih;
	private Timestamp kymtTakdirKesifTarih;
	private BigDecimal oncekiKiymetBilgisi;
	private Timestamp kymtTakdirHazirlamaTarih;
	private BigDecimal sozlesmeDegeri;
	/**
	 * A separate field from yeddiEminID; neither setter touches the other, so both may hold
	 * different values at once.
	 */
	private BigDecimal malGrupYediEminID;	
	private Timestamp kiymetTakdiriKesinlesmeTrh;
	private String kiymetTakdiriGuncellemeAciklama;
	private Integer yeddiEmindenCiktiHspYpld;
	private String kiymetTakdirItirazAciklama;
	private Timestamp kiymetTakdirItirazTarihi;
	private Integer kiymetTakdirItirazDurumu;

	
	/**
	 * Reads nothing from the list and adds nothing to it, returning 0 for any argument, so a
	 * caller collecting messages in that list gets none from this class.
	 */
	@Override
	public int checkFields(ArrayList list)
	{

		return 0;

	}

	public String getAciklama()
	{
		return aciklama;
	}

	public String getGecerliligi()
	{
		return gecerliligi;
	}

	public String getHacizIstirakHaciziBilgisi()
	{
		return hacizIstirakHaciziBilgisi;
	}

	public BigDecimal getHacizKayitID()
	{
		return hacizKayitID;
	}

	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	public BigDecimal getKiymetBilgisi()
	{
		return kiymetBilgisi;
	}

	public Integer getMalDurumu()
	{
		return malDurumu;
	}

	public BigDecimal getMalID()
	{
		return malID;
	}

	public BigDecimal getMalMiktari()
	{
		return malMiktari;
	}

	public String getMalMiktariBirim()
	{
		return malMiktariBirim;
	}

	public String getTalimatKayitID()
	{
		return talimatKayitID;
	}

	public BigDecimal getYeddiEminID()
	{
		return yeddiEminID;
	}

	public Integer getYeddiEminTarifeOrani()
	{
		return yeddiEminTarifeOrani;
	}

	public String getYeddiEminUcretIstedimi()
	{
		return yeddiEminUcretIstedimi;
	}

	public void setAciklama(String aciklama)
	{
		this.aciklama = aciklama;
	}

	public void setGecerliligi(String gecerliligi)
	{
		this.gecerliligi = gecerliligi;
	}

	public void setHacizIstirakHaciziBilgisi(String string)
	{
		hacizIstirakHaciziBilgisi = string;
	}

	public void setHacizKayitID(BigDecimal hacizKayitID)
	{
		this.hacizKayitID = hacizKayitID;
	}

	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	public void setKiymetBilgisi(BigDecimal kiymetBilgisi)
	{
		this.kiymetBilgisi = kiymetBilgisi;
	}

	public void setMalDurumu(Integer malDurumu)
	{
		this.malDurumu = malDurumu;
	}

	public void setMalID(BigDecimal malID)
	{
		this.malID = malID;
	}

	public void setMalMiktari(BigDecimal malMiktari)
	{
		this.malMiktari = malMiktari;
	}

	public void setMalMiktariBirim(String malMiktariBirim)
	{
		this.malMiktariBirim = malMiktariBirim;
	}

	public void setTalimatKayitID(String talimatKayitID)
	{
		this.talimatKayitID = talimatKayitID;
	}

	public void setYeddiEminID(BigDecimal yeddiEminID)
	{
		this.yeddiEminID = yeddiEminID;
	}

	public void setYeddiEminTarifeOrani(Integer yeddiEminTarifeOrani)
	{
		this.yeddiEminTarifeOrani = yeddiEminTarifeOrani;
	}

	public void setYeddiEminUcretIstedimi(String yeddiEminUcretIstedimi)
	{
		this.yeddiEminUcretIstedimi = yeddiEminUcretIstedimi;
	}

	public Integer getYeddiEminDepoKisiDurum() {
		return yeddiEminDepoKisiDurum;
	}

	public void setYeddiEminDepoKisiDurum(Integer yeddiEminDepoKisiDurum) {
		this.yeddiEminDepoKisiDurum = yeddiEminDepoKisiDurum;
	}

	public Integer getHacizDusmeNedeni() {
		return hacizDusmeNedeni;
	}

	public void setHacizDusmeNedeni(Integer hacizDusmeNedeni) {
		this.hacizDusmeNedeni = hacizDusmeNedeni;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public BigDecimal getEvrakID() {
		return evrakID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}

	public Timestamp getKymtTakdrGirGuncelTarih() {
		return kymtTakdrGirGuncelTarih;
	}

	public void setKymtTakdrGirGuncelTarih(Timestamp kymtTakdrGirGuncelTarih) {
		this.kymtTakdrGirGuncelTarih = kymtTakdrGirGuncelTarih;
	}

	public Timestamp getKymtTakdirKesifTarih() {
		return kymtTakdirKesifTarih;
	}

	public void setKymtTakdirKesifTarih(Timestamp kymtTakdirKesifTarih) {
		this.kymtTakdirKesifTarih = kymtTakdirKesifTarih;
	}

	public BigDecimal getOncekiKiymetBilgisi() {
		return oncekiKiymetBilgisi;
	}

	public Timestamp getKymtTakdirHazirlamaTarih() {
		return kymtTakdirHazirlamaTarih;
	}

	public void setOncekiKiymetBilgisi(BigDecimal oncekiKiymetBilgisi) {
		this.oncekiKiymetBilgisi = oncekiKiymetBilgisi;
	}

	public void setKymtTakdirHazirlamaTarih(Timestamp kymtTakdirHazirlamaTarih) {
		this.kymtTakdirHazirlamaTarih = kymtTakdirHazirlamaTarih;
	}

	public BigDecimal getSozlesmeDegeri() {
		return sozlesmeDegeri;
	}

	public void setSozlesmeDegeri(BigDecimal sozlesmeDegeri) {
		this.sozlesmeDegeri = sozlesmeDegeri;
	}

	public MalDVO getMalDVO() {
		return malDVO;
	}

	/**
	 * Stores the given MalDVO reference as is, so later changes other code makes to that object
	 * are visible through getMalDVO.
	 */
	public void setMalDVO(MalDVO malDVO) {
		this.malDVO = malDVO;
	}

	public Timestamp getKiymetTakdiriKesinlesmeTrh() {
		return kiymetTakdiriKesinlesmeTrh;
	}

	public BigDecimal getMalGrupYediEminID() {
		return malGrupYediEminID;
	}


	/**
	 * Kesinlesme, hazirlama, kesif and itiraz dates are independent fields; no setter compares
	 * them or enforces any order between them.
	 */
	public void setKiymetTakdiriKesinlesmeTrh(Timestamp kiymetTakdiriKesinlesmeTrh) {
		this.kiymetTakdiriKesinlesmeTrh = kiymetTakdiriKesinlesmeTrh;
	}

	public void setMalGrupYediEminID(BigDecimal malGrupYediEminID) {
		this.malGrupYediEminID = malGrupYediEminID;
	}

	public String getKiymetTakdiriGuncellemeAciklama() {
		return kiymetTakdiriGuncellemeAciklama;
	}

	public void setKiymetTakdiriGuncellemeAciklama(
			String kiymetTakdiriGuncellemeAciklama) {
		this.kiymetTakdiriGuncellemeAciklama = kiymetTakdiriGuncellemeAciklama;
	}

	public Integer getYeddiEmindenCiktiHspYpld() {
		return yeddiEmindenCiktiHspYpld;
	}

	public void setYeddiEmindenCiktiHspYpld(Integer yeddiEmindenCiktiHspYpld) {
		this.yeddiEmindenCiktiHspYpld = yeddiEmindenCiktiHspYpld;
	}

	public String getKiymetTakdirItirazAciklama() {
		return kiymetTakdirItirazAciklama;
	}

	public Integer getKiymetTakdirItirazDurumu() {
		return kiymetTakdirItirazDurumu;
	}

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
