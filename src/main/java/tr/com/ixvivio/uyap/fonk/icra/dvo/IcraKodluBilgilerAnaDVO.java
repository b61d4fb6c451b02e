/*
 * Describes one coded icra record. It has an aciklama that toString returns, several String
 * properties (gecerlimi, iptalEdilebilirmi, detayEklenebilirmi, tarihKontroluOlsunmu,
 * strEklenebilirmi), a kodTip and a birimID. It also has a Timestamp, an Integer islemTur, and two
 * BigDecimal values, masterKod and kayitID. Every field starts null and is read and written only
 * through plain accessors, with no checks.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraKodluBilgilerAnaDVO extends BaseDVO {

    private String aciklama;
    /**
     * These String properties accept any text, including null. Nothing here restricts them to a
     * fixed set of values.
     */
    private String gecerlimi;
    private String iptalEdilebilirmi;
    private String detayEklenebilirmi;
    private String kodTip;
    /**
     * A java.sql.Timestamp carries nanoseconds, so compare two values with Timestamp.equals or
     * compareTo rather than mixing them with java.util.Date.
     */
    private Timestamp tarih;
    /**
     * BigDecimal equals depends on scale: a masterKod of 10 and one of 10.0 are not equal, while
     * compareTo treats them as the same.
     */
    private BigDecimal masterKod;
    private String tarihKontroluOlsunmu;
    private String birimID;
    private String strEklenebilirmi;
    private Integer islemTur;
    private BigDecimal kayitID;

    /**
     * Overrides BaseDVO's check and returns 0 without adding anything to errors.
     */
    @Override
    public int checkFields(ArrayList errors) {
        return 0;
    }

    public String getAciklama() {
        return aciklama;
    }

    public String getGecerlimi() {
        return gecerlimi;
    }

    public Timestamp getTarih() {
        return tarih;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public void setGecerlimi(String gecerlimi) {
        this.gecerlimi = gecerlimi;
    }

    public void setTarih(Timestamp tarih) {
        this.tarih = tarih;
    }

    public String getIptalEdilebilirmi() {
        return iptalEdilebilirmi;
    }

    public String getKodTip() {
        return kodTip;
    }

    public void setIptalEdilebilirmi(String iptalEdilebilirmi) {
        this.iptalEdilebilirmi = iptalEdilebilirmi;
    }

    public void setKodTip(String kodTip) {
        this.kodTip = kodTip;
    }

    /**
     * Returns aciklama, so anything that prints this object shows the description, or null when
     * none was set.
     */
    @Override
    public String toString() {
        return this.aciklama;
    }

    public String getBirimID() {
        return birimID;
    }

    public String getDetayEklenebilirmi() {
        return detayEklenebilirmi;
    }

    public Integer getIslemTur() {
        return islemTur;
    }

    public BigDecimal getMasterKod() {
        return masterKod;
    }

    public String getTarihKontroluOlsunmu() {
        return tarihKontroluOlsunmu;
    }

    public void setBirimID(String birimID) {
        this.birimID = birimID;
    }

    public void setDetayEklenebilirmi(String detayEklenebilirmi) {
        this.detayEklenebilirmi = detayEklenebilirmi;
    }

    public void setIslemTur(Integer islemTur) {
        this.islemTur = islemTur;
    }

    public void setMasterKod(BigDecimal masterKod) {
        this.masterKod = masterKod;
    }

    public void setTarihKontroluOlsunmu(String tarihKontroluOlsunmu) {
        this.tarihKontroluOlsunmu = tarihKontroluOlsunmu;
    }

    public String getStrEklenebilirmi() {
        return strEklenebilirmi;
    }

    public void setStrEklenebilirmi(String strEklenebilirmi) {
        this.strEklenebilirmi = strEklenebilirmi;
    }

    public BigDecimal getKayitID() {
        return kayitID;
    }

    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }
}
