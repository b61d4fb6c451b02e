/*
 * Holds a message prefix, a suffix and an arbitrary var object; the prefix and suffix start as
 * empty strings rather than null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;


public class MesajUreticiDVO extends BaseDVO
{
  public MesajUreticiDVO()
  {
  }

  /**
   * Always returns 0 and leaves error as it was.
   */
  public int checkFields(ArrayList error)
  {
	int flag = 0;
    return flag;
  }

  private String preMesaj ="";
  private String postMesaj ="";

  private Object var = null;

  public String getPostMesaj() {
    return postMesaj;
  }
  public String getPreMesaj() {
    return preMesaj;
  }
  public Object getVar() {
    return var;
  }
  public void setPostMesaj(String postMesaj) {
    this.postMesaj = postMesaj;
  }
  public void setPreMesaj(String preMesaj) {
    this.preMesaj = preMesaj;
  }
  /**
   * Stores the argument as var with no type check.
   */
  public void setVar(Object agiliWorkItem) {
    this.var = agiliWorkItem;
  }
}
