/*
 * Holds one record's values as plain fields, each read and written through a getter and setter
 * pair that stores and returns the value unchanged, with no conversion, checking or side effect.
 * No field is computed from another: toplamTutar, yediEminHesapTutar and malKiymetBilgisi are
 * stored separately, so a caller must keep them consistent itself. checkFields adds nothing to the
 * list it is given and always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MalGrupYediEminDVO extends BaseDVO {
    /**
     * The identifier and amount fields are BigDecimal, not primitives, so each stays null until
     * its setter is called and a caller must handle null before comparing or doing arithmetic.
     */
    private BigDecimal grupKayitID;
    private BigDecimal yediEminID;
    private BigDecimal malID;
    private BigDecimal malKiymetBilgisi;
    private String gecerliligi;
    /**
     * The two Integer code fields and the String gecerliligi accept any value, including null; no
     * set of allowed codes is enforced here.
     */
    private Integer yediEminDepoKisiDurum;
    private Integer yediEminUcretHesapTuru;
    /**
     * The two Timestamps are independent and either may be null; nothing checks that
     * malinYediEmindenCikisTrh falls after malinYediEmineVerilisTrh.
     */
    private Timestamp malinYediEmineVerilisTrh;
    private Timestamp malinYediEmindenCikisTrh;
    private String yediEminAciklama;
    private BigDecimal reddiyatID;
    private BigDecimal disKurumOdemeID;
    private BigDecimal toplamTutar;
    private BigDecimal yediEminHesapTutar;

    /**
     * groupNo is a primitive int, so unlike the fields above it is never null and reads 0 until
     * setGroupNo is called; an unset group cannot be told apart from group 0.
     */
    private int groupNo;
    private String yediEminAdi;
    private Integer tasitTuru;
    private Integer malTip;

    /**
     * Never reads messages or adds to it, and returns 0 for every field state, including when all
     * fields are null.
     */
    public int checkFields(ArrayList messages) {
        return 0;
    }

    public BigDecimal getDisKurumOdemeID() {
        return disKurumOdemeID;
    }

    public String getGecerliligi() {
        return gecerliligi;
    }

    public BigDecimal getGrupKayitID() {
        return grupKayitID;
    }

    public Timestamp getMalinYediEmindenCikisTrh() {
        return malinYediEmindenCikisTrh;
    }

    public Timestamp getMalinYediEmineVerilisTrh() {
        return malinYediEmineVerilisTrh;
    }

    public BigDecimal getReddiyatID() {
        return reddiyatID;
    }

    public BigDecimal getToplamTutar() {
        return toplamTutar;
    }

    public String getYediEminAciklama() {
        return yediEminAciklama;
    }

    public Integer getYediEminDepoKisiDurum() {
        return yediEminDepoKisiDurum;
    }

    public BigDecimal getYediEminHesapTutar() {
        return yediEminHesapTutar;
    }

    public BigDecimal getYediEminID() {
        return yediEminID;
    }

    public Integer getYediEminUcretHesapTuru() {
        return yediEminUcretHesapTuru;
    }
    public void setDisKurumOdemeID(BigDecimal disKurumOdemeID) {
        this.disKurumOdemeID = disKurumOdemeID;
    }
    public void setGecerliligi(String gecerliligi) {
        this.gecerliligi = gecerliligi;
    }
    public void setGrupKayitID(BigDecimal grupKayitID) {
        this.grupKayitID = grupKayitID;
    }
    public void setMalinYediEmindenCikisTrh(Timestamp malinYediEmindenCikisTrh) {
        this.malinYediEmindenCikisTrh = malinYediEmindenCikisTrh;
    }

    public void setMalinYediEmineVerilisTrh(Timestamp malinYediEmineVerilisTrh) {
        this.malinYediEmineVerilisTrh = malinYediEmineVerilisTrh;
    }
    public void setReddiyatID(BigDecimal reddiyatID) {
        this.reddiyatID = reddiyatID;
    }

    public void setToplamTutar(BigDecimal toplamTutar) {
        this.toplamTutar = toplamTutar;
    }
    public void setYediEminAciklama(String yediEminAciklama) {
        this.yediEminAciklama = yediEminAciklama;
    }

    public void setYediEminDepoKisiDurum(Integer yediEminDepoKisiDurum) {
        this.yediEminDepoKisiDurum = yediEminDepoKisiDurum;
    }
    public void setYediEminHesapTutar(BigDecimal yediEminHesapTutar) {
        this.yediEminHesapTutar = yediEminHesapTutar;
    }
    public void setYediEminID(BigDecimal yediEminID) {
        this.yediEminID = yediEminID;
    }
    public void setYediEminUcretHesapTuru(Integer yediEminUcretHesapTuru) {
        this.yediEminUcretHesapTuru = yediEminUcretHesapTuru;
    }

    public int getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    public String getYediEminAdi() {
        return yediEminAdi;
    }

    public void setYediEminAdi(String yediEminAdi) {
        this.yediEminAdi = yediEminAdi;
    }

    public BigDecimal getMalID() {
        return malID;
    }

    public void setMalID(BigDecimal malID) {
        this.malID = malID;
    }

    public BigDecimal getMalKiymetBilgisi() {
        return malKiymetBilgisi;
    }

    public void setMalKiymetBilgisi(BigDecimal malKiymetBilgisi) {
        this.malKiymetBilgisi = malKiymetBilgisi;
    }
    public Integer getTasitTuru() {
        return tasitTuru;
    }

    public void setTasitTuru(Integer tasitTuru) {
        this.tasitTuru = tasitTuru;
    }
    public Integer getMalTip() {
        return malTip;
    }
    public void setMalTip(Integer malTip) {
        this.malTip = malTip;
    }
}
