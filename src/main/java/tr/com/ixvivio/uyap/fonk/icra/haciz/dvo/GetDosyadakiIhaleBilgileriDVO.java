/*
 * Carries dosyaID, birimID, an int array and a gecerliligi string as one BaseDVO with plain
 * accessors. Nothing validates them, and checkFields returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetDosyadakiIhaleBilgileriDVO extends BaseDVO
{
    private BigDecimal dosyaID;
    /**
     * Stored and returned as the same array the caller passed, so later edits to that array show
     * through getMalTurleriListesi.
     */
    private int[] malTurleriListesi;
    private String birimID;

    /**
     * A free String with no allowed values enforced here.
     */
    private String gecerliligi;

    public int checkFields(ArrayList errorList)
    {
        return 0;
    }

    public String getBirimID()
    {
        return birimID;
    }

    public BigDecimal getDosyaID()
    {
        return dosyaID;
    }

    public int[] getMalTurleriListesi()
    {
        return malTurleriListesi;
    }

    public void setBirimID(String string)
    {
        birimID = string;
    }

    public void setDosyaID(BigDecimal i)
    {
        dosyaID = i;
    }

    public void setMalTurleriListesi(int[] is)
    {
        malTurleriListesi = is;
    }

    public String getGecerliligi()
    {
        return gecerliligi;
    }

    public void setGecerliligi(String gecerliligi)
    {
        this.gecerliligi = gecerliligi;
    }

}
