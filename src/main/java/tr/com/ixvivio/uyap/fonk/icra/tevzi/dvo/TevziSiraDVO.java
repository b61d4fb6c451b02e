/*
 * Holds one record's values in private fields with getter and setter pairs that store and return
 * values unchanged. Two fields have non-null defaults: yasakliIcraDaireleriSiraNo starts as an
 * empty string and talimatIcinSiraOlustur as false, while every other field starts null.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevziSiraDVO extends BaseDVO {
	/**
	 * siradakiIcraDairesiID and siradakiIcraDairesiAdi are separate fields; setting one does not
	 * update the other, so the caller must set both.
	 */
	private String siradakiIcraDairesiID;
	private String siradakiIcraDairesiAdi;
	private BigDecimal kayitID;
	private String adliyeBirimID;
	private Integer tevziTip;
	private Integer icraDaireTip;
	/**
	 * A String, while tevziTip and icraDaireTip are Integers; tevziSiraTakipTipAdi is stored apart
	 * from it, and nothing links the two.
	 */
	private String tevziSiraTakipTip;
	private String tevziSiraTakipTipAdi;
	/**
	 * A boxed Integer that starts null; unboxing it into an int without a null check throws
	 * NullPointerException.
	 */
	private Integer ensonTvzIcrDairSrNo;
	/**
	 * Starts as an empty string rather than null, so the getter returns a non-null value on a
	 * fresh instance; the setter can still store null.
	 */
	private String yasakliIcraDaireleriSiraNo = "";
	private boolean talimatIcinSiraOlustur = false;

	public TevziSiraDVO() {
		super();
	}

	@Override
	public int checkFields(ArrayList arrFields) {
		// Returns 0 and leaves arrFields untouched, so not even kayitID or adliyeBirimID is
		// required by this check.
		return 0;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public String getAdliyeBirimID() {
		return adliyeBirimID;
	}

	public void setAdliyeBirimID(String adliyeBirimID) {
		this.adliyeBirimID = adliyeBirimID;
	}

	public Integer getTevziTip() {
		return tevziTip;
	}

	public void setTevziTip(Integer tevziTip) {
		this.tevziTip = tevziTip;
	}

	public Integer getIcraDaireTip() {
		return icraDaireTip;
	}

	public void setIcraDaireTip(Integer icraDaireTip) {
		this.icraDaireTip = icraDaireTip;
	}

	public String getTevziSiraTakipTip() {
		return tevziSiraTakipTip;
	}

	public void setTevziSiraTakipTip(String tevziSiraTakipTip) {
		this.tevziSiraTakipTip = tevziSiraTakipTip;
	}

	public Integer getEnsonTvzIcrDairSrNo() {
		return ensonTvzIcrDairSrNo;
	}

	public void setEnsonTvzIcrDairSrNo(Integer ensonTvzIcrDairSrNo) {
		this.ensonTvzIcrDairSrNo = ensonTvzIcrDairSrNo;
	}

	public String getTevziSiraTakipTipAdi() {
		return tevziSiraTakipTipAdi;
	}

	public void setTevziSiraTakipTipAdi(String tevziSiraTakipTipAdi) {
		this.tevziSiraTakipTipAdi = tevziSiraTakipTipAdi;
	}

	public String getSiradakiIcraDairesiAdi() {
		return siradakiIcraDairesiAdi;
	}

	public String getSiradakiIcraDairesiID() {
		return siradakiIcraDairesiID;
	}

	public void setSiradakiIcraDairesiAdi(String siradakiIcraDairesiAdi) {
		this.siradakiIcraDairesiAdi = siradakiIcraDairesiAdi;
	}

	public void setSiradakiIcraDairesiID(String siradakiIcraDairesiID) {
		this.siradakiIcraDairesiID = siradakiIcraDairesiID;
	}

	public boolean isTalimatIcinSiraOlustur() {
		return talimatIcinSiraOlustur;
	}

	public void setTalimatIcinSiraOlustur(boolean talimatIcinSiraOlustur) {
		this.talimatIcinSiraOlustur = talimatIcinSiraOlustur;
	}

	public String getYasakliIcraDaireleriSiraNo() {
		return yasakliIcraDaireleriSiraNo;
	}

	public void setYasakliIcraDaireleriSiraNo(String yasakliIcraDaireleriSiraNo) {
		this.yasakliIcraDaireleriSiraNo = yasakliIcraDaireleriSiraNo;
	}
}
