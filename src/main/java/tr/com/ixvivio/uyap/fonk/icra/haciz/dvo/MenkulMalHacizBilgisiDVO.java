/*
 * Holds an ID, a description, a Timestamp, two more IDs and a BigDecimal value, each through a
 * plain getter and setter that stores and returns it unchanged. All fields start null, and nothing
 * links malID to malHacizKayitID or kisiID. checkFields adds no messages and always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MenkulMalHacizBilgisiDVO extends BaseDVO {
	private BigDecimal malID;
	private String malAciklama;
	private Timestamp hacizTarih;
	private BigDecimal malHacizKayitID;
	private BigDecimal kisiID;
	private BigDecimal kiymetBilgisi;

	public int checkFields(ArrayList messages) {
		return 0;
	}

	public Timestamp getHacizTarih() {
		return hacizTarih;
	}

	public BigDecimal getKisiID() {
		return kisiID;
	}

	public String getMalAciklama() {
		return malAciklama;
	}

	public BigDecimal getMalHacizKayitID() {
		return malHacizKayitID;
	}

	public BigDecimal getMalID() {
		return malID;
	}

	public void setHacizTarih(Timestamp hacizTarih) {
		this.hacizTarih = hacizTarih;
	}

	public void setKisiID(BigDecimal kisiID) {
		this.kisiID = kisiID;
	}

	public void setMalAciklama(String malAciklama) {
		this.malAciklama = malAciklama;
	}

	public void setMalHacizKayitID(BigDecimal malHacizKayitID) {
		this.malHacizKayitID = malHacizKayitID;
	}

	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}

	/**
	 * kiymetBilgisi is a BigDecimal, so compare it with compareTo rather than equals, which also
	 * compares scale.
	 */
	public BigDecimal getKiymetBilgisi() {
		return kiymetBilgisi;
	}

	public void setKiymetBilgisi(BigDecimal kiymetBilgisi) {
		this.kiymetBilgisi = kiymetBilgisi;
	}

}
