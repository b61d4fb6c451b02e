/*
 * Pairs an Integer _ilceKod with a DVOList as a plain mutable holder; both start null and each
 * setter stores whatever reference it gets.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class IlceVeYeddiEminlerDVO extends BaseDVO
{

  private Integer _ilceKod = null;
  private DVOList _yeddiEminDVOList = null;

  /**
   * Returns 0 and leaves errorList untouched, so no field here is required.
   */
  public int checkFields(final ArrayList errorList)
  {
    return 0;
  }

  public DVOList getYeddiEminDVOList()
  {
    return _yeddiEminDVOList;
  }

  public void setYeddiEminDVOList(final DVOList yeddiEminDVOList)
  {
    _yeddiEminDVOList = yeddiEminDVOList;
  }

  public Integer getIlceKod()
  {
    return _ilceKod;
  }

  public void setIlceKod(final Integer ilceKod)
  {
    _ilceKod = ilceKod;
  }

}
