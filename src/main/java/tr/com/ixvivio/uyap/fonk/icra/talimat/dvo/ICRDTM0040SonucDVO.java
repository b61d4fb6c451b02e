package tr.com.ixvivio.uyap.fonk.icra.talimat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Result object that carries the talimat list, the amount list and the esas dosya ID together.
 * Unlike ICRDTM0020DVO, the ID field here is named esasDosyaID in lower case.
 */
public class ICRDTM0040SonucDVO extends BaseDVO
{
    /** DVOList talimatBilgileri, talimat bilgilerinin listesini tutar. */

    DVOList talimatBilgileri = null;

    /** DVOList tutarTurleri, talimat edilecek tutarların listesini tutar. */

    DVOList tutarTurleri = null;

    /** BigDecimal esasDosyaID, talimat verilen dosyanın esas dosya IDsini tutar */
    BigDecimal esasDosyaID = null;

    /**
     * ICRDTM0040SonucDVO
     */
    public ICRDTM0040SonucDVO()
    {
        super();
    }

    /**
     * talimatBilgileri için get methodu
     *  
     */
    public DVOList getTalimatBilgileri()
    {
        return talimatBilgileri;
    }

    /**
     * tutarTurleri için get methodu
     *  
     */
    public DVOList getTutarTurleri()
    {
        return tutarTurleri;
    }

    /**
     * talimatBilgileri için set methodu
     */
    public void setTalimatBilgileri(DVOList talimatBilgileri)
    {
        this.talimatBilgileri = talimatBilgileri;
    }

    /**
     * tutarTurleri için set methodu
     * 
     * @param tutarTurleri
     */
    public void setTutarTurleri(DVOList tutarTurleri)
    {
        this.tutarTurleri = tutarTurleri;
    }

    /**
     * Always returns 0 and adds nothing to the list, so every field may stay null.
     */
    public int checkFields(ArrayList arg0)
    {
        return 0;
    }

    /**
     * esasDosyaID için get methodu
     */
    public BigDecimal getEsasDosyaID()
    {
        return esasDosyaID;
    }

    /**
     * esasDosyaID için set methodu
     * 
     * @param esasDosyaID
     */
    public void setEsasDosyaID(BigDecimal esasDosyaID)
    {
        this.esasDosyaID = esasDosyaID;
    }

}
