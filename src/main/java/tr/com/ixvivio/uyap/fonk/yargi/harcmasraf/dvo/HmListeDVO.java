/*
 * Holds four values, kayitID, listeTarihi, safahatID and ggEvrakID, each null until its setter is
 * called. It is a mutable bean with a plain getter and setter for each and no other logic.
 * checkFields returns 0 without reading errorList.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HmListeDVO extends BaseDVO
{
    private BigDecimal kayitID = null;
    /**
     * Timestamp is mutable and the setter keeps the given instance, so changing it later through
     * the caller's reference changes the value held here.
     */
    private  Timestamp listeTarihi = null;
    // iliskili alanlar
    private BigDecimal safahatID = null;
    private BigDecimal ggEvrakID = null;
    
    public int checkFields (ArrayList errorList)
    {
        return 0;
    }

    public BigDecimal getKayitID() {
        return kayitID;
    }

    public Timestamp getListeTarihi() {
        return listeTarihi;
    }

    public void setKayitID(BigDecimal bigDecimal) {
        kayitID = bigDecimal;
    }

    public void setListeTarihi(Timestamp timestamp) {
        listeTarihi = timestamp;
    }
    
    public BigDecimal getSafahatID() {
        return safahatID;
    }

    public void setSafahatID(BigDecimal bigDecimal) {
        safahatID = bigDecimal;
    }

	/**
	 * @return Returns the ggEvrakID.
	 */
	public BigDecimal getGgEvrakID() {
		return ggEvrakID;
	}
	/**
	 * @param ggEvrakID The ggEvrakID to set.
	 */
	public void setGgEvrakID(BigDecimal ggEvrakID) {
		this.ggEvrakID = ggEvrakID;
	}
}
