/*
 * Holds one TeminatTahsilat entry as fields on BaseDVO, each exposed through a plain getter and
 * setter. These are an ID, a tahsilat number, an amount in meblag, a timestamp and type and status
 * values.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TeminatTahsilatDVO extends BaseDVO {

	private BigDecimal kayitID;
	private String tahsilatNo;
	/**
	 * A String kept apart from the Integer teminatTahsilatTip; setting one leaves the other
	 * unchanged.
	 */
	private String tahsilatinTipi;
	private BigDecimal meblag;
	/**
	 * java.sql.Timestamp is mutable and setTarih stores the reference it gets, so caller changes
	 * to that object after the call show through getTarih.
	 */
	private java.sql.Timestamp tarih;
	private Integer teminatTahsilatTip;
	private String teminatKabulDurumu;
	public TeminatTahsilatDVO() {
		super();
	}
	/**
	 * Returns 0 for any argument without reading it or any field.
	 */
	public int checkFields(ArrayList val) {
            return 0;
	}

	public BigDecimal getMeblag() {
		return meblag;
	}
	public String getTahsilatinTipi() {
		return tahsilatinTipi;
	}
	public String getTahsilatNo() {
		return tahsilatNo;
	}
	public java.sql.Timestamp getTarih() {
		return tarih;
	}
	public void setMeblag(BigDecimal meblag) {
		this.meblag = meblag;
	}
	public void setTahsilatinTipi(String tahsilatinTipi) {
		this.tahsilatinTipi = tahsilatinTipi;
	}
	public void setTahsilatNo(String tahsilatNo) {
		this.tahsilatNo = tahsilatNo;
	}
   public void setTarih(java.sql.Timestamp tarih) {
		this.tarih = tarih;
	}
    public BigDecimal getKayitID() {
        return kayitID;
    }
    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

	public Integer getTeminatTahsilatTip() {
		return teminatTahsilatTip;
	}

	public void setTeminatTahsilatTip(Integer teminatTahsilatTip) {
		this.teminatTahsilatTip = teminatTahsilatTip;
	}

	public String getTeminatKabulDurumu() {
		return teminatKabulDurumu;
	}

	public void setTeminatKabulDurumu(String teminatKabulDurumu) {
		this.teminatKabulDurumu = teminatKabulDurumu;
	}
}
