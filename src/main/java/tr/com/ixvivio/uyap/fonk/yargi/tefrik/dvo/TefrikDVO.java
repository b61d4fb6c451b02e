/*
 * Carries the data for one tefrik operation: the file-opening and temporary file DVOs, the party
 * and document lists, the ID of the file being separated, and whether a new file is to be opened.
 * The accessors store and return fields directly. checkFields requires only the last of these.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tefrik.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.DosyaAcDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GeciciDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
* Tefrik işlemi ile ilgili bilgilerin taşındığı nesnedir
*/
public class TefrikDVO extends BaseDVO
{
    private DosyaAcDVO dosyaAcDVO;
    private GeciciDosyaDVO geciciDosyaDVO;
    private DVOList tarafListesi;
    private DVOList evrakListesi;
    
    private BigDecimal tefrikEdilenDosyaId;
    /**
     * A Boolean rather than a boolean, so null can mean no choice has been made yet; checkFields
     * relies on that.
     */
    private Boolean dosyaAcilacakMi;
    
    
    /**
     * Bu methodun yapacağı işlem nesnede alanların doğruluğunun kontrolüdür.
     * @param  errMessages error mesajları
     * @return return hatalı field saysadını döner
     **/
    public int checkFields(ArrayList errMessages)
    {
        // errMessages must be non-null. dosyaAcilacakMi is the only field checked, so the result
        // is 0 or 1. For example, null appends "DosyaAcilacakMi" and returns 1, while
        // Boolean.FALSE counts as answered and returns 0. Entries already in errMessages are kept
        // but not counted.
        int errorNo =0;
        //zorunlu alanlar için eğer giriş yapılmamışsa ise listeye ekle
        if(dosyaAcilacakMi==null)
        {
           errMessages.add("DosyaAcilacakMi");
           errorNo++;
        }
        
        return errorNo;
    }

    public DosyaAcDVO getDosyaAcDVO()
    {
      return dosyaAcDVO;
    }


    public void setDosyaAcDVO(DosyaAcDVO dDVO)
    {
      this.dosyaAcDVO = dDVO;
    }

    public GeciciDosyaDVO getGeciciDosyaDVO()
    {
      return geciciDosyaDVO;
    }

    public void setGeciciDosyaDVO(GeciciDosyaDVO gdDVO)
    {
      this.geciciDosyaDVO = gdDVO;
    }

    public DVOList getEvrakListesi()
    {
      return evrakListesi;
    }

    public DVOList getTarafListesi()
    {
      return tarafListesi;
    }

  public void setEvrakListesi(DVOList evrakListesi) {
    this.evrakListesi = evrakListesi;
  }

  public void setTarafListesi(DVOList tarafListesi) {
    this.tarafListesi = tarafListesi;
  }
  public BigDecimal getTefrikEdilenDosyaId() {
    return tefrikEdilenDosyaId;
  }

  public void setTefrikEdilenDosyaId(BigDecimal tefrikEdilenDosyaId) {
    this.tefrikEdilenDosyaId = tefrikEdilenDosyaId;
  }

  public Boolean getDosyaAcilacakMi() {
    return dosyaAcilacakMi;
  }

  public void setDosyaAcilacakMi(Boolean dosyaAcilacakMi) {
    this.dosyaAcilacakMi = dosyaAcilacakMi;
  }

  
}
