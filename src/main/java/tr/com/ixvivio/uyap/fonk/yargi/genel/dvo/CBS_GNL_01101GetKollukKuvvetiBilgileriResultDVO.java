/*
 * Holds a boolean ekGozetimSuresiVerildi flag and a kollukKuvvetiAdi String, with checkFields
 * accepting any state.
 */
package tr.com.ixvivio.uyap.fonk.yargi.genel.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CBS_GNL_01101GetKollukKuvvetiBilgileriResultDVO extends BaseDVO
{
  /**
   * Primitive boolean, so an unset value reads as false and cannot be told apart from an explicit
   * false.
   */
  private boolean ekGozetimSuresiVerildi;
  private String kollukKuvvetiAdi;
  
  public int checkFields(ArrayList arrEmptyFields)
  {
    return 0;
  }
  
  public boolean isEkGozetimSuresiVerildi()
  {
    return ekGozetimSuresiVerildi;
  }
  
  public  String getKollukKuvvetiAdi()
  {
    return kollukKuvvetiAdi;
  }
  
  public void setEkGozetimSuresiVerildi( boolean ekGozetimSuresiVerildi )
  {
    this.ekGozetimSuresiVerildi = ekGozetimSuresiVerildi;
  }
  
  public void setKollukKuvvetiAdi( String kollukKuvvetiAdi )
  {
    this.kollukKuvvetiAdi = kollukKuvvetiAdi;
  }
}
