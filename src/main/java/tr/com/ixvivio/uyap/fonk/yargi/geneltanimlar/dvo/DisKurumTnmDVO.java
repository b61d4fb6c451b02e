/*
 * Mutable bean on BaseDVO carrying twelve values, each starting null. Every setter stores its
 * argument as given and every getter returns it, with no validation. checkFields returns 0 without
 * reading or changing the list it receives.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DisKurumTnmDVO extends BaseDVO {

    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly, bypassing the setters.
     */
    BigDecimal kurumId = null;
    String kurumAdi = null;
    String kurumAdresi = null;
    /**
     * Boxed Integers may be null, and unboxing ilceKodu or ilKodu into an int while unset throws
     * NullPointerException.
     */
    Integer ilceKodu = null;
    Integer ilKodu = null;
    String kurumTelefon1 = null;
    String kurumTelefon2 = null;
    String kurumFax = null;
    String kurumPostaKodu = null;
    String kurumTipi = null;
    /**
     * Both ids are BigDecimal, and BigDecimal.equals also compares scale: 5 and 5.0 are not equal,
     * while compareTo returns 0 for them, so comparing kurumId with bagliOlduguKurumId needs
     * compareTo.
     */
    BigDecimal bagliOlduguKurumId = null;
    /**
     * A String, not a Boolean, and this class neither checks nor converts what it holds.
     */
    String bagliKurumVarMi = null;

    public int checkFields(ArrayList list) {
        return 0;
    }

    public String getBagliKurumVarMi() {
        return bagliKurumVarMi;
    }

    public BigDecimal getBagliOlduguKurumId() {
        return bagliOlduguKurumId;
    }

    public Integer getIlceKodu() {
        return ilceKodu;
    }

    public Integer getIlKodu() {
        return ilKodu;
    }

    public String getKurumAdi() {
        return kurumAdi;
    }

    public String getKurumAdresi() {
        return kurumAdresi;
    }

    public String getKurumFax() {
        return kurumFax;
    }

    public BigDecimal getKurumId() {
        return kurumId;
    }

    public String getKurumPostaKodu() {
        return kurumPostaKodu;
    }

    public String getKurumTelefon1() {
        return kurumTelefon1;
    }

    public String getKurumTelefon2() {
        return kurumTelefon2;
    }

    public String getKurumTipi() {
        return kurumTipi;
    }

    public void setBagliKurumVarMi(String bagliKurumVarMi) {
        this.bagliKurumVarMi = bagliKurumVarMi;
    }

    public void setBagliOlduguKurumId(BigDecimal bagliOlduguKurumId) {
        this.bagliOlduguKurumId = bagliOlduguKurumId;
    }

    public void setIlceKodu(Integer ilceKodu) {
        this.ilceKodu = ilceKodu;
    }

    public void setIlKodu(Integer ilKodu) {
        this.ilKodu = ilKodu;
    }

    public void setKurumAdi(String kurumAdi) {
        this.kurumAdi = kurumAdi;
    }

    public void setKurumAdresi(String kurumAdresi) {
        this.kurumAdresi = kurumAdresi;
    }

    public void setKurumFax(String kurumFax) {
        this.kurumFax = kurumFax;
    }

    public void setKurumId(BigDecimal kurumId) {
        this.kurumId = kurumId;
    }

    public void setKurumPostaKodu(String kurumPostaKodu) {
        this.kurumPostaKodu = kurumPostaKodu;
    }

    public void setKurumTelefon1(String kurumTelefon1) {
        this.kurumTelefon1 = kurumTelefon1;
    }

    public void setKurumTelefon2(String kurumTelefon2) {
        this.kurumTelefon2 = kurumTelefon2;
    }

    public void setKurumTipi(String kurumTipi) {
        this.kurumTipi = kurumTipi;
    }

}
