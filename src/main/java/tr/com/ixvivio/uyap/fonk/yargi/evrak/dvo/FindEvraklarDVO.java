/*
 * Holds a dosyaId plus an optional birim evrak number, two timestamps and an evrakTipi;
 * checkFields makes dosyaId the only required value and bounds the length of evrakTipi.
 */
package tr.com.ixvivio.uyap.fonk.yargi.evrak.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class FindEvraklarDVO extends BaseDVO 
{
    private BigDecimal dosyaId;
    /**
     * Primitive int, so it defaults to 0 and can never be reported as missing.
     */
    private int birimEvrakNo;
    private java.sql.Timestamp birimEvrakTarih;
    private String evrakTipi;
    private java.sql.Timestamp havaleTarihi;

    public FindEvraklarDVO()
    {
    }

    /**
     * Appends the name of each failing field to arrEmptyFields and returns how many it appended,
     * so a result of 0 means every rule passed.
     */
    public int checkFields(ArrayList arrEmptyFields)
    {
        int count = 0;

        if(dosyaId == null)
        {
            arrEmptyFields.add("DosyaId");
            count++;
        }
        // Null passes; otherwise the length must be 1 to 5, so "" (length 0) or a 6-character
        // value adds "EvrakTipi", while "AB" passes.
        if(evrakTipi!=null&&(evrakTipi.length()<1||evrakTipi.length()>5))
        {
            arrEmptyFields.add("EvrakTipi");
            count++;
        }
        return count;
    }



    public int getBirimEvrakNo()
    {
        return birimEvrakNo;
    }

    public java.sql.Timestamp getBirimEvrakTarih()
    {
        return birimEvrakTarih;
    }

    public BigDecimal getDosyaId()
    {
        return dosyaId;
    }

    public String getEvrakTipi()
    {
        return evrakTipi;
    }

    public java.sql.Timestamp getHavaleTarihi()
    {
        return havaleTarihi;
    }

    public void setBirimEvrakNo(int birimEvrakNo)
    {
        this.birimEvrakNo = birimEvrakNo;
    }

    public void setBirimEvrakTarih(java.sql.Timestamp birimEvrakTarih)
    {
        this.birimEvrakTarih = birimEvrakTarih;
    }

    public void setDosyaId(BigDecimal dosyaId)
    {
        this.dosyaId = dosyaId;
    }

    public void setEvrakTipi(String evrakTipi)
    {
        this.evrakTipi = evrakTipi;
    }

    public void setHavaleTarihi(java.sql.Timestamp havaleTarihi)
    {
        this.havaleTarihi = havaleTarihi;
    }
    
}
