/*
 * Holds a description and two BigDecimal identifiers, and requires only the description to be
 * present.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ParaylaolculemeyeDVO extends BaseDVO {

  private BigDecimal kayitID;
  
  private String aciklama;
  private BigDecimal ilamKayitId;
  
  
	/**
	 * Only aciklama is checked, and only for null. A null value appends "Aciklama" and returns 1,
	 * while an empty string returns 0 and adds nothing. kayitID and ilamKayitId may be null.
	 */
	@Override
	public int checkFields(ArrayList errorList) {
		int errorCount=0;
    
    if(aciklama ==null) {
      errorList.add("Aciklama");
      errorCount++;
    }
    
		return errorCount;
	}

  /**
   * @return kayitID
   */
  public BigDecimal getKayitID() {
    return kayitID;
  }

  /**
   * @param kayitID
   */
  public void setKayitID(BigDecimal kayitID) {
    this.kayitID = kayitID;
  }

  public String getAciklama() {
    return aciklama;
  }

  public void setAciklama(String aciklama) {
    this.aciklama = aciklama;
  }

  public BigDecimal getIlamKayitId() {
    return ilamKayitId;
  }

  public void setIlamKayitId(BigDecimal ilamKayitId) {
    this.ilamKayitId = ilamKayitId;
  }
  


	

}
