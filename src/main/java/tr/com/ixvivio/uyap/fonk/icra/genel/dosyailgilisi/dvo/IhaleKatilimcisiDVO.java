/*
 * Holds one IhaleKatilimcisi entry as mutable fields on BaseDVO, tied to other records only
 * through BigDecimal IDs: ihaleKayitID, ihaleMaliKayitID, dosyaID and ihaleKatilimcisiKisiID.
 * Getters and setters assign and return directly, with no validation.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IhaleKatilimcisiDVO extends BaseDVO
{

    private BigDecimal kayitID;
    private BigDecimal ihaleKatilimcisiKisiID;
    private BigDecimal ihaleKayitID;
    private BigDecimal ihaleMaliKayitID;
    private BigDecimal dosyaID;
    private String katilimciAd;
    /**
     * Stored on its own and not derived from ihaleKatilimcisiTeminatDVOList; a caller that fills
     * the list must set this value separately.
     */
    private Integer teminatiVarMi;
    /**
     * Held by reference; the getter returns the same DVOList object the setter received, so
     * changes made through either are shared.
     */
    private DVOList ihaleKatilimcisiTeminatDVOList;

    public IhaleKatilimcisiDVO()
    {

    }

    /**
     * Returns 0 for any argument, null included, without reading it or any field.
     */
    public int checkFields(ArrayList val) {
        return 0;
    }

    public java.math.BigDecimal getIhaleKatilimcisiKisiID()
    {
        return ihaleKatilimcisiKisiID;
    }

    public java.math.BigDecimal getIhaleKayitID()
    {
        return ihaleKayitID;
    }

    public java.math.BigDecimal getKayitID()
    {
        return kayitID;
    }

    public void setIhaleKatilimcisiKisiID(java.math.BigDecimal ihaleKatilimcisiKisiID)
    {
        this.ihaleKatilimcisiKisiID = ihaleKatilimcisiKisiID;
    }

    public void setIhaleKayitID(java.math.BigDecimal ihaleKayitID)
    {
        this.ihaleKayitID = ihaleKayitID;
    }

    public void setKayitID(java.math.BigDecimal kayitID)
    {
        this.kayitID = kayitID;
    }

    public BigDecimal getDosyaID()
    {
        return dosyaID;
    }

    public void setDosyaID(BigDecimal dosyaID)
    {
        this.dosyaID = dosyaID;
    }

    public BigDecimal getIhaleMaliKayitID()
    {
        return ihaleMaliKayitID;
    }

    public void setIhaleMaliKayitID(BigDecimal ihaleMaliKayitID)
    {
        this.ihaleMaliKayitID = ihaleMaliKayitID;
    }

	public DVOList getIhaleKatilimcisiTeminatDVOList() {
		return ihaleKatilimcisiTeminatDVOList;
	}

	public String getKatilimciAd() {
		return katilimciAd;
	}

	public Integer getTeminatiVarMi() {
		return teminatiVarMi;
	}

	public void setIhaleKatilimcisiTeminatDVOList(DVOList ihaleKatilimcisiTeminatDVOList) {
		this.ihaleKatilimcisiTeminatDVOList = ihaleKatilimcisiTeminatDVOList;
	}

	public void setKatilimciAd(String katilimciAd) {
		this.katilimciAd = katilimciAd;
	}

	public void setTeminatiVarMi(Integer teminatiVarMi) {
		this.teminatiVarMi = teminatiVarMi;
	}

}
