package tr.com.ixvivio.uyap.fonk.yargi.temyiz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * One flat row pairing a party (adi, soyadi or kurumAdi, and tarafRol) with a Yargitay decision.
 * Field names do not match YargitayKararBilgileriDVO one-to-one (yargitayKarar against
 * yargitayKarari, islemTuru against yargitayIslemTur). Values moved between the two therefore need
 * explicit mapping.
 */
public class YargitayTarafKararTableDVO extends BaseDVO {

    /**
     * Separate from temyizKayitId below; the two are set independently.
     */
    private BigDecimal yargitayKayitId;
    
    private BigDecimal dosyaKisiID;

    private BigDecimal dosyaID;
    
    private BigDecimal ilkKisiKurumID;
    
    private Integer tarafRol;
    
    /**
     * adi/soyadi and kurumAdi live in separate fields, and nothing here makes them exclusive. Both
     * may be set, or both may be null.
     */
    private String adi;

    private String soyadi;

    private String kurumAdi;

    private String yargitayDairesi;
    
    // Karar
    private Integer yargitayKarar;

    /**
     * Sequence and year are separate Strings, and nothing here joins or checks them.
     */
    private String kararSira;

    private String kararNoYil;
    
    // Esas
    private String esasSira;

    private String esasNoYil;
    
    /**
     * A Timestamp here, unlike the String dates in YargitayKararKesinlesmeDVO.
     */
    private Timestamp kararTarihi;
    
    private String aciklama;
    
    private Integer islemTuru;
    
    private BigDecimal temyizKayitId;
    
    public YargitayTarafKararTableDVO() {
        super();
    }

    /**
     * hataListesi is ignored and 0 is always returned.
     */
    public int checkFields(ArrayList hataListesi) {
        return 0;
    }

    public String getAciklama() {
        return aciklama;
    }

    public Timestamp getKararTarihi() {
        return kararTarihi;
    }

    public Integer getTarafRol() {
        return tarafRol;
    }

    public Integer getYargitayKarar() {
        return yargitayKarar;
    }


    public void setAciklama(String string) {
        aciklama = string;
    }

    public void setKararTarihi(Timestamp timestamp) {
        kararTarihi = timestamp;
    }

    public void setTarafRol(Integer integer) {
        tarafRol = integer;
    }

    public void setYargitayKarar(Integer integer) {
        yargitayKarar = integer;
    }

    /**
     * @return Returns the adi.
     */
    public String getAdi() {
        return adi;
    }

    /**
     * @return Returns the soyadi.
     */
    public String getSoyadi() {
        return soyadi;
    }

    /**
     * @param adi The adi to set.
     */
    public void setAdi(String adi) {
        this.adi = adi;
    }

    /**
     * @param soyadi The soyadi to set.
     */
    public void setSoyadi(String soyadi) {
        this.soyadi = soyadi;
    }

    /**
     * @return Returns the kararNoYil.
     */
    public String getKararNoYil() {
        return kararNoYil;
    }

    /**
     * @return Returns the kararSira.
     */
    public String getKararSira() {
        return kararSira;
    }

    /**
     * @param kararNoYil The kararNoYil to set.
     */
    public void setKararNoYil(String kararNoYil) {
        this.kararNoYil = kararNoYil;
    }

    /**
     * @param kararSira The kararSira to set.
     */
    public void setKararSira(String kararSira) {
        this.kararSira = kararSira;
    }

    /**
     * @return Returns the esasNoYil.
     */
    public String getEsasNoYil() {
        return esasNoYil;
    }

    /**
     * @return Returns the esasSira.
     */
    public String getEsasSira() {
        return esasSira;
    }

    /**
     * @param esasNoYil The esasNoYil to set.
     */
    public void setEsasNoYil(String esasNoYil) {
        this.esasNoYil = esasNoYil;
    }

    /**
     * @param esasSira The esasSira to set.
     */
    public void setEsasSira(String esasSira) {
        this.esasSira = esasSira;
    }

    public Integer getIslemTuru() {
        return islemTuru;
    }

    public void setIslemTuru(Integer integer) {
        islemTuru = integer;
    }

    /**
     * @return Returns the dosyaID.
     */
    public BigDecimal getDosyaID() {
        return dosyaID;
    }

    /**
     * @return Returns the dosyaKisiID.
     */
    public BigDecimal getDosyaKisiID() {
        return dosyaKisiID;
    }

    /**
     * @return Returns the ilkKisiKurumID.
     */
    public BigDecimal getIlkKisiKurumID() {
        return ilkKisiKurumID;
    }

    /**
     * @param dosyaID The dosyaID to set.
     */
    public void setDosyaID(BigDecimal dosyaID) {
        this.dosyaID = dosyaID;
    }

    /**
     * @param dosyaKisiID The dosyaKisiID to set.
     */
    public void setDosyaKisiID(BigDecimal dosyaKisiID) {
        this.dosyaKisiID = dosyaKisiID;
    }

    /**
     * @param ilkKisiKurumID The ilkKisiKurumID to set.
     */
    public void setIlkKisiKurumID(BigDecimal ilkKisiKurumID) {
        this.ilkKisiKurumID = ilkKisiKurumID;
    }

    public BigDecimal getYargitayKayitId() {
        return yargitayKayitId;
    }

    public void setYargitayKayitId(BigDecimal bigDecimal) {
        yargitayKayitId = bigDecimal;
    }

    public String getKurumAdi() {
        return kurumAdi;
    }

    public void setKurumAdi(String string) {
        kurumAdi = string;
    }

    public String getYargitayDairesi() {
        return yargitayDairesi;
    }

    public void setYargitayDairesi(String string) {
        yargitayDairesi = string;
    }

    public BigDecimal getTemyizKayitId() {
        return temyizKayitId;
    }

    public void setTemyizKayitId(BigDecimal bigDecimal) {
        temyizKayitId = bigDecimal;
    }

}
