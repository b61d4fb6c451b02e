package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Result holder for a diger haciz kaydi. It carries the record ID, the related dosya, evrak, kisi
 * and mal IDs, the linked DigerHacizKaydiDVO, and two lists.
 */
public class DigerHacizKaydiSonucDVO extends BaseDVO
{
  /**
   * Both lists are stored and returned as the same objects, not copies. A caller that edits a list
   * it passed in or got back changes this object's contents.
   */
  private DVOList                   malList;
  private DVOList                   hrktStrList;
  private BigDecimal                digerIcraDaireHacizKayitID;
  private BigDecimal                dosyaID;
  private BigDecimal				evrakID;
  private BigDecimal				kisiID;
  private BigDecimal				dosyaKisiID;
  /**
   * Kept by reference in the same way, so changes made through getDigerHaciz show up here.
   */
  private DigerHacizKaydiDVO digerHaciz;
  private BigDecimal malID;
  private String hacizRehin;
  private String aciklama;
  
    
  
  /**
   * Returns 0 for every argument, including null. digerColumns is never read, so this class adds
   * no field checks of its own.
   */
  public int checkFields(ArrayList digerColumns) {
		
		return 0;
	}



  /**
   * @return Returns the digerIcraDaireHacizKayitID.
   */
  public BigDecimal getDigerIcraDaireHacizKayitID()
  {
    return digerIcraDaireHacizKayitID;
  }
  /**
   * @return Returns the dosyaID.
   */
  public BigDecimal getDosyaID()
  {
    return dosyaID;
  }
  /**
   * @return Returns the malList.
   */
  public DVOList getMalList()
  {
    return malList;
  }
  /**
   * @param digerIcraDaireHacizKayitID The digerIcraDaireHacizKayitID to set.
   */
  public void setDigerIcraDaireHacizKayitID(BigDecimal digerIcraDaireHacizKayitID)
  {
    this.digerIcraDaireHacizKayitID = digerIcraDaireHacizKayitID;
  }
  /**
   * @param dosyaID The dosyaID to set.
   */
  public void setDosyaID(BigDecimal dosyaID)
  {
    this.dosyaID = dosyaID;
  }
  /**
   * @param malList The malList to set.
   */
  public void setMalList(DVOList malList)
  {
    this.malList = malList;
  }
  /**
   * @return Returns the hrktStrList.
   */
  public DVOList getHrktStrList()
  {
    return hrktStrList;
  }
  /**
   * @param hrktStrList The hrktStrList to set.
   */
  public void setHrktStrList(DVOList hrktStrList)        
  {
    this.hrktStrList = hrktStrList;
  }


  /**
   * @return Returns the dosyaKisiID.
   */
  public BigDecimal getDosyaKisiID()
  {
    return dosyaKisiID;
  }
  /**
   * @return Returns the kisiID.
   */
  public BigDecimal getKisiID()
  {
    return kisiID;
  }
  /**
   * @param dosyaKisiID The dosyaKisiID to set.
   */
  public void setDosyaKisiID(BigDecimal dosyaKisiID)
  {
    this.dosyaKisiID = dosyaKisiID;
  }
  /**
   * @param kisiID The kisiID to set.
   */
  public void setKisiID(BigDecimal kisiID)
  {
    this.kisiID = kisiID;
  }
  /**
   * @return Returns the evrakID.
   */
  public BigDecimal getEvrakID()
  {
    return evrakID;
  }
  /**
   * @param evrakID The evrakID to set.
   */
  public void setEvrakID(BigDecimal evrakID)
  {
    this.evrakID = evrakID;
  }
  /**
   * @return the digerHaciz
   */
  public DigerHacizKaydiDVO getDigerHaciz()
  {
    return digerHaciz;
  }
  /**
   * @param digerHaciz the digerHaciz to set
   */
  public void setDigerHaciz(DigerHacizKaydiDVO digerHaciz)
  {
    this.digerHaciz = digerHaciz;
  }
/**
 * @return Returns the malID.
 */
public BigDecimal getMalID() {
	return malID;
}
/**
 * @param malID The malID to set.
 */
public void setMalID(BigDecimal malID) {
	this.malID = malID;
}
/**
 * @return Returns the hacizRehin.
 */
public String getHacizRehin() {
	return hacizRehin;
}
/**
 * @param hacizRehin The hacizRehin to set.
 */
public void setHacizRehin(String hacizRehin) {
	this.hacizRehin = hacizRehin;
}
/**
 * @return Returns the aciklama.
 */
public String getAciklama() {
	return aciklama;
}
/**
 * @param aciklama The aciklama to set.
 */
public void setAciklama(String aciklama) {
	this.aciklama = aciklama;
}
}
