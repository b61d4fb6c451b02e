/*
 * Stores Timestamp, String, Integer and BigDecimal fields, each behind a plain getter and setter.
 * Nothing is validated or derived, and checkFields always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TebligatSonucDVO extends BaseDVO {
    
	/**
	 * There are two separate timestamps, tebligatTarihi and tebligTarihi, each with its own
	 * accessor pair, so setting one leaves the other unchanged.
	 */
	Timestamp tebligatTarihi;
	Timestamp tebligTarihi;
	/**
	 * teblig_edildi is a String, while teblig_sekli is an Integer. A caller that never set
	 * teblig_sekli therefore gets null back, not 0.
	 */
	String teblig_edildi;
	Integer teblig_sekli;
	String postaTebligTuru;
	String postaTebligYapilamamaSebebi;
	BigDecimal kayitID;
	String tebligedilenAdi;
	String tebligedilenSoyadi;
	String tebligedilenSifati;
	String tebligYapilamamaDiger;

	/**
	 * Ignores its argument and always returns 0.
	 */
	@Override
	public int checkFields(ArrayList arrayList) {
		return 0;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public String getPostaTebligTuru() {
		return postaTebligTuru;
	}

	public String getPostaTebligYapilamamaSebebi() {
		return postaTebligYapilamamaSebebi;
	}

	public String getTeblig_edildi() {
		return teblig_edildi;
	}

	public Integer getTeblig_sekli() {
		return teblig_sekli;
	}

	

	public Timestamp getTebligatTarihi() {
		return tebligatTarihi;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public void setPostaTebligTuru(String postaTebligTuru) {
		this.postaTebligTuru = postaTebligTuru;
	}

	public void setPostaTebligYapilamamaSebebi(String postaTebligYapilamamaSebebi) {
		this.postaTebligYapilamamaSebebi = postaTebligYapilamamaSebebi;
	}

	/**
	 * The parameter named tebligTarihi is stored into teblig_edildi, not into the tebligTarihi
	 * field; setTebligTarihi sets that field.
	 */
	public void setTeblig_edildi(String tebligTarihi) {
		this.teblig_edildi = tebligTarihi;
	}

	/**
	 * The parameter named tebligTuru is stored into teblig_sekli.
	 */
	public void setTeblig_sekli(Integer tebligTuru) {
		this.teblig_sekli = tebligTuru;
	}

	

	/**
	 * Sets only tebligatTarihi, through the parameter named teblighTarihi; tebligTarihi is not
	 * touched.
	 */
	public void setTebligatTarihi(Timestamp teblighTarihi) {
		this.tebligatTarihi = teblighTarihi;
	}

	public String getTebligedilenAdi() {
		return tebligedilenAdi;
	}

	public String getTebligedilenSifati() {
		return tebligedilenSifati;
	}

	public String getTebligedilenSoyadi() {
		return tebligedilenSoyadi;
	}

	public void setTebligedilenAdi(String tebligedilenAdi) {
		this.tebligedilenAdi = tebligedilenAdi;
	}

	public void setTebligedilenSifati(String tebligedilenSifati) {
		this.tebligedilenSifati = tebligedilenSifati;
	}

	public void setTebligedilenSoyadi(String tebligedilenSoyadi) {
		this.tebligedilenSoyadi = tebligedilenSoyadi;
	}

	public Timestamp getTebligTarihi() {
		return tebligTarihi;
	}

	public void setTebligTarihi(Timestamp tebligTarihi) {
		this.tebligTarihi = tebligTarihi;
	}
	
	public String getTebligYapilamamaDiger() {
		return tebligYapilamamaDiger;
	}

	public void setTebligYapilamamaDiger(String tebligYapilamamaDiger) {
		this.tebligYapilamamaDiger = tebligYapilamamaDiger;
	}
}
