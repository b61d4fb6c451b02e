/*
 * Holds the inputs for one call as a mutable bean extending BaseDVO: four Strings, five BigDecimal
 * identifiers and one Timestamp. The fields have no access modifier, so code in this package can
 * read or write them directly as well as through the accessors. Each getter returns the stored
 * reference and each setter stores its argument as given, with no checks.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TarafVekilCikarInputDVO extends BaseDVO{
    String birim_id;
    String kullanici_id;
    /**
     * These capitalised fields differ in case from their setter parameters. That is why those
     * setters can assign without this. and still write the field rather than the parameter.
     */
    BigDecimal DosyaId;
    BigDecimal DosyaKisiId;
    BigDecimal KisiId;
    BigDecimal AvukatId;
    /**
     * Timestamp is mutable and getTarih returns this same instance, so a caller that changes it
     * changes the value held here.
     */
    Timestamp tarih;
    BigDecimal gg_evrak_id;
    String aciklama;
    String evrak_statu;

    /**
     * Returns 0 without reading any field or changing the given list.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    public String getAciklama() {
        return aciklama;
    }

    public BigDecimal getAvukatId() {
        return AvukatId;
    }

    public String getBirim_id() {
        return birim_id;
    }

    public BigDecimal getDosyaId() {
        return DosyaId;
    }

    public BigDecimal getDosyaKisiId() {
        return DosyaKisiId;
    }

    public String getEvrak_statu() {
        return evrak_statu;
    }

    public BigDecimal getGg_evrak_id() {
        return gg_evrak_id;
    }

    public BigDecimal getKisiId() {
        return KisiId;
    }

    public String getKullanici_id() {
        return kullanici_id;
    }

    public Timestamp getTarih() {
        return tarih;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public void setAvukatId(BigDecimal avukatId) {
        AvukatId = avukatId;
    }

    public void setBirim_id(String birim_id) {
        this.birim_id = birim_id;
    }

    public void setDosyaId(BigDecimal dosyaId) {
        DosyaId = dosyaId;
    }

    public void setDosyaKisiId(BigDecimal dosyaKisiId) {
        DosyaKisiId = dosyaKisiId;
    }

    public void setEvrak_statu(String evrak_statu) {
        this.evrak_statu = evrak_statu;
    }

    public void setGg_evrak_id(BigDecimal gg_evrak_id) {
        this.gg_evrak_id = gg_evrak_id;
    }

    public void setKisiId(BigDecimal kisiId) {
        KisiId = kisiId;
    }

    public void setKullanici_id(String kullanici_id) {
        this.kullanici_id = kullanici_id;
    }

    public void setTarih(Timestamp tarih) {
        this.tarih = tarih;
    }
}
