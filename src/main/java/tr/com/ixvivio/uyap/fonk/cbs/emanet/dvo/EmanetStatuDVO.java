/*
 * Records the state of one emanet item. It holds a BigDecimal id, its number and type, several
 * status values and the decision type. It also keeps the last operation's code and date, a
 * description, an outside unit name and a BigDecimal quantity. Some statuses are Strings and
 * others Integers, so callers must use the matching type per field. Accessors are plain getters
 * and setters with no validation.
 */
package tr.com.ixvivio.uyap.fonk.cbs.emanet.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EmanetStatuDVO extends BaseDVO {
    /**
     * Starts null; getEmanetId returns null until setEmanetId is called.
     */
    private BigDecimal emanetId;

    private String emanetNo;
    private String emanetTuru;
    private String aciklikStatu;
    private String makbuzStatu;
    /**
     * Integer, unlike the String statuses, so it can be null and needs unboxing before arithmetic.
     */
    private Integer kararTuru;
    private String kayitliStatu;
    /**
     * Integer code paired with sonIslemTarihi.
     */
    private Integer sonIslemStatu;
    /**
     * java.util.Date is mutable and the setter keeps the passed reference, so changing that Date
     * later also changes what getSonIslemTarihi returns.
     */
    private Date sonIslemTarihi;
    private String aciklama;
    private String saklandigiDisBirim;
    /**
     * BigDecimal keeps the exact decimal value and scale as given, e.g. 2.50 stays 2.50.
     */
    private BigDecimal incelemedeKullanilanMiktar;

    /**
     * Always reports 0 without inspecting any field.
     */
    public int checkFields(ArrayList errorFields) {
        return 0;
    }

    public String getAciklikStatu() {
        return aciklikStatu;
    }

    public String getEmanetNo() {
        return emanetNo;
    }

    public String getEmanetTuru() {
        return emanetTuru;
    }

    public Integer getKararTuru() {
        return kararTuru;
    }

    public String getKayitliStatu() {
        return kayitliStatu;
    }

    public String getMakbuzStatu() {
        return makbuzStatu;
    }

    public Integer getSonIslemStatu() {
        return sonIslemStatu;
    }

    public Date getSonIslemTarihi() {
        return sonIslemTarihi;
    }

    public void setAciklikStatu(String aciklikStatu) {
        this.aciklikStatu = aciklikStatu;
    }

    public void setEmanetNo(String emanetNo) {
        this.emanetNo = emanetNo;
    }

    public void setEmanetTuru(String emanetTuru) {
        this.emanetTuru = emanetTuru;
    }

    public void setKararTuru(Integer kararTuru) {
        this.kararTuru = kararTuru;
    }

    public void setKayitliStatu(String kayitliStatu) {
        this.kayitliStatu = kayitliStatu;
    }

    public void setMakbuzStatu(String makbuzStatu) {
        this.makbuzStatu = makbuzStatu;
    }

    public void setSonIslemStatu(Integer sonIslemStatu) {
        this.sonIslemStatu = sonIslemStatu;
    }

    public void setSonIslemTarihi(Date sonIslemTarihi) {
        this.sonIslemTarihi = sonIslemTarihi;
    }

    public BigDecimal getEmanetId() {
        return emanetId;
    }

    public void setEmanetId(BigDecimal emanetId) {
        this.emanetId = emanetId;
    }

    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public String getSaklandigiDisBirim() {
        return saklandigiDisBirim;
    }

    public void setSaklandigiDisBirim(String saklandigiDisBirim) {
        this.saklandigiDisBirim = saklandigiDisBirim;
    }

    public BigDecimal getIncelemedeKullanilanMiktar() {
        return incelemedeKullanilanMiktar;
    }

    public void setIncelemedeKullanilanMiktar(BigDecimal incelemedeKullanilanMiktar) {
        this.incelemedeKullanilanMiktar = incelemedeKullanilanMiktar;
    }
}
