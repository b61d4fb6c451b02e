/*
 * Holds a year count and a month count as nullable Integers, filled by the two-argument
 * constructor or the setters, with no checking or carrying of months into years.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YilAyDVO extends BaseDVO
{
  private Integer yil=null;
    private Integer ay=null;
    
   /**
    * Leaves both values null, so callers must null-check before unboxing.
    */
   public YilAyDVO()
   {
   }   

    public YilAyDVO(Integer isYil, Integer isAy)
    {
        yil=isYil;
        ay=isAy;
    }
 

    public int checkFields(ArrayList errorfields)
    {
	    return 0;
	}

    public Integer getAy()
    {
        return ay;
    }

    public Integer getYil()
    {
        return yil;
    }

    public void setAy(Integer int1)
    {
        ay = int1;
    }

    public void setYil(Integer int1)
    {
		yil = int1;
	}
}
