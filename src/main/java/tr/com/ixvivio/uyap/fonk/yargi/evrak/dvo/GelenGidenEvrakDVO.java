/*
 * Describes one gelen/giden evrak record: its ids, birim, dates, text fields and a DVOList of
 * safahat ids. checkFields is the only logic. It makes gGEvrakId, evrakId and a non-empty
 * safahatIdleri mandatory and bounds the length of each optional String. It hands the nested list
 * its own check with the same arrEmptyFields, so one call reports missing fields from both levels.
 */
package tr.com.ixvivio.uyap.fonk.yargi.evrak.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class GelenGidenEvrakDVO extends BaseDVO 
{
    private BigDecimal gGEvrakId;
    private BigDecimal evrakId;
    private String birimId;
    /**
     * Integer rather than int, so unlike FindEvraklarDVO.birimEvrakNo this can be null;
     * checkFields does not require it.
     */
    private Integer birimEvrakNo;
    private java.sql.Timestamp birimEvrakTarih;
    private String evrakTipi;
    private BigDecimal dosyaId;
    private BigDecimal gonderenGGEvrakId;
    private String gonderenDosyaNo;       //50
    private java.sql.Timestamp havaleTarihi;
    private String aciklama;
    private String evrakYetkilendirme;
    private String evrakStatu;
    /**
     * Wrapper whose getArrayList holds the items; checkFields treats a null wrapper and a null or
     * empty inner list alike as missing.
     */
    private DVOList safahatIdleri;


    public GelenGidenEvrakDVO()
    {
    }

    /**
     * Each failed rule appends one field name to arrEmptyFields and adds 1 to count; dosyaId,
     * birimEvrakNo, birimEvrakTarih, gonderenGGEvrakId and havaleTarihi are never checked. For
     * example, a null gGEvrakId, an aciklama of 151 characters and a null safahatIdleri give
     * ["GGEvrakId", "Aciklama", "SafahatIdleri"] and a return of 3.
     */
    public int checkFields(ArrayList arrEmptyFields)
    {
        int count = 0;

        if(gGEvrakId == null)
        {
            arrEmptyFields.add("GGEvrakId");
            count++;
        }
        if(evrakId == null)
        {
            arrEmptyFields.add("EvrakId");
            count++;
        }
        // Optional Strings: null passes, but a set value must have a length from 1 up to its limit
        // (birimId 7, evrakTipi 5, gonderenDosyaNo 50, aciklama 150, evrakYetkilendirme and
        // evrakStatu 10), so an empty string is rejected.
        if(birimId!=null&&(birimId.length()<1||birimId.length()>7))
        {
            arrEmptyFields.add("BirimId");
            count++;
        }
        if(evrakTipi!=null&&(evrakTipi.length()<1||evrakTipi.length()>5))
        {
            arrEmptyFields.add("EvrakTipi");
            count++;
        }
        if(gonderenDosyaNo!=null&&(gonderenDosyaNo.length()<1||gonderenDosyaNo.length()>50))
        {
            arrEmptyFields.add("GonderenDosyaNo");
            count++;
        }
        if(aciklama!=null&&(aciklama.length()<1||aciklama.length()>150))
        {
            arrEmptyFields.add("Aciklama");
            count++;
        }
        if(evrakYetkilendirme!=null&&(evrakYetkilendirme.length()<1||evrakYetkilendirme.length()>10))
        {
            arrEmptyFields.add("EvrakYetkilendirme");
            count++;
        }
        if(evrakStatu!=null&&(evrakStatu.length()<1||evrakStatu.length()>10))
        {
            arrEmptyFields.add("EvrakStatu");
            count++;
        }
        // The empty-list branch and the null-wrapper branch add the same "SafahatIdleri" entry, so
        // callers cannot tell which case occurred.
        if(safahatIdleri!=null)
        {
           ArrayList itemList = safahatIdleri.getArrayList();
           if(itemList!=null&&itemList.size()!=0)
           {
              // The nested check writes into the same arrEmptyFields, and the count it returns is
              // added here, so the total covers both levels.
              count += safahatIdleri.checkFields(arrEmptyFields);
           }
              else
              {
                 arrEmptyFields.add("SafahatIdleri");
                 count++;
              }
         }
            else
            {
               arrEmptyFields.add("SafahatIdleri");
               count++;
            }


        return count;
    }



    /**
     * The accessor pair uses the capitalised GGEvrakId form, while the field is named gGEvrakId.
     */
    public BigDecimal getGGEvrakId()
    {
        return gGEvrakId;
    }

    public void setGGEvrakId(BigDecimal gGEvrakId)
    {
        this.gGEvrakId = gGEvrakId;
    }

    public BigDecimal getEvrakId()
    {
        return evrakId;
    }

    public void setEvrakId(BigDecimal evrakId)
    {
        this.evrakId = evrakId;
    }

    public String getBirimId()
    {
        return birimId;
    }

    public void setBirimId(String birimId)
    {
        this.birimId = birimId;
    }

    public Integer getBirimEvrakNo()
    {
        return birimEvrakNo;
    }

    public void setBirimEvrakNo(Integer birimEvrakNo)
    {
        this.birimEvrakNo = birimEvrakNo;
    }

    public java.sql.Timestamp getBirimEvrakTarih()
    {
        return birimEvrakTarih;
    }

    public void setBirimEvrakTarih(java.sql.Timestamp birimEvrakTarih)
    {
        this.birimEvrakTarih = birimEvrakTarih;
    }

    public String getEvrakTipi()
    {
        return evrakTipi;
    }

    public void setEvrakTipi(String evrakTipi)
    {
        this.evrakTipi = evrakTipi;
    }

    public BigDecimal getDosyaId()
    {
        return dosyaId;
    }

    public void setDosyaId(BigDecimal dosyaId)
    {
        this.dosyaId = dosyaId;
    }

    public BigDecimal getGonderenGGEvrakId()
    {
        return gonderenGGEvrakId;
    }

    public void setGonderenGGEvrakId(BigDecimal gonderenGGEvrakId)
    {
        this.gonderenGGEvrakId = gonderenGGEvrakId;
    }

    public String getGonderenDosyaNo()
    {
        return gonderenDosyaNo;
    }

    public void setGonderenDosyaNo(String gonderenDosyaNo)
    {
        this.gonderenDosyaNo = gonderenDosyaNo;
    }

    public java.sql.Timestamp getHavaleTarihi()
    {
        return havaleTarihi;
    }

    public void setHavaleTarihi(java.sql.Timestamp havaleTarihi)
    {
        this.havaleTarihi = havaleTarihi;
    }

    public String getAciklama()
    {
        return aciklama;
    }

    public void setAciklama(String aciklama)
    {
        this.aciklama = aciklama;
    }

    public String getEvrakYetkilendirme()
    {
        return evrakYetkilendirme;
    }

    public void setEvrakYetkilendirme(String evrakYetkilendirme)
    {
        this.evrakYetkilendirme = evrakYetkilendirme;
    }

    public String getEvrakStatu()
    {
        return evrakStatu;
    }

    public void setEvrakStatu(String evrakStatu)
    {
        this.evrakStatu = evrakStatu;
    }

    public DVOList getSafahatIdleri()
    {
        return safahatIdleri;
    }

    public void setSafahatIdleri(DVOList safahatIdleri)
    {
        this.safahatIdleri = safahatIdleri;
    }

}
