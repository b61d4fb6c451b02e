/*
 * Holds the data for a return entry: its own record id, a second id in kiymetliEvrakKayitId, a
 * case id, system and special numbers, a return date and the id of a person. Every field is plain
 * state behind a getter and setter, and checkFields always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;


public class KiymetliEvrakIadeDVO extends BaseDVO
{

  /**
   * Fields have package access, so classes in this package can read and write them without the
   * accessors.
   */
  BigDecimal kayitID;
  BigDecimal kiymetliEvrakKayitId;
  BigDecimal dosyaID;
  BigDecimal sistemNo;
  /**
   * Nullable Integer, unlike the int ozelNo in KiymetliEvrakKayitDVO; unboxing a null from here
   * into that int throws NullPointerException.
   */
  Integer ozelNo;
  Date iadeTarihi;
  BigDecimal iadeEdilecekKisiID;

  public KiymetliEvrakIadeDVO() {
  }

  public int checkFields(ArrayList error)
  {
    int errorFlag = 0;
    return errorFlag;
  }


  public BigDecimal getDosyaID()
  {
    return dosyaID;
  }

  public BigDecimal getIadeEdilecekKisiID()
  {
    return iadeEdilecekKisiID;
  }

  public Date getIadeTarihi()
  {
    return iadeTarihi;
  }

  public BigDecimal getKayitID()
  {
    return kayitID;
  }

  public BigDecimal getKiymetliEvrakKayitId() {
    return kiymetliEvrakKayitId;
  }
  public Integer getOzelNo()
  {
    return ozelNo;
  }

  public BigDecimal getSistemNo()
  {
    return sistemNo;
  }

  public void setDosyaID(BigDecimal dosyaID)
  {
    this.dosyaID = dosyaID;
  }

  public void setIadeEdilecekKisiID(BigDecimal iadeEdilecekKisiID)
  {
    this.iadeEdilecekKisiID = iadeEdilecekKisiID;
  }

  public void setIadeTarihi(Date iadeTarihi)
  {
    this.iadeTarihi = iadeTarihi;
  }

  public void setKayitID(BigDecimal kayitID)
  {
    this.kayitID = kayitID;
  }

  public void setKiymetliEvrakKayitId(BigDecimal kiymetliEvrakKayitId) {
    this.kiymetliEvrakKayitId = kiymetliEvrakKayitId;
  }
  public void setOzelNo(Integer ozelNo)
  {
    this.ozelNo = ozelNo;
  }

  public void setSistemNo(BigDecimal sistemNo)
  {
    this.sistemNo = sistemNo;
  }

}
