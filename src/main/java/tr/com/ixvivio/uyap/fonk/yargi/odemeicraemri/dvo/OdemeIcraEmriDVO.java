/*
 * A plain data holder for one payment-order record: identifiers, dates, sample code and name, the
 * persons and attorneys involved in notification and objection, and free-text notes. Every field
 * is read and written through its own getter and setter, with no logic between them. checkFields
 * is the only behaviour: it appends the name of a required field that is unset to a list the
 * caller supplies.
 */
package tr.com.ixvivio.uyap.fonk.yargi.odemeicraemri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Inherits from BaseDVO and overrides checkFields, so a caller holding a BaseDVO reference runs
 * the null check defined below.
 */
public class OdemeIcraEmriDVO extends BaseDVO{
	private BigDecimal kayitID;
	/**
	 * This date is the only field that checkFields inspects. All other fields may stay null
	 * without being reported.
	 */
	private Timestamp odmIcraEmriTrh;
	private String ornekKod;
	private String ornekAd;
	private BigDecimal odemeIcraEmriTarafID;
	private BigDecimal tblgEdilecekKisiID;
	/**
	 * The two attorney IDs are Integer, while the person IDs beside them are BigDecimal. Code that
	 * copies an ID between a person field and an attorney field must convert between the types.
	 */
	private Integer tblgEdilecekVekilID;
	private Integer itirazEdenVekilID;
	private Timestamp tblgEdilmeTrh;
	private BigDecimal tebligatID;
	private Timestamp itirazTarihi;
	private Integer itirazTipi;
	private BigDecimal itirazKisiID;
	/**
	 * The getter and setter repeat this exact spelling. Anything that looks the property up by
	 * name has to use the same spelling.
	 */
	private String itirazintirazinYapildigiIcraBirimID;
	/**
	 * Stored as a String flag. This class neither checks nor normalises its content.
	 */
	private String itirazKabulEdildiMi;
	private BigDecimal tensipZaptiKayitID;
	private Timestamp sonItirazTarihi;
	private String tebligEdilenKisi;
	private String itirazEdenKisi;
	private String aciklama;
    /**
     * No values are defined or checked here. Whatever Integer the caller sets is returned
     * unchanged.
     */
    private Integer updateType;
    /**
     * Another String flag that is stored as given, with no checking.
     */
    private String kendisineTebligEdildimi;
    private String evrakTurKod;

	// Missing fields are added to the list, but the count returned is always 0
	public int checkFields(ArrayList fieldList) {
		int errorCount=0;

		// Only a null date counts as missing. The name is appended to the caller's list without
		// clearing it first, so calling the method twice on the same list with a null date adds
		// "OdmIcraEmriTrh" twice.
		if (this.odmIcraEmriTrh==null)
		{
			fieldList.add("OdmIcraEmriTrh");
			errorCount++;
		}
		return 0;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}
	
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	
	public Timestamp getOdmIcraEmriTrh() {
		return odmIcraEmriTrh;
	}
	
	public void setOdmIcraEmriTrh(Timestamp odmIcraEmriTrh) {
		this.odmIcraEmriTrh = odmIcraEmriTrh;
	}

	public String getOrnekKod() {
		return ornekKod;
	}

	public void setOrnekKod(String ornekKod) {
		this.ornekKod = ornekKod;
	}

	public BigDecimal getOdemeIcraEmriTarafID() {
		return odemeIcraEmriTarafID;
	}

	public void setOdemeIcraEmriTarafID(BigDecimal odemeIcraEmriTarafID) {
		this.odemeIcraEmriTarafID = odemeIcraEmriTarafID;
	}

	public BigDecimal getTblgEdilecekKisiID() {
		return tblgEdilecekKisiID;
	}

	public void setTblgEdilecekKisiID(BigDecimal tblgEdilecekKisiID) {
		this.tblgEdilecekKisiID = tblgEdilecekKisiID;
	}

	public Timestamp getTblgEdilmeTrh() {
		return tblgEdilmeTrh;
	}

	public void setTblgEdilmeTrh(Timestamp tblgEdilmeTrh) {
		this.tblgEdilmeTrh = tblgEdilmeTrh;
	}

	public BigDecimal getTebligatID() {
		return tebligatID;
	}

	public void setTebligatID(BigDecimal tebligatID) {
		this.tebligatID = tebligatID;
	}

	public Timestamp getItirazTarihi() {
		return itirazTarihi;
	}

	public void setItirazTarihi(Timestamp itirazTarihi) {
		this.itirazTarihi = itirazTarihi;
	}

	public Integer getItirazTipi() {
		return itirazTipi;
	}

	public void setItirazTipi(Integer itirazTipi) {
		this.itirazTipi = itirazTipi;
	}

	public BigDecimal getItirazKisiID() {
		return itirazKisiID;
	}

	public void setItirazKisiID(BigDecimal itirazKisiID) {
		this.itirazKisiID = itirazKisiID;
	}

	public String getItirazintirazinYapildigiIcraBirimID() {
		return itirazintirazinYapildigiIcraBirimID;
	}

	public void setItirazintirazinYapildigiIcraBirimID(
			String itirazintirazinYapildigiIcraBirimID) {
		this.itirazintirazinYapildigiIcraBirimID = itirazintirazinYapildigiIcraBirimID;
	}

	public String getItirazKabulEdildiMi() {
		return itirazKabulEdildiMi;
	}

	public void setItirazKabulEdildiMi(String itirazKabulEdildiMi) {
		this.itirazKabulEdildiMi = itirazKabulEdildiMi;
	}

	public BigDecimal getTensipZaptiKayitID() {
		return tensipZaptiKayitID;
	}

	public void setTensipZaptiKayitID(BigDecimal tensipZaptiKayitID) {
		this.tensipZaptiKayitID = tensipZaptiKayitID;
	}

	public Integer getTblgEdilecekVekilID() {
		return tblgEdilecekVekilID;
	}

	public void setTblgEdilecekVekilID(Integer tblgEdilecekVekilID) {
		this.tblgEdilecekVekilID = tblgEdilecekVekilID;
	}

	public Timestamp getSonItirazTarihi() {
		return sonItirazTarihi;
	}
	
	public void setSonItirazTarihi(Timestamp sonItirazTarihi) {
		this.sonItirazTarihi = sonItirazTarihi;
	}

	public String getOrnekAd() {
		return ornekAd;
	}

	public void setOrnekAd(String ornekAd) {
		this.ornekAd = ornekAd;
	}

	public String getTebligEdilenKisi() {
		return tebligEdilenKisi;
	}

	public void setTebligEdilenKisi(String tebligEdilenKisi) {
		this.tebligEdilenKisi = tebligEdilenKisi;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public String getItirazEdenKisi() {
		return itirazEdenKisi;
	}

	public void setItirazEdenKisi(String itirazEdenKisi) {
		this.itirazEdenKisi = itirazEdenKisi;
	}

	public Integer getItirazEdenVekilID() {
		return itirazEdenVekilID;
	}

	public void setItirazEdenVekilID(Integer itirazEdenVekilID) {
		this.itirazEdenVekilID = itirazEdenVekilID;
	}

	public Integer getUpdateType() {
		return updateType;
	}

	public void setUpdateType(Integer updateType) {
		this.updateType = updateType;
	}

	public String getKendisineTebligEdildimi() {
		return kendisineTebligEdildimi;
	}

	public void setKendisineTebligEdildimi(String kendisineTebligEdildimi) {
		this.kendisineTebligEdildimi = kendisineTebligEdildimi;
	}

	public String getEvrakTurKod() {
		return evrakTurKod;
	}

	public void setEvrakTurKod(String evrakTurKod) {
		this.evrakTurKod = evrakTurKod;
	}
}
