/*
 * Keeps a duration as separate year, month and day Integers with arithmetic over them: a rough day
 * total, part-by-part addition and subtraction floored at zero. Parts are never normalized, so
 * thirteen months stay thirteen months. Equality and ordering use the raw parts, not the day
 * total.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YilAyGunDVO extends BaseDVO implements Comparable
{
    /**
     * Zero defaults let a no-arg instance join sums and day totals.
     */
    private Integer yil = new Integer(0);
    private Integer ay = new Integer(0);
    private Integer gun = new Integer(0);

    public YilAyGunDVO()
    {
    }

    public YilAyGunDVO(Integer isYil, Integer isAy, Integer isGun)
    {
        yil = isYil;
        ay = isAy;
        gun = isGun;
    }

    public int checkFields(ArrayList errorfields)
    {
        return 0;
    }

    public Integer getAy()
    {
        return ay;
    }

    public Integer getGun()
    {
        return gun;
    }

    public Integer getYil()
    {
        return yil;
    }

    public void setAy(Integer int1)
    {
        ay = int1;
    }

    public void setGun(Integer int1)
    {
        gun = int1;
    }

    public void setYil(Integer int1)
    {
        yil = int1;
    }

    public int getGunSayisi()
    {
  	  // Approximate: 30-day months and 365-day years, e.g. 1 year 2 months 3 days gives 365+60+3 =
  	  // 428.
  	  return gun.intValue() + 30*ay.intValue() + 365*yil.intValue();
    }
    
    public void add(YilAyGunDVO degerler)
    {
        if (degerler == null )
            return;

        // No carry: 11 months plus 2 months stays 13 months.
        yil = new Integer(yil.intValue() + degerler.yil.intValue());
        ay = new Integer(ay.intValue() + degerler.ay.intValue());
        gun = new Integer(gun.intValue() + degerler.gun.intValue());
    }

    public void negatiflemedenAzalt(YilAyGunDVO degerler)
    {
        if (degerler == null )
            return;

        yil = new Integer(yil.intValue() - degerler.yil.intValue());
        ay = new Integer(ay.intValue() - degerler.ay.intValue());
        gun = new Integer(gun.intValue() - degerler.gun.intValue());
        
        // Each part is clamped on its own with no borrowing: 1y 0m 5d minus 0y 2m 10d becomes 1y
        // 0m 0d.
        if (yil.intValue() <0)
            yil = new Integer(0);
        if (ay.intValue() <0)
            ay = new Integer(0);
        if (gun.intValue() <0)
            gun = new Integer(0);
    }
    
    public String toString()
    {
        // Only positive parts are written, each with its unit and a trailing space: 2y 0m 5d gives
        // "2 YIL 5 GÜN ", and an all-zero value prints nothing.
        StringBuffer sb = new StringBuffer();
        if (yil!=null && yil.intValue()>0)
        {
            sb.append(yil.toString());
            sb.append(" YIL ");
        }
        if (ay!=null && ay.intValue()>0)
        {
            sb.append(ay.toString());
            sb.append(" AY ");
        }
        if (gun!=null && gun.intValue()>0)
        {
            sb.append(gun.toString());
            sb.append(" GÜN ");
        }
        return sb.toString();
    }

    public boolean equals(Object o)
    {
        YilAyGunDVO yayg = (YilAyGunDVO) o;
        if (!this.yil.equals(yayg.yil))
            return false;
        if (!this.ay.equals(yayg.ay))
            return false;
        if (!this.gun.equals(yayg.gun))
            return false;

        return true;
    }
    
    /**
     * Compares year, then month, then day, so 0y 13m ranks below 1y 0m even though its day total
     * is larger (390 versus 365).
     */
    public int compareTo(Object o)
    {
      YilAyGunDVO yag = (YilAyGunDVO) o;
      int sonucYil = this.yil.compareTo(yag.yil);
      int sonucAy = this.ay.compareTo(yag.ay);
      int sonucGun = this.gun.compareTo(yag.gun);
      
      if (sonucYil!=0)
        return sonucYil;
      if (sonucAy!=0)
        return sonucAy;
      if (sonucGun!=0)
        return sonucGun;
      
      return 0;
    }
}
