package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

/**
 * This is a DVO class.
 * 
**/

public class BirimKapatmaInputDVO extends tr.com.ixvivio.uyap.system.commons.BaseDVO
{
  private java.lang.Integer dosyaAktarilmaSekli = null;
  /**
   * The closed unit (kapatilan) and target unit (aktarilacak) each keep an ID and a name in
   * separate fields; setting the ID never updates the name.
   */
  private java.lang.String kapatilanBirimID = null;
  private java.lang.String kapatilanBirimAdi = null;
  /**
   * The year and order bounds of the range are Strings, so comparing them directly is lexical: "9"
   * sorts after "10" unless the values are padded or parsed to numbers first.
   */
  private java.lang.String baslangicYili = null;
  private java.lang.String baslangicSirasi = null;
  private java.lang.String bitisYili = null;
  private java.lang.String bitisSirasi = null;
  /**
   * dosyaTuru and dosyaAktarilmaSekli are Integer codes; null means unset, and no value range is
   * checked here.
   */
  private java.lang.Integer dosyaTuru = null; 
  private java.lang.String aktarilacakBirimID = null; 
  private java.lang.String aktarilacakBirimAdi = null; 
  /**
   * This flag is a String, not a Boolean; null means unset, and no value is validated or
   * normalised here.
   */
  private java.lang.String aktarilacakBirimOtomasyonaDahilmi = null; 
  
  public java.lang.String getKapatilanBirimAdi() {
	return kapatilanBirimAdi;
  }
  public void setKapatilanBirimAdi(java.lang.String kapatilanBirimAdi) {
	this.kapatilanBirimAdi = kapatilanBirimAdi;
  }

  /**
   * Is the constructor of the class.
   * 
  **/
public BirimKapatmaInputDVO()
  {
    super();
  }
  /**
   * No field is required for this DVO, so nothing is added to the list.
   * @param fieldList Is the list in which the missing required fields would be put. 
   * 
  **/
  public int checkFields(java.util.ArrayList fieldList)
  {
     
     // Returns 0 whatever the fields hold, even when every one is still null, so any
     // required-field rule for this input has to be enforced by the caller.
     return 0;
  }

/**
 * @return Returns the baslangicSirasi.
 */
public java.lang.String getBaslangicSirasi() {
    return baslangicSirasi;
}
/**
 * @param baslangicSirasi The baslangicSirasi to set.
 */
public void setBaslangicSirasi(java.lang.String baslangicSirasi) {
    this.baslangicSirasi = baslangicSirasi;
}
/**
 * @return Returns the baslangicYili.
 */
public java.lang.String getBaslangicYili() {
    return baslangicYili;
}
/**
 * @param baslangicYili The baslangicYili to set.
 */
public void setBaslangicYili(java.lang.String baslangicYili) {
    this.baslangicYili = baslangicYili;
}
/**
 * @return Returns the bitisSirasi.
 */
public java.lang.String getBitisSirasi() {
    return bitisSirasi;
}
/**
 * @param bitisSirasi The bitisSirasi to set.
 */
public void setBitisSirasi(java.lang.String bitisSirasi) {
    this.bitisSirasi = bitisSirasi;
}
/**
 * @return Returns the bitisYili.
 */
public java.lang.String getBitisYili() {
    return bitisYili;
}
/**
 * @param bitisYili The bitisYili to set.
 */
public void setBitisYili(java.lang.String bitisYili) {
    this.bitisYili = bitisYili;
}
/**
 * @return Returns the dosyaAktarilmaSekli.
 */
public java.lang.Integer getDosyaAktarilmaSekli() {
    return dosyaAktarilmaSekli;
}
/**
 * @param dosyaAktarilmaSekli The dosyaAktarilmaSekli to set.
 */
public void setDosyaAktarilmaSekli(java.lang.Integer dosyaAktarilmaSekli) {
    this.dosyaAktarilmaSekli = dosyaAktarilmaSekli;
}
/**
 * @return Returns the dosyaTuru.
 */
public java.lang.Integer getDosyaTuru() {
    return dosyaTuru;
}
/**
 * @param dosyaTuru The dosyaTuru to set.
 */
public void setDosyaTuru(java.lang.Integer dosyaTuru) {
    this.dosyaTuru = dosyaTuru;
}
/**
 * @return Returns the kapatilanBirimID.
 */
public java.lang.String getKapatilanBirimID() {
    return kapatilanBirimID;
}
/**
 * @param kapatilanBirimID The kapatilanBirimID to set.
 */
public void setKapatilanBirimID(java.lang.String kapatilanBirimID) {
    this.kapatilanBirimID = kapatilanBirimID;
}
public java.lang.String getAktarilacakBirimAdi() {
	return aktarilacakBirimAdi;
}
public java.lang.String getAktarilacakBirimID() {
	return aktarilacakBirimID;
}
public java.lang.String getAktarilacakBirimOtomasyonaDahilmi() {
	return aktarilacakBirimOtomasyonaDahilmi;
}
public void setAktarilacakBirimAdi(java.lang.String aktarilacakBirimAdi) {
	this.aktarilacakBirimAdi = aktarilacakBirimAdi;
}
public void setAktarilacakBirimID(java.lang.String aktarilacakBirimID) {
	this.aktarilacakBirimID = aktarilacakBirimID;
}
public void setAktarilacakBirimOtomasyonaDahilmi(
		java.lang.String aktarilacakBirimOtomasyonaDahilmi) {
	this.aktarilacakBirimOtomasyonaDahilmi = aktarilacakBirimOtomasyonaDahilmi;
}

}
