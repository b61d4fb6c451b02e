package tr.com.ixvivio.uyap.fonk.yargi.temyiz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * bu viewun fieldlarını tutan nesnedir.
 */
 
public class SavciTemyizBasvuruDVO extends BaseDVO  
{

  
  /**
   * All three IDs are BigDecimal references that start as null. A null value means not yet
   * assigned, not zero.
   */
  private BigDecimal savciTemyizBasvuruID;
  private BigDecimal kayitID;
 
  
  private BigDecimal personelGorevlendirmeID;

  /**
   * Bu methodun yapacağı iş nesnede alanların doğruluğunun kontrolüdür.
   * @param  errMessages error mesajları
   * @return return hatalı field saysadını döner
   */
  public int checkFields(ArrayList errMessages)
  {
    // No field is checked. The method always returns 0, so IDs may still be null when the object
    // is passed on.
    int errorNo = 0;

    return errorNo;
  }

  /**
   * savci Temyiz Basvuru ID sinin getter methodudur.
   * @return savciTemyizBasvuruID
   */
  public BigDecimal getSavciTemyizBasvuruID()
  {
    return savciTemyizBasvuruID;
  }


  /**
   * savciTemyizBasvuruID sinin setter methodudur.
   * @param savciTemyizBasvuruID < BigDecimal > 
   */
  public void setSavciTemyizBasvuruID(BigDecimal savciTemyizBasvuruID)
  {
    this.savciTemyizBasvuruID = savciTemyizBasvuruID;
  }


    /**
     * KayitID nin getter methodudur.
     * @return kayitID
     */
    public BigDecimal getKayitID()
    {
        return kayitID;
    }


    /**
     * kayitID sinin setter methodudur.
     * @param kayitID < BigDecimal > 
     */
    public void setKayitID(BigDecimal kayitID)
    {
        this.kayitID = kayitID;
    }

    /**
    * PersonelGorevlendirmeID nin getter methodudur.
    * @return personelGorevlendirmeID
    */
   public BigDecimal getPersonelGorevlendirmeID()
   {
       return personelGorevlendirmeID;
   }


   /**
    * personelGorevlendirmeID sinin setter methodudur.
    * @param personelGorevlendirmeID < BigDecimal > 
    */
   public void setPersonelGorevlendirmeID(BigDecimal personelGorevlendirmeID)
   {
       this.personelGorevlendirmeID = personelGorevlendirmeID;
   }

    
}
