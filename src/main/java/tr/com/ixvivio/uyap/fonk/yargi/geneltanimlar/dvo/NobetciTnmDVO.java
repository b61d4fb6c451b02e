/*
 * Mutable bean on BaseDVO holding a BigDecimal id, three String ids or codes, a String status and
 * two Timestamps. Setters store values, getters return them, and checkFields returns 0 without
 * touching its list. Nothing here relates the two Timestamps, so a bitis_tarihi earlier than
 * baslama_tarihi is accepted.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class NobetciTnmDVO extends BaseDVO {

    private BigDecimal nobetci_id;
    private String teskilat_birim_id;
    private String nobetci_birim_id;
    private String nobetci_tur_kod;
    /**
     * Timestamp is mutable and the setters keep the caller's object, so later changes made through
     * the caller's reference show up in this bean.
     */
    private Timestamp baslama_tarihi;
    private Timestamp bitis_tarihi;
    private String durumu_aktif;

    public int checkFields(ArrayList list) {
        return 0;
    }

    /**
     * Because accessor names keep the underscores, java.beans introspection sees properties such
     * as baslama_tarihi and nobetci_id, not camel-case names.
     */
    public Timestamp getBaslama_tarihi() {
        return baslama_tarihi;
    }

    public Timestamp getBitis_tarihi() {
        return bitis_tarihi;
    }

    public String getDurumu_aktif() {
        return durumu_aktif;
    }

    public String getNobetci_birim_id() {
        return nobetci_birim_id;
    }

    public BigDecimal getNobetci_id() {
        return nobetci_id;
    }

    public String getNobetci_tur_kod() {
        return nobetci_tur_kod;
    }

    public String getTeskilat_birim_id() {
        return teskilat_birim_id;
    }

    public void setBaslama_tarihi(Timestamp baslama_tarihi) {
        this.baslama_tarihi = baslama_tarihi;
    }

    public void setBitis_tarihi(Timestamp bitis_tarihi) {
        this.bitis_tarihi = bitis_tarihi;
    }

    public void setDurumu_aktif(String durumu_aktif) {
        this.durumu_aktif = durumu_aktif;
    }

    public void setNobetci_birim_id(String nobetci_birim_id) {
        this.nobetci_birim_id = nobetci_birim_id;
    }

    public void setNobetci_id(BigDecimal nobetci_id) {
        this.nobetci_id = nobetci_id;
    }

    public void setNobetci_tur_kod(String nobetci_tur_kod) {
        this.nobetci_tur_kod = nobetci_tur_kod;
    }

    public void setTeskilat_birim_id(String teskilat_birim_id) {
        this.teskilat_birim_id = teskilat_birim_id;
    }

}
