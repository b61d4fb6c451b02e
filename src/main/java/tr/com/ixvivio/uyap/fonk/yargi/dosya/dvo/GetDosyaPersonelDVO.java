/*
 * Carries birimId and dosyaId. checkFields requires both and limits birimId to 1 to 7 characters,
 * adding one key per failed rule to the caller's list.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetDosyaPersonelDVO extends BaseDVO {

  private String birimId;
  private java.math.BigDecimal dosyaId;

  public int checkFields(java.util.ArrayList validationErrors) {
    int hataSayisi = 0;
    if (birimId == null) {
      validationErrors.add("BirimId");
      hataSayisi++;
    }
    if (dosyaId == null) {
      validationErrors.add("DosyaId");
      hataSayisi++;
    }
    // Guarded by the null test, so a missing birimId yields only BirimId, while "12345678" yields
    // only BirimIdUzunluk.
    if (birimId != null && (birimId.length() < 1 || birimId.length() > 7)) {
      validationErrors.add("BirimIdUzunluk");
      hataSayisi++;
    }
    return hataSayisi;
  }
  public String getBirimId() {
    return birimId;
  }
  public java.math.BigDecimal getDosyaId() {
    return dosyaId;
  }
  public void setBirimId(String newBirimId) {
    birimId = newBirimId;
  }
  public void setDosyaId(java.math.BigDecimal newDosyaId) {
    dosyaId = newDosyaId;
  }
}
