/*
 * Extends CezaTuruDVO with eighteen nullable fields: min and max pairs for year, month and
 * BigDecimal amount, a separate year and month pair, an id, a Timestamp, and two numbered groups
 * each holding a min and max bound plus its own year and month values. Every field has a plain
 * getter and setter and is stored as given. Nothing checks that a min stays below its max or ties
 * one group to another; callers read the fields and apply any rules themselves. Display text comes
 * from the inherited getCezaTuruAdi.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

public class ZamanAsimiDVO extends CezaTuruDVO
{
    /**
     * All fields start null, so each getter can return null and callers must check before unboxing
     * or comparing.
     */
    private BigDecimal zamanAsimiId=null;
    private Timestamp yururlukTarihi=null;
    private Integer maxYil=null;
    private Integer minYil=null;
    private Integer maxAy=null;
    private Integer minAy=null;
    private BigDecimal maxPara=null;
    private BigDecimal minPara=null;
    private Integer zamanAsimiSuresiAy=null;
    private Integer zamanAsimiSuresiYil=null;
    
    /**
     * Suffix 1 and 2 mark two parallel groups; each has its own min and max and its own year and
     * month values, set independently.
     */
    private Integer dolmusMinYas1=null;
    private Integer dolmamisMaxYas1=null;
    private Integer dolmusMinYas2=null;
    private Integer dolmamisMaxYas2=null;
    private Integer zamanAsimiSuresiYil1=null;
    private Integer zamanAsimiSuresiYil2=null;
    private Integer zamanAsimiSuresiAy1=null;
    private Integer zamanAsimiSuresiAy2=null;


  public ZamanAsimiDVO() 
  {
  }

  /**
   * Ignores the list and returns 0, so no field combination is rejected here.
   */
  public int checkFields(ArrayList alerrorfields) 
  {
    return 0;
  }
  


  /**
   * Two instances with equal getCezaTuruAdi values print alike whatever their bounds.
   */
  public String toString() 
  {
    return this.getCezaTuruAdi();
  }

  public Integer getDolmamisMaxYas1()
  {
    return dolmamisMaxYas1;
  }

  public Integer getDolmamisMaxYas2()
  {
    return dolmamisMaxYas2;
  }

  public Integer getDolmusMinYas1()
  {
    return dolmusMinYas1;
  }

  public Integer getDolmusMinYas2()
  {
    return dolmusMinYas2;
  }

  public Integer getMaxAy()
  {
    return maxAy;
  }

  public BigDecimal getMaxPara()
  {
    return maxPara;
  }

  public Integer getMaxYil()
  {
    return maxYil;
  }

  public Integer getMinAy()
  {
    return minAy;
  }

  public BigDecimal getMinPara()
  {
    return minPara;
  }

  public Integer getMinYil()
  {
    return minYil;
  }

  public Timestamp getYururlukTarihi()
  {
    return yururlukTarihi;
  }

  public BigDecimal getZamanAsimiId()
  {
    return zamanAsimiId;
  }

  /**
   * Year and month parts stay in separate fields with no combined getter; months are never carried
   * into years here.
   */
  public Integer getZamanAsimiSuresiAy()
  {
    return zamanAsimiSuresiAy;
  }

  public Integer getZamanAsimiSuresiAy1()
  {
    return zamanAsimiSuresiAy1;
  }

  public Integer getZamanAsimiSuresiAy2()
  {
    return zamanAsimiSuresiAy2;
  }

  public Integer getZamanAsimiSuresiYil()
  {
    return zamanAsimiSuresiYil;
  }

  public Integer getZamanAsimiSuresiYil1()
  {
    return zamanAsimiSuresiYil1;
  }

  public Integer getZamanAsimiSuresiYil2()
  {
    return zamanAsimiSuresiYil2;
  }

  public void setDolmamisMaxYas1(Integer int1)
  {
    dolmamisMaxYas1 = int1;
  }

  public void setDolmamisMaxYas2(Integer int1)
  {
    dolmamisMaxYas2 = int1;
  }

  public void setDolmusMinYas1(Integer int1)
  {
    dolmusMinYas1 = int1;
  }

  public void setDolmusMinYas2(Integer int1)
  {
    dolmusMinYas2 = int1;
  }

  public void setMaxAy(Integer int1)
  {
    maxAy = int1;
  }

  public void setMaxPara(BigDecimal bigd)
  {
    maxPara = bigd;
  }

  public void setMaxYil(Integer int1)
  {
    maxYil = int1;
  }

  public void setMinAy(Integer int1)
  {
    minAy = int1;
  }

  public void setMinPara(BigDecimal bigd)
  {
    minPara = bigd;
  }

  public void setMinYil(Integer int1)
  {
    minYil = int1;
  }

  public void setYururlukTarihi(Timestamp timestamp)
  {
    yururlukTarihi = timestamp;
  }

  public void setZamanAsimiId(BigDecimal bigd)
  {
    zamanAsimiId = bigd;
  }

  public void setZamanAsimiSuresiAy(Integer int1)
  {
    zamanAsimiSuresiAy = int1;
  }

  public void setZamanAsimiSuresiAy1(Integer int1)
  {
    zamanAsimiSuresiAy1 = int1;
  }

  public void setZamanAsimiSuresiAy2(Integer int1)
  {
    zamanAsimiSuresiAy2 = int1;
  }

  public void setZamanAsimiSuresiYil(Integer int1)
  {
    zamanAsimiSuresiYil = int1;
  }

  public void setZamanAsimiSuresiYil1(Integer int1)
  {
    zamanAsimiSuresiYil1 = int1;
  }

  public void setZamanAsimiSuresiYil2(Integer int1)
  {
    zamanAsimiSuresiYil2 = int1;
  }
}
