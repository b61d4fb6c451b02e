package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value Object class for IcraDosyaKaydetSonucDVO
 * 
 * 
 */
public class IcraDosyaKaydetSonucDVO extends BaseDVO 
{
	private String dosyaNo = null;
	private BigDecimal dosyaID = null;
	/**
	 * makbuzEvrakID is a DVOList, not a single ID, and it starts null.
	 */
	private DVOList makbuzEvrakID = null;
	/**
	 * esasDaireDosyaID is separate from dosyaID. Nothing here derives one from the other, and both
	 * start null.
	 */
	private BigDecimal esasDaireDosyaID = null;
	
	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errors)
	{
		// Always returns 0 and adds nothing to errors.
		return 0;
	}

	/**
	 * @return Returns the dosyaNo.
	 */
	public String getDosyaNo()
	{
		return dosyaNo;
	}
	
	/**
	 * @return Returns the makbuzEvrakID.
	 */
	public DVOList getMakbuzEvrakID()
	{
		return makbuzEvrakID;
	}
	
	/**
	 * @param dosyaNo The dosyaNo to set.
	 */
	public void setDosyaNo(String dosyaNo)
	{
		this.dosyaNo = dosyaNo;
	}
	
	/**
	 * @param makbuzEvrakID The makbuzEvrakID to set.
	 */
	public void setMakbuzEvrakID(DVOList makbuzEvrakID)
	{
		this.makbuzEvrakID = makbuzEvrakID;
	}
	
	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	
	/**
	 * @param dosyaID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

    public BigDecimal getEsasDaireDosyaID()
    {
        return esasDaireDosyaID;
    }

    
    public void setEsasDaireDosyaID(BigDecimal esasDaireDosyaID)
    {
        this.esasDaireDosyaID = esasDaireDosyaID;
    }

    
}
