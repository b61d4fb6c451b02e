/*
 * Describes one araKarar type: its araKararId, the aciklamasi text, suresi, the araKarardaVar and
 * tensipteVar markers, the lookup values islemTipi, ekranAdi, tablo, kod and aktif, and an
 * editoreAktarildi flag. checkFields enforces a length limit on aciklamasi. equals can match this
 * object against three different types: against the two StandartTensip types by araKararId, and
 * against another AraKararTurleriDVO by aciklamasi.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AraKararTurleriDVO extends BaseDVO
{
    private BigDecimal araKararId;
    private String aciklamasi;
    private Integer suresi;
    private String araKarardaVar;
    private String tensipteVar;

    private Integer islemTipi; 
    private Integer ekranAdi;
    private String tablo; 
    private String kod; 
    private String aktif; 
    
    /**
     * This is a plain in-memory flag that defaults to false; neither checkFields nor equals reads
     * it.
     */
    private boolean editoreAktarildi = false; 
    
    @Override
    public int checkFields(ArrayList exceptedFieldNameArray)
    {
        // A null aciklamasi passes. Text of 1000 characters returns 0, while text of 1001
        // characters adds "Aciklamasi" to the list and returns 1. The list must accept additions
        // when the limit is exceeded.
        int nExceptionCount = 0;

        if (this.aciklamasi != null && this.aciklamasi.length() > 1000)
        {
            exceptedFieldNameArray.add("Aciklamasi");
            nExceptionCount += 1;
        }
        return nExceptionCount;
    }

    //getter
    public BigDecimal getAraKararId()
    {
        return araKararId;
    }

    //setter
    public void setAraKararId(BigDecimal araKararId)
    {
        this.araKararId = araKararId;
    }

    public String getAciklamasi()
    {
        return aciklamasi;
    }

    public void setAciklamasi(String aciklamasi)
    {
        this.aciklamasi = aciklamasi;
    }

    public Integer getSuresi()
    {
        return suresi;
    }

    public void setSuresi(Integer suresi)
    {
        this.suresi = suresi;
    }

    @Override
    public boolean equals(Object objcInstance)
    {
        // The instanceof tests run in this order and the first one that matches decides the
        // result. For the two StandartTensip types, equals is called on the other object's
        // araKararId, so that id must be non-null.
        if (objcInstance instanceof StandartTensipBirimAraKararDVO)
        {
            if (((StandartTensipBirimAraKararDVO) objcInstance).getAraKararId().equals(this.getAraKararId()))
            {
                return true;
            }
            return false;
        }
        if (objcInstance instanceof StandartTensipAraKararDVO)
        {
            if (((StandartTensipAraKararDVO) objcInstance).getAraKararId().equals(this.getAraKararId()))
            {
                return true;
            }
            return false;
        }
        // Between two AraKararTurleriDVO objects only aciklamasi is compared. Objects with
        // different araKararId values but the same text are equal, and the other object's
        // aciklamasi must be non-null.
        if (objcInstance instanceof AraKararTurleriDVO)
        {
            if (((AraKararTurleriDVO) objcInstance).getAciklamasi().equals(this.getAciklamasi()))
            {
                return true;
            }
            return false;
        }
        // null, or any object of another type, is never equal.
        return false;
    }

    public String getAraKarardaVar()
    {
        return araKarardaVar;
    }

    public String getTensipteVar()
    {
        return tensipteVar;
    }

    public void setAraKarardaVar(String araKarardaVar)
    {
        this.araKarardaVar = araKarardaVar;
    }

    public void setTensipteVar(String tensipteVar)
    {
        this.tensipteVar = tensipteVar;
    }

    public Integer getEkranAdi()
    {
        return ekranAdi;
    }

    public Integer getIslemTipi()
    {
        return islemTipi;
    }

    public void setEkranAdi(Integer ekranAdi)
    {
        this.ekranAdi = ekranAdi;
    }

    public void setIslemTipi(Integer islemTipi)
    {
        this.islemTipi = islemTipi;
    }

    public String getKod()
    {
        return kod;
    }

    public String getTablo()
    {
        return tablo;
    }

    public void setKod(String kod)
    {
        this.kod = kod;
    }

    public void setTablo(String tablo)
    {
        this.tablo = tablo;
    }

    public String getAktif()
    {
        return aktif;
    }

    public void setAktif(String aktif)
    {
        this.aktif = aktif;
    }

    public boolean isEditoreAktarildi()
    {
        return editoreAktarildi;
    }

    public void setEditoreAktarildi(boolean editoreAktarildi)
    {
        this.editoreAktarildi = editoreAktarildi;
    }

}
