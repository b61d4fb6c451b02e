/*
 * Holds one penalty group under a SanikSucBilgisiDVO record. It keeps its own id, the parent
 * sanikSucBilgisiId, an Integer sira, two ceza fisi ids, a Timestamp hesaplamaBazSucTarihi and a
 * taksirli text. Every field starts null and is only set and read through plain accessors, with no
 * checks or derived values.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SanikSucCezaGrubuDVO extends BaseDVO {
	
	private BigDecimal sanikSucCezaGrubuId = null;
	private BigDecimal sanikSucBilgisiId = null;
	private Integer sanikSucCezaGrubuSira = null;
	private BigDecimal cezaFisiKayitId = null;
	private BigDecimal cezaFisiGGEvrakId = null;
	/**
	 * A java.sql.Timestamp, so it carries both the date and the time of day, down to nanoseconds.
	 */
	private Timestamp hesaplamaBazSucTarihi = null;
	/**
	 * Kept as a String rather than a boolean, so its accepted values are decided by the code that
	 * sets and reads it.
	 */
	private String taksirli = null;
	
	/**
	 * Ignores its argument and always returns 0.
	 */
	public int checkFields(ArrayList siraList) {
		return 0;
	}

	
	public BigDecimal getSanikSucBilgisiId() {
		return sanikSucBilgisiId;
	}
	public BigDecimal getSanikSucCezaGrubuId() {
		return sanikSucCezaGrubuId;
	}
	public Integer getSanikSucCezaGrubuSira() {
		return sanikSucCezaGrubuSira;
	}
	public void setSanikSucBilgisiId(BigDecimal sanikSucBilgisiId) {
		this.sanikSucBilgisiId = sanikSucBilgisiId;
	}
	public void setSanikSucCezaGrubuId(BigDecimal sanikSucCezaGrubuId) {
		this.sanikSucCezaGrubuId = sanikSucCezaGrubuId;
	}
	public void setSanikSucCezaGrubuSira(Integer sanikSucCezaGrubuSira) {
		this.sanikSucCezaGrubuSira = sanikSucCezaGrubuSira;
	}


	/**
	 * @return Returns the cezaFisiKayitId.
	 */
	public BigDecimal getCezaFisiKayitId() {
		return cezaFisiKayitId;
	}
	/**
	 * @param cezaFisiKayitId The cezaFisiKayitId to set.
	 */
	public void setCezaFisiKayitId(BigDecimal cezaFisiKayitId) {
		this.cezaFisiKayitId = cezaFisiKayitId;
	}


	public BigDecimal getCezaFisiGGEvrakId() {
		return cezaFisiGGEvrakId;
	}


	public void setCezaFisiGGEvrakId(BigDecimal cezaFisiGGEvrakId) {
		this.cezaFisiGGEvrakId = cezaFisiGGEvrakId;
	}


	public Timestamp getHesaplamaBazSucTarihi() {
		return hesaplamaBazSucTarihi;
	}


	public void setHesaplamaBazSucTarihi(Timestamp hesaplamaBazSucTarihi) {
		this.hesaplamaBazSucTarihi = hesaplamaBazSucTarihi;
	}


	public String getTaksirli() {
		return taksirli;
	}


	public void setTaksirli(String taksirli) {
		this.taksirli = taksirli;
	}

}
