/*
 * Mutable holder of fourteen values, one BigDecimal id, two Timestamps and eleven Strings, each
 * reached only through its own plain getter and setter. Nothing is validated or derived: fields
 * start null, setters store whatever they receive, and no method reads one field to compute
 * another.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TecilliIlamDVO extends BaseDVO
{
  /**
   * No initializers, so every getter returns null until its setter runs; callers must handle
   * partly filled records.
   */
  private BigDecimal davaDosyaId;
  private String tcKimlikNo;
  private String adi;
  private String soyadi;
  private String babaAdi;
  private String anaAdi;
  /**
   * Timestamp is mutable, and both Timestamp fields pass the same reference through their setter
   * and getter, so changing a returned date changes this object too.
   */
  private Timestamp dogumTarihi;
  private String dogumYeri;
  private String mahkemeAdi;
  private String esasNo;
  private String kararNo;
  private Timestamp kararTarihi;
  private String verilenCeza;
  private String uygulananCeza;

  /**
   * The list argument is neither read nor changed and 0 is returned, so any combination of values,
   * including all null, passes.
   */
  public int checkFields(ArrayList errorfields)
  {
    return 0;
  }

  public String getBabaAdi()
  {
    return babaAdi;
  }

  public Timestamp getDogumTarihi()
  {
    return dogumTarihi;
  }

  public String getDogumYeri()
  {
    return dogumYeri;
  }

  public String getSoyadi()
  {
    return soyadi;
  }

  public String getTcKimlikNo()
  {
    return tcKimlikNo;
  }

  public void setBabaAdi(String babaAdi)
  {
    this.babaAdi = babaAdi;
  }

  public void setDogumTarihi(Timestamp dogumTarihi)
  {
    this.dogumTarihi = dogumTarihi;
  }

  public void setDogumYeri(String dogumYeri)
  {
    this.dogumYeri = dogumYeri;
  }

  public void setSoyadi(String soyadi)
  {
    this.soyadi = soyadi;
  }

  public void setTcKimlikNo(String tcKimlikNo)
  {
    this.tcKimlikNo = tcKimlikNo;
  }

  public String getAdi()
  {
    return adi;
  }

  public String getAnaAdi()
  {
    return anaAdi;
  }

  public void setAdi(String adi)
  {
    this.adi = adi;
  }

  public void setAnaAdi(String anaAdi)
  {
    this.anaAdi = anaAdi;
  }

  public String getEsasNo()
  {
    return esasNo;
  }

  public String getKararNo()
  {
    return kararNo;
  }

  public Timestamp getKararTarihi()
  {
    return kararTarihi;
  }

  public String getMahkemeAdi()
  {
    return mahkemeAdi;
  }

  public String getUygulananCeza()
  {
    return uygulananCeza;
  }

  public String getVerilenCeza()
  {
    return verilenCeza;
  }

  public void setEsasNo(String esasNo)
  {
    this.esasNo = esasNo;
  }

  public void setKararNo(String kararNo)
  {
    this.kararNo = kararNo;
  }

  public void setKararTarihi(Timestamp kararTarihi)
  {
    this.kararTarihi = kararTarihi;
  }

  public void setMahkemeAdi(String mahkemeAdi)
  {
    this.mahkemeAdi = mahkemeAdi;
  }

  public void setUygulananCeza(String uygulananCeza)
  {
    this.uygulananCeza = uygulananCeza;
  }

  /**
   * verilenCeza and uygulananCeza are separate free Strings; setting one never updates the other.
   */
  public void setVerilenCeza(String verilenCeza)
  {
    this.verilenCeza = verilenCeza;
  }

  public BigDecimal getDavaDosyaId()
  {
    return davaDosyaId;
  }

  public void setDavaDosyaId(BigDecimal ddi)
  {
    davaDosyaId = ddi;
  }
}
