/*
 * Carries dosyaId, dosyaTurKod, birimAdi, birimId and a nested DosyaNoYilSiraDVO through plain
 * accessors, and clone builds a separate copy of those five values. checkFields reports no errors
 * for any state.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GenelDosyaOzetDVO extends BaseDVO {

  private java.math.BigDecimal dosyaId;
  private Integer dosyaTurKod;
  private String birimAdi;
  private String birimId;
  private DosyaNoYilSiraDVO dosyaNoYilSiraDVO;

  //Constructor
  public GenelDosyaOzetDVO() {
    super();
  }

  /**
   *GetterSetter
   */
  public String getBirimAdi() {
    return birimAdi;
  }

  public String getBirimId() {
    return birimId;
  }

  public java.math.BigDecimal getDosyaId() {
    return dosyaId;
  }

  public DosyaNoYilSiraDVO getDosyaNoYilSiraDVO() {
    return dosyaNoYilSiraDVO;
  }

  public Integer getDosyaTurKod() {
    return dosyaTurKod;
  }

  public void setBirimAdi(String birimAdi) {
    this.birimAdi = birimAdi;
  }

  public void setBirimId(String birimId) {
    this.birimId = birimId;
  }

  public void setDosyaId(java.math.BigDecimal dosyaId) {
    this.dosyaId = dosyaId;
  }

  public void setDosyaNoYilSiraDVO(DosyaNoYilSiraDVO dosyaNoYilSiraDVO) {
    this.dosyaNoYilSiraDVO = dosyaNoYilSiraDVO;
  }

  public void setDosyaTurKod(Integer dosyaTurKod) {
    this.dosyaTurKod = dosyaTurKod;
  }

  /**
   * clone metodu
   */
  public java.lang.Object clone() {
    // Builds the copy through the no-arg constructor and setters rather than Object.clone, so only
    // the five fields declared here are carried over; anything inherited from BaseDVO stays as a
    // fresh instance has it.
    GenelDosyaOzetDVO temp = new GenelDosyaOzetDVO();
    // Each field is copied only when non-null, so null fields stay null in the copy and no
    // constructor receives null.
    if (this.getBirimAdi() != null) {
      temp.setBirimAdi(new String(this.getBirimAdi()));
    }
    if (this.getBirimId() != null) {
      temp.setBirimId(new String(this.getBirimId()));
    }
    if (this.getDosyaId() != null) {
      temp.setDosyaId(new java.math.BigDecimal(this.getDosyaId().toString()));
    }
    if (this.getDosyaNoYilSiraDVO() != null) {
      // The nested object is copied with its own clone and cast back, so the copy is only as deep
      // as DosyaNoYilSiraDVO.clone makes it.
      temp.setDosyaNoYilSiraDVO((DosyaNoYilSiraDVO) this.getDosyaNoYilSiraDVO().clone());
    }
    if (this.getDosyaTurKod() != null) {
      temp.setDosyaTurKod(new Integer(this.getDosyaTurKod().intValue()));
    }
    return temp;
  }

  /**
   * Alan doğrulaması yapmaz, her zaman 0 döner
   */
  public int checkFields(java.util.ArrayList validationErrors) {
    return 0;
  }
}
