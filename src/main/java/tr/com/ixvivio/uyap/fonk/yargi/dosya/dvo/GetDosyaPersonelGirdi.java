/*
 * Carries birimId, dosyaId and the boolean durumuAktif. checkFields requires dosyaId, lets a null
 * birimId pass and tests birimId only for length.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetDosyaPersonelGirdi extends BaseDVO {

  private String birimId;
  private java.math.BigDecimal dosyaId;
  /**
   * A primitive, so it is false unless setDurumuAktif(true) is called; checkFields does not read
   * it.
   */
  private boolean durumuAktif;

  public int checkFields(java.util.ArrayList validationErrors) {
    int hataSayisi = 0;

    // This rule and the one below test the same condition, so a birimId of "12345678" or "" adds
    // both BirimId and BirimIdUzunluk and counts 2, while a null birimId adds neither.
    if (birimId != null && (birimId.length() < 1 || birimId.length() > 7)) {
      validationErrors.add("BirimId");
      hataSayisi++;
    }
    if (dosyaId == null) {
      validationErrors.add("DosyaId");
      hataSayisi++;
    }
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
  public boolean isDurumuAktif() {
    return durumuAktif;
  }
  public void setBirimId(String newBirimId) {
    birimId = newBirimId;
  }
  public void setDosyaId(java.math.BigDecimal newDosyaId) {
    dosyaId = newDosyaId;
  }
  public void setDurumuAktif(boolean newDurumuAktif) {
    durumuAktif = newDurumuAktif;
  }
}
