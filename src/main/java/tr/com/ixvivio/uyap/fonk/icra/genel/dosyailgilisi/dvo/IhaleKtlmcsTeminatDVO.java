/*
 * Holds one IhaleKtlmcsTeminat entry as fields on BaseDVO: its own kayitID, the ihaleKtlmcsKayitID
 * it refers to, a teminatDurum code, two teminat IDs and an amount, each with a plain getter and
 * setter.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IhaleKtlmcsTeminatDVO extends BaseDVO {

    /**
     * These fields have no access modifier, so code in the same package can read and assign them
     * directly, bypassing the getters and setters.
     */
    BigDecimal kayitID;
    BigDecimal ihaleKtlmcsKayitID;
    Integer teminatDurum;
    BigDecimal teminatID;
    BigDecimal tahsilatTeminatID;
    BigDecimal teminatTutar;

    public IhaleKtlmcsTeminatDVO() {
    }

    /**
     * Returns 0 for any argument without reading it; no field of this class is checked.
     */
    public int checkFields(ArrayList val) {
        return 0;
    }

    public java.math.BigDecimal getIhaleKtlmcsKayitID() {
        return ihaleKtlmcsKayitID;
    }

    public java.math.BigDecimal getKayitID() {
        return kayitID;
    }

    public java.math.BigDecimal getTahsilatTeminatID() {
        return tahsilatTeminatID;
    }

    public java.math.BigDecimal getTeminatID() {
        return teminatID;
    }

    public java.math.BigDecimal getTeminatTutar() {
        return teminatTutar;
    }

    public void setIhaleKtlmcsKayitID(java.math.BigDecimal ihaleKtlmcsKayitID) {
        this.ihaleKtlmcsKayitID = ihaleKtlmcsKayitID;
    }

    public void setKayitID(java.math.BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

    public void setTahsilatTeminatID(java.math.BigDecimal tahsilatTeminatID) {
        this.tahsilatTeminatID = tahsilatTeminatID;
    }

    public void setTeminatID(java.math.BigDecimal teminatID) {
        this.teminatID = teminatID;
    }

    public void setTeminatTutar(java.math.BigDecimal teminatTutar) {
        this.teminatTutar = teminatTutar;
    }

    public Integer getTeminatDurum() {
        return teminatDurum;
    }

    public void setTeminatDurum(Integer teminatDurum) {
        this.teminatDurum = teminatDurum;
    }
}
