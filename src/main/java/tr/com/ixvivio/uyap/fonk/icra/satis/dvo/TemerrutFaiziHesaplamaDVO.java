/*
 * Holds four BigDecimal values and two Timestamps as plain fields but computes nothing.
 * temerrutFaizi and satisMasraflariToplami are whatever a caller sets and are never derived here
 * from faizTutar or the dates. checkFields returns 0 for any argument.
 */
package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TemerrutFaiziHesaplamaDVO extends BaseDVO {
	private BigDecimal satisKayitID;
	private BigDecimal faizTutar;
	/**
	 * Nothing checks that faizBaslangicTarihi comes before faizBitisTarihi, and either one may be
	 * null.
	 */
	private Timestamp faizBaslangicTarihi;
	private Timestamp faizBitisTarihi;
	/**
	 * Stored as given, so its scale is the caller's; for example, 10.5 and 10.50 are equal under
	 * compareTo but not under equals.
	 */
	private BigDecimal temerrutFaizi;
	private BigDecimal satisMasraflariToplami;

    public int checkFields(ArrayList al) {
        return 0;
    }

    public Timestamp getFaizBaslangicTarihi() {
		return faizBaslangicTarihi;
	}
	public Timestamp getFaizBitisTarihi() {
		return faizBitisTarihi;
	}
	public BigDecimal getFaizTutar() {
		return faizTutar;
	}
	public BigDecimal getSatisKayitID() {
		return satisKayitID;
	}
	public BigDecimal getSatisMasraflariToplami() {
		return satisMasraflariToplami;
	}
	public BigDecimal getTemerrutFaizi() {
		return temerrutFaizi;
	}
	public void setFaizBaslangicTarihi(Timestamp faizBaslangicTarihi) {
		this.faizBaslangicTarihi = faizBaslangicTarihi;
	}
	public void setFaizBitisTarihi(Timestamp faizBitisTarihi) {
		this.faizBitisTarihi = faizBitisTarihi;
	}
	public void setFaizTutar(BigDecimal faizTutar) {
		this.faizTutar = faizTutar;
	}
	public void setSatisKayitID(BigDecimal satisKayitID) {
		this.satisKayitID = satisKayitID;
	}
	public void setSatisMasraflariToplami(BigDecimal satisMasraflariToplami) {
		this.satisMasraflariToplami = satisMasraflariToplami;
	}

	public void setTemerrutFaizi(BigDecimal temerrutFaizi) {
		this.temerrutFaizi = temerrutFaizi;
	}

}
