/*
 * Gathers the values used to save a kesif: the dosyaId it belongs to, a kayitId, the kesifTarihi,
 * an aciklama, the related bilirkisiAtamaId and durusmaTensipId, and a gorevlendirmeIdList of
 * assignment ids. Every field starts null and is set and read through plain accessors.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kesif.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class KesifKaydetDVO extends BaseDVO {

	/**
	 * Stored by reference from the setter, so later changes to the passed DVOList show up here.
	 */
	private DVOList	gorevlendirmeIdList;
	private BigDecimal	dosyaId;
	private BigDecimal	kayitId;
	private String	aciklama;
	/**
	 * A Timestamp keeps both date and time in one value; unlike KesifListesiDVO, this object has
	 * no separate saat field.
	 */
	private Timestamp	kesifTarihi;
	private BigDecimal	bilirkisiAtamaId;
	private BigDecimal	durusmaTensipId;

	public KesifKaydetDVO() {
		super();
		
	}

	public int checkFields(ArrayList list) {
		return 0;
	}
	
	public String getAciklama() {
		return aciklama;
	}

    public BigDecimal getBilirkisiAtamaId() {
        return bilirkisiAtamaId;
    }

    public BigDecimal getDurusmaTensipId() {
        return durusmaTensipId;
    }

    public BigDecimal getKayitId() {
        return kayitId;
    }

    public Timestamp getKesifTarihi() {
        return kesifTarihi;
    }

    public void setAciklama(String string) {
        aciklama = string;
    }

    public void setBilirkisiAtamaId(BigDecimal decimal) {
        bilirkisiAtamaId = decimal;
    }

    public void setDurusmaTensipId(BigDecimal i) {
        durusmaTensipId = i;
    }

    public void setKayitId(BigDecimal i) {
        kayitId = i;
    }

    public void setKesifTarihi(Timestamp timestamp) {
        kesifTarihi = timestamp;
    }

    public BigDecimal getDosyaId() {
        return dosyaId;
    }

    public void setDosyaId(BigDecimal decimal) {
        dosyaId = decimal;
    }
	/**
	 * @return Returns the gorevlendirmeIdList.
	 */
	public DVOList getGorevlendirmeIdList() {
		return gorevlendirmeIdList;
	}
	/**
	 * @param gorevlendirmeIdList The gorevlendirmeIdList to set.
	 */
	public void setGorevlendirmeIdList(DVOList gorevlendirmeIdList) {
		this.gorevlendirmeIdList = gorevlendirmeIdList;
	}

}
