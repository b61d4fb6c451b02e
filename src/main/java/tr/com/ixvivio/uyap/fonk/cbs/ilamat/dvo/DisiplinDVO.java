/*
 * Holds one disciplinary penalty record: a kayitId, a cezaTuruId, a duration split into nullable
 * yil, ay and gun parts, and two further BigDecimal ids. Every field starts as null and is
 * package-private, so classes in this package can also read or write them directly without the
 * accessors.
 */
package tr.com.ixvivio.uyap.fonk.cbs.ilamat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Disiplin cezalri icin kullanilacak olan VO
 */
public class DisiplinDVO extends BaseDVO {

    /** Ilamat kaydinin kayitId' sini tutar * */
    BigDecimal kayitId = null;
    /** Cezanin id'sini tutar * */
    BigDecimal cezaTuruId = null;
    /** Ay'i tutar * */
    Integer ay = null;
    /** Gun' u tutar * */
    Integer gun = null;
    /** Yil'i tutar * */
    Integer yil = null;
    /** Disiplin ilam dosyasi tutar * */
    BigDecimal disiplinIlamDosyaId = null;

    BigDecimal degisikIsKararGGEvrakId = null;

    /**
     * Returns 0 for any list, even null, and adds no message to it.
     */
    public int checkFields(ArrayList alMessage) {
        return 0;
    }

    /**
     * Each getter returns null until its setter has run, so unboxing ay, gun or yil to int first
     * throws NullPointerException.
     */
    public Integer getAy() {
        return ay;
    }

    public BigDecimal getCezaTuruId() {
        return cezaTuruId;
    }

    public BigDecimal getDisiplinIlamDosyaId() {
        return disiplinIlamDosyaId;
    }

    public Integer getGun() {
        return gun;
    }

    public BigDecimal getKayitId() {
        return kayitId;
    }

    public Integer getYil() {
        return yil;
    }

    /**
     * Setters keep the value as given: null is accepted and no range is checked on ay, gun or yil.
     */
    public void setAy(Integer ay) {
        this.ay = ay;
    }

    public void setCezaTuruId(BigDecimal cezaTuruId) {
        this.cezaTuruId = cezaTuruId;
    }

    public void setDisiplinIlamDosyaId(BigDecimal disiplinIlamDosyaId) {
        this.disiplinIlamDosyaId = disiplinIlamDosyaId;
    }

    public void setGun(Integer gun) {
        this.gun = gun;
    }

    public void setKayitId(BigDecimal kayitId) {
        this.kayitId = kayitId;
    }

    public void setYil(Integer yil) {
        this.yil = yil;
    }

    /**
     * @return Returns the degisikIsKararGGEvrakId.
     */
    public BigDecimal getDegisikIsKararGGEvrakId() {
        return degisikIsKararGGEvrakId;
    }

    /**
     * @param degisikIsKararGGEvrakId
     *            The degisikIsKararGGEvrakId to set.
     */
    public void setDegisikIsKararGGEvrakId(BigDecimal degisikIsKararGGEvrakId) {
        this.degisikIsKararGGEvrakId = degisikIsKararGGEvrakId;
    }

}
