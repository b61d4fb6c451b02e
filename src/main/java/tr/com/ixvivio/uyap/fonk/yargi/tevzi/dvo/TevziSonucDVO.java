/*
 * Returns the outcome of an operation as a mutable bean extending BaseDVO: the unit, the file
 * identifier and number, a role, a document identifier and its raw bytes, plus a list of parties.
 * Every field is set and read independently through plain accessors.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TevziSonucDVO extends BaseDVO
{

    private String birimId;
    private String birimAdi;
    private BigDecimal dosyaId;
    /**
     * The full number and its year and sequence parts are three separate strings; setting one
     * never updates the others, so a producer must fill each one it needs.
     */
    private String dosyaNo;
    private String rolId;
    private BigDecimal ggEvrakId;
    private String dosyaNoYil;
    private String dosyaSira;
    
    /**
     * Null until set; nothing here creates an empty list, so readers must handle null.
     */
    private DVOList tarafListesi = null;
    /**
     * The array is stored and returned as is, so writes to it through either accessor change the
     * content held here.
     */
    private byte[] evrakContent;

    public TevziSonucDVO()
    {
        super();
    }

    /**
     * Returns 0 without reading the list or any field.
     */
    public int checkFields(ArrayList list)
    {
        return 0;
    }

    public String getBirimAdi()
    {
        return birimAdi;
    }

    public String getDosyaNo()
    {
        return dosyaNo;
    }

    public void setBirimAdi(String birimAdi)
    {
        this.birimAdi = birimAdi;
    }

    public void setDosyaNo(String dosyaNo)
    {
        this.dosyaNo = dosyaNo;
    }

    public String getBirimId()
    {
        return birimId;
    }

    public BigDecimal getDosyaId()
    {
        return dosyaId;
    }

    public void setBirimId(String birimId)
    {
        this.birimId = birimId;
    }

    public void setDosyaId(BigDecimal dosyaId)
    {
        this.dosyaId = dosyaId;
    }

    public String getRolId()
    {
        return rolId;
    }

    public void setRolId(String rolId)
    {
        this.rolId = rolId;
    }

    public BigDecimal getGgEvrakId()
    {
        return ggEvrakId;
    }

    public void setGgEvrakId(BigDecimal ggEvrakId)
    {
        this.ggEvrakId = ggEvrakId;
    }

    public byte[] getEvrakContent()
    {
        return evrakContent;
    }

    public void setEvrakContent(byte[] evrakContent)
    {
        this.evrakContent = evrakContent;
    }

    public String getDosyaNoYil()
    {
        return dosyaNoYil;
    }

    public String getDosyaSira()
    {
        return dosyaSira;
    }

    public void setDosyaNoYil(String dosyaNoYil)
    {
        this.dosyaNoYil = dosyaNoYil;
    }

    public void setDosyaSira(String dosyaSira)
    {
        this.dosyaSira = dosyaSira;
    }
    public DVOList getTarafListesi()
    {
        return tarafListesi;
    }
    public void setTarafListesi(DVOList tarafListesi)
    {
        this.tarafListesi = tarafListesi;
    }

   
}
