/*
 * Carries a file id, a closing time, a unit id and a note text, and validation requires only the
 * file id. All four fields are plain references set and read through their accessors, with no
 * field derived from another.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaKapatDVO extends BaseDVO {

    private BigDecimal dosyaID;

    /**
     * Timestamp is mutable, and the getter returns the stored instance itself. A caller changing
     * that object changes the closing time held here.
     */
    private Timestamp kapanisTarihi;
    
    private String safahatAciklamasi;
    
    private String birimID;

    /**
     * kapanisTarihi, birimID and safahatAciklamasi are not checked, so an object with only dosyaID
     * set returns 0 errors.
     */
    public int checkFields(ArrayList resultList) {
        int count = 0;
        if (dosyaID == null) { resultList.add("DosyaID"); count++; }
        return count;
    }

    public BigDecimal getDosyaID() {
        return dosyaID;
    }

    public void setDosyaID(BigDecimal dosyaID) {
        this.dosyaID = dosyaID;
    }

    /**
     * @return Returns the birimID.
     */
    public String getBirimID() {
        return birimID;
    }

    /**
     * @param birimID
     *            The birimID to set.
     */
    public void setBirimID(String birimID) {
        this.birimID = birimID;
    }
    
    /**
     * @return Returns the kapanisTarihi.
     */
    public Timestamp getKapanisTarihi()
    {
        return kapanisTarihi;
    }
    
    /**
     * @param kapanisTarihi the value to set.
     */
    public void setKapanisTarihi(Timestamp kapanisTarihi)
    {
        this.kapanisTarihi = kapanisTarihi;
    }

	/**
	 * @return safahatAciklamasi
	 */
	public String getSafahatAciklamasi() {
		return safahatAciklamasi;
	}

	public void setSafahatAciklamasi(String string) {
		safahatAciklamasi = string;
	}

}
