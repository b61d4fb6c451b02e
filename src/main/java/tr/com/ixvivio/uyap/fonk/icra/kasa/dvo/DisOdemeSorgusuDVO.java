/*
 * Holds nine nullable values: two BigDecimal IDs, two Integer codes, two timestamps and three
 * strings. Values enter only through setters and leave through getters, with no conversion or
 * checking. checkFields returns 0 and leaves the list untouched, so an object with every field
 * null is accepted by that check.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DisOdemeSorgusuDVO extends BaseDVO 
{
    /**
     * These two IDs have no initializer but, as fields, still start null like the explicitly
     * nulled ones below.
     */
    private BigDecimal yatiranTaraf_ID;
    private BigDecimal yatirilanKurum_ID;
    /**
     * Integer codes, so null can mean unset and is distinct from 0.
     */
    private Integer durum = null;
    private Integer nedeni = null;
    /**
     * Two separate timestamps; nothing here requires the first to be before the second or both to
     * be set together.
     */
    private Timestamp kurumMakbuzTarihi1=null;
    private Timestamp kurumMakbuzTarihi2=null;
    private String kurumMakbuzNo=null;
    private String yatiranTarafAdi=null;
    private String birimID=null;

    public DisOdemeSorgusuDVO() 
    {
        super();
    }

    @Override
    public int checkFields(ArrayList emptyFieldsList) 
    {
        return 0;
    }

    public BigDecimal getYatiranTaraf_ID() 
    {
        return yatiranTaraf_ID;
    }

    public BigDecimal getYatirilanKurum_ID() 
    {
        return yatirilanKurum_ID;
    }

    public void setYatiranTaraf_ID(BigDecimal newYatiranTaraf_ID) 
    {
        this.yatiranTaraf_ID = newYatiranTaraf_ID;
    }

    public void setYatirilanKurum_ID(BigDecimal newYatirilanKurum_ID) 
    {
        this.yatirilanKurum_ID = newYatirilanKurum_ID;
    }

    public String getYatiranTarafAdi() 
    {
        return yatiranTarafAdi;
    }

    public void setYatiranTarafAdi(String newYatiranTarafAdi) 
    {
        this.yatiranTarafAdi = newYatiranTarafAdi;
    }

    public Integer getDurum() 
    {
        return durum;
    }

    public void setDurum(Integer newDurum) 
    {
        this.durum = newDurum;
    }

    public String getKurumMakbuzNo() 
    {
        return kurumMakbuzNo;
    }

    public Timestamp getKurumMakbuzTarihi1() 
    {
        return kurumMakbuzTarihi1;
    }

    public Integer getNedeni() 
    {
        return nedeni;
    }

    public void setKurumMakbuzNo(String newKurumMakbuzNo) 
    {
        this.kurumMakbuzNo = newKurumMakbuzNo;
    }

    public void setKurumMakbuzTarihi1(Timestamp newKurumMakbuzTarihi1) 
    {
        this.kurumMakbuzTarihi1 = newKurumMakbuzTarihi1;
    }

    public void setNedeni(Integer newNedeni) 
    {
        this.nedeni = newNedeni;
    }

    public Timestamp getKurumMakbuzTarihi2() 
    {
        return kurumMakbuzTarihi2;
    }

    public void setKurumMakbuzTarihi2(Timestamp newKurumMakbuzTarihi2) 
    {
        this.kurumMakbuzTarihi2 = newKurumMakbuzTarihi2;
    }

    public String getBirimID() 
    {
        return birimID;
    }

    /**
     * Stores the string as given, including null or an empty string.
     */
    public void setBirimID(String id) 
    {
        birimID = id;
    }
}
