/*
 * Holds a summary of one dosya: its durum, opening and closing timestamps, the number parts
 * dosyaNoSira and dosyaNoYil, the full dosyaNo, birimId and dosyaTurKod. Values arrive either
 * through the plain setters or all at once through copyFieldsFromGenelDosyaDVO. No accessor checks
 * or converts anything, and checkFields reports no errors. DosyaKisiExtendedDVO stores one of
 * these by reference.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosyakisi.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaBilg extends BaseDVO
{
    private Integer dosyaDurumu;
    private Timestamp dosyaAcilisTarihi;
    private Timestamp dosyaKapanisTarihi;
    private String dosyaNoSira;
    private String dosyaNoYil;
    private String dosyaNo;
    private String birimId;
    private Integer dosyaTurKod;

    public String getBirimId()
    {
        return birimId;
    }

    public Timestamp getDosyaAcilisTarihi()
    {
        return dosyaAcilisTarihi;
    }

    public Integer getDosyaDurumu()
    {
        return dosyaDurumu;
    }

    public Timestamp getDosyaKapanisTarihi()
    {
        return dosyaKapanisTarihi;
    }

    public String getDosyaNo()
    {
        return dosyaNo;
    }

    public String getDosyaNoSira()
    {
        return dosyaNoSira;
    }

    public String getDosyaNoYil()
    {
        return dosyaNoYil;
    }

    public Integer getDosyaTurKod()
    {
        return dosyaTurKod;
    }

    public void setBirimId(String birimId)
    {
        this.birimId = birimId;
    }

    public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi)
    {
        this.dosyaAcilisTarihi = dosyaAcilisTarihi;
    }

    public void setDosyaDurumu(Integer dosyaDurumu)
    {
        this.dosyaDurumu = dosyaDurumu;
    }

    public void setDosyaKapanisTarihi(Timestamp dosyaKapanisTarihi)
    {
        this.dosyaKapanisTarihi = dosyaKapanisTarihi;
    }

    public void setDosyaNo(String dosyaNo)
    {
        this.dosyaNo = dosyaNo;
    }

    public void setDosyaNoSira(String dosyaNoSira)
    {
        this.dosyaNoSira = dosyaNoSira;
    }

    public void setDosyaNoYil(String dosyaNoYil)
    {
        this.dosyaNoYil = dosyaNoYil;
    }

    public void setDosyaTurKod(Integer dosyaTurKod)
    {
        this.dosyaTurKod = dosyaTurKod;
    }

    /**
     * Returns 0 and leaves exceptedFieldNameArray untouched, so a caller that adds up error counts
     * gets nothing from this object.
     */
    @Override
    public int checkFields(ArrayList exceptedFieldNameArray)
    {
        return 0;
    }

    /**
     * Overwrites the fields from the given object, and null values replace whatever was held
     * before. The number year comes from the string form getDosyaNoYilAsString, so dosyaNoYil
     * stays a String like the other number parts. A null argument throws NullPointerException at
     * the first read.
     */
    public void copyFieldsFromGenelDosyaDVO(GenelDosyaDVO genelDosyaDVO)
    {
        dosyaDurumu = genelDosyaDVO.getDosyaDurumu();
        dosyaAcilisTarihi = genelDosyaDVO.getDosyaAcilisTarihi();
        dosyaKapanisTarihi = genelDosyaDVO.getDosyaKapanisTarihi();
        dosyaNoSira = genelDosyaDVO.getDosyaSira();
        birimId = genelDosyaDVO.getBirimID();
        dosyaNo = genelDosyaDVO.getDosyaNO();
        dosyaNoSira = genelDosyaDVO.getDosyaSira();
        dosyaNoYil = genelDosyaDVO.getDosyaNoYilAsString();
        dosyaTurKod = genelDosyaDVO.getDosyaTurKod();
    }

}
