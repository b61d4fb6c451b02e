package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds kayitID, borcluKisiID, borcOran and durum, all null until set. The fields mirror part of
 * AlacakliBorcluDVO, but the two classes share no type.
 */
public class BorclularDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private BigDecimal borcluKisiID;
	private Integer borcOran;
	private Integer durum;
	
    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
     */
    public int checkFields(ArrayList arrayList) 
    {
        // No field is checked. The method always returns 0 and leaves arrayList unchanged.
        return 0;
    }
    /**
     * @return Returns the borcluKisiID.
     */
    public BigDecimal getBorcluKisiID() 
    {
        return borcluKisiID;
    }
    /**
     * @param borcluKisiID The borcluKisiID to set.
     */
    public void setBorcluKisiID(BigDecimal borcluKisiID) 
    {
        this.borcluKisiID = borcluKisiID;
    }
    /**
     * @return Returns the borcOran.
     */
    public Integer getBorcOran() 
    {
        return borcOran;
    }
    /**
     * @param borcOran The borcOran to set.
     */
    public void setBorcOran(Integer borcOran) 
    {
        this.borcOran = borcOran;
    }
    /**
     * @return Returns the durum.
     */
    public Integer getDurum() 
    {
        return durum;
    }
    /**
     * @param durum The durum to set.
     */
    public void setDurum(Integer durum) 
    {
        this.durum = durum;
    }
    /**
     * @return Returns the kayitID.
     */
    public BigDecimal getKayitID() 
    {
        return kayitID;
    }
    /**
     * @param kayitID The kayitID to set.
     */
    public void setKayitID(BigDecimal kayitID) 
    {
        this.kayitID = kayitID;
    }
}
