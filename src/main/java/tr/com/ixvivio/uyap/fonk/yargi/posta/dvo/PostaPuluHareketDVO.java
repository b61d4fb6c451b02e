/*
 * Records one postage-stamp movement: when it happened, its operation type, the amount and the
 * unit's used amount, and the file, unit, document, recipient place, address and distribution it
 * relates to. It extends BaseDVO directly rather than PostaDVOBase, so none of the deposit fields
 * are present. The class is only fields with getters and setters, and checkFields reports nothing.
 */
package tr.com.ixvivio.uyap.fonk.yargi.posta.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Extends BaseDVO rather than PostaDVOBase, so the postal deposit fields and their length checks
 * do not apply here.
 */
public class PostaPuluHareketDVO extends BaseDVO
{
    private Timestamp islemTarihi;
    /**
     * kayitId and postaPuluHareketId are two separate identifiers. Each has its own getter and
     * setter, and neither is derived from the other.
     */
    private BigDecimal kayitId;
    /**
     * An Integer code stored as given. This class defines no allowed values.
     */
    private Integer islemTuru;
    private BigDecimal dosyaId;
    private String birimId;
    /**
     * miktar and birimKullanilanMiktar are independent BigDecimal values. Nothing here keeps them
     * consistent with each other or prevents negative values.
     */
    private BigDecimal miktar;
    private BigDecimal ggEvrakId;
    private String esasNo;
    private String gonderilenEvrak;
    private String gonderildigiYer;
    private BigDecimal postaPuluHareketId;
    private BigDecimal dagitimId;
    private BigDecimal birimKullanilanMiktar;
    private Integer rtNo;
    private String adres;
    /**
     * Kept as a String, while other postal records store file types as Integer codes. Copying
     * between them needs a conversion.
     */
    private String dosyaTur;

    public PostaPuluHareketDVO()
    {
    }

    /**
     * No field is validated. The method returns 0 and leaves fieldList unchanged.
     */
    public int checkFields(ArrayList fieldList)
    {
        int errorCount = 0;
        return errorCount;
    }
    public String getBirimId() {
        return this.birimId;
    }

    public BigDecimal getDosyaId() {
        return this.dosyaId;
    }

    public Timestamp getIslemTarihi() {
        return this.islemTarihi;
    }

    public Integer getIslemTuru() {
        return this.islemTuru;
    }

    public BigDecimal getKayitId() {
        return this.kayitId;
    }

    public BigDecimal getMiktar() {
        return this.miktar;
    }

    public void setBirimId(String birimId) {
        this.birimId = birimId;
    }

    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }

    public void setIslemTarihi(Timestamp islemTarihi) {
        this.islemTarihi = islemTarihi;
    }

    public void setIslemTuru(Integer islemTuru) {
        this.islemTuru = islemTuru;
    }

    public void setKayitId(BigDecimal kayitId) {
        this.kayitId = kayitId;
    }

    public void setMiktar(BigDecimal miktar) {
        this.miktar = miktar;
    }

    public BigDecimal getPostaPuluHareketId() {
        return this.postaPuluHareketId;
    }

    public void setPostaPuluHareketId(BigDecimal postaPuluHareketId) {
        this.postaPuluHareketId = postaPuluHareketId;
    }

    public String getEsasNo() {
        return esasNo;
    }

    public BigDecimal getGgEvrakId() {
        return ggEvrakId;
    }

    public String getGonderilenEvrak() {
        return gonderilenEvrak;
    }

    public void setEsasNo(String esasNo) {
        this.esasNo = esasNo;
    }

    public void setGgEvrakId(BigDecimal ggEvrakId) {
        this.ggEvrakId = ggEvrakId;
    }

    public void setGonderilenEvrak(String gonderilenEvrak) {
        this.gonderilenEvrak = gonderilenEvrak;
    }

    public BigDecimal getDagitimId() {
        return dagitimId;
    }

    public void setDagitimId(BigDecimal dagitimId) {
        this.dagitimId = dagitimId;
    }

    public String getGonderildigiYer() {
        return gonderildigiYer;
    }

    public void setGonderildigiYer(String gonderildigiYer) {
        this.gonderildigiYer = gonderildigiYer;
    }

    public BigDecimal getBirimKullanilanMiktar() {
        return birimKullanilanMiktar;
    }

    public void setBirimKullanilanMiktar(BigDecimal birimKullanilanMiktar) {
        this.birimKullanilanMiktar = birimKullanilanMiktar;
    }

    /**
     * @return rtNo
     */
    public Integer getRtNo() {
        // An Integer value that may be null. No range is checked on read or on write.
        return rtNo;
    }

    /**
     * @param rtNo The rtNo to set.
     */
    public void setRtNo(Integer rtNo) {
        this.rtNo = rtNo;
    }

    /**
     * @return adres
     */
    public String getAdres() {
        return adres;
    }

    /**
     * @param adres The adres to set.
     */
    public void setAdres(String adres) {
        this.adres = adres;
    }

    /**
     * @return dosyaTur
     */
    public String getDosyaTur() {
        return dosyaTur;
    }

    /**
     * @param dosyaTur The dosyaTur to set.
     */
    public void setDosyaTur(String dosyaTur) {
        // The String is stored exactly as passed in, with no trimming or checks.
        this.dosyaTur = dosyaTur;
    }

}
