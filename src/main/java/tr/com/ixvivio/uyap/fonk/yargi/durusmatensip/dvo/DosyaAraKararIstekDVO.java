/*
 * Carries the values for an araKarar request for one dosya and one celse: birimID, dosyaTurKod,
 * dosyaNoYil, dosyaSira and celseNo. The fields start null, the setters do not validate them, and
 * checkFields adds nothing and returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaAraKararIstekDVO extends BaseDVO
{
    private String birimID;
    private Integer dosyaTurKod;
    /**
     * The number parts are Strings, as they are in DosyaBilg, while dosyaTurKod and celseNo are
     * Integers.
     */
    private String dosyaNoYil;
    private String dosyaSira;
    private Integer celseNo;
    
    public int checkFields(ArrayList exceptedFieldNameArray)
    {
        return 0;
    }

    public String getBirimID()
    {
        return birimID;
    }

    public Integer getCelseNo()
    {
        return celseNo;
    }

    public String getDosyaNoYil()
    {
        return dosyaNoYil;
    }

    public String getDosyaSira()
    {
        return dosyaSira;
    }

    public Integer getDosyaTurKod()
    {
        return dosyaTurKod;
    }

    public void setBirimID(String birimID)
    {
        this.birimID = birimID;
    }

    public void setCelseNo(Integer celseNo)
    {
        this.celseNo = celseNo;
    }

    public void setDosyaNoYil(String dosyaNoYil)
    {
        this.dosyaNoYil = dosyaNoYil;
    }

    public void setDosyaSira(String dosyaSira)
    {
        this.dosyaSira = dosyaSira;
    }

    public void setDosyaTurKod(Integer dosyaTurKod)
    {
        this.dosyaTurKod = dosyaTurKod;
    }

}
