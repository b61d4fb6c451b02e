/*
 * Holds String fields and one boxed Integer, unvanID, each through its own getter and setter over
 * BaseDVO. Nothing links gorevlendirmeID to personelID or birimID, and checkFields returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PersonelBilgileriWithGorevIDDVO extends BaseDVO
{
  private String ad;
  private String soyAd;
  private String unvan;
  private String gorev;
  private String rolu;
  /**
   * personelID, birimID and gorevlendirmeID are Strings, so they are compared as text, and "07"
   * and "7" count as different values.
   */
  private String personelID;
  private String birimID;
  private String gorevlendirmeID;
  /**
   * unvanID is an Integer while unvan is a String; the two are set separately, and nothing keeps
   * them in step.
   */
  private Integer unvanID;

  /**
   * PersonelBilgileriWithGorevIDDVO nesnesinin yaratıcı metodu
   */
  public PersonelBilgileriWithGorevIDDVO()
  {
    // These assignments give each field null, which is the value Java already gives object fields,
    // so the object starts with every field null either way.
    ad             = null;
    soyAd          = null;
    unvan          = null;
    gorev          = null;
    rolu           = null;
    personelID     = null;
    birimID        = null;
    gorevlendirmeID = null;
    unvanID        = null;
  }
  
  public int checkFields(ArrayList errorList)
  {
    int i = 0;
    //TODO:alanların geçerliliğinin kontrolü için gerekli kodlar eklenebilir
    return i;
  }
  
  public void setAd(String ad)
  {
    this.ad = ad;
  }

  public void setSoyAd(String soyAd)
  {
    this.soyAd = soyAd;
  }

  public void setUnvan(String unvan)
  {
    this.unvan = unvan;
  }

  public void setGorev(String gorev)
  {
    this.gorev = gorev;
  }

  public void setPersonelID(String personelID)
  {
    this.personelID = personelID;
  }

  public void setBirimID(String birimID)
  {
    this.birimID = birimID;
  }
  
  public void setGorevlendirmeID(String gorevlendirmeID)
  {
	  this.gorevlendirmeID = gorevlendirmeID;  
  }

  public String getAd()
  {
    return ad;
  }

  public String getSoyAd()
  {
    return soyAd;
  }

  public String getUnvan()
  {
    return unvan;
  }

  public String getGorev()
  {
    return gorev;
  }

  public String getPersonelID()
  {
    return personelID;
  }
  
  public String getGorevlendirmeID()
  {
	  return this.gorevlendirmeID ;
  }

  public String getBirimID()
  {
    return birimID;
  }
    
  public String getRolu()
  {
    return rolu;
  }  
    
  public void setRolu(String rolu)
  {
    this.rolu = rolu;
  }

    public Integer getUnvanID()
    {
        return unvanID;
    }
    public void setUnvanID(Integer unvanID)
    {
        this.unvanID = unvanID;
    }
}
