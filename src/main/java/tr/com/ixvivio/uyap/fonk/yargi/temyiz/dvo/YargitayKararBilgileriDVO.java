/*
 * Holds one set of Yargitay decision data: linking ids, a decision code and timestamp, file and
 * decision numbers each split into two String parts, an operation code, an explanation and chamber
 * fields. Every getter returns exactly what its setter stored, with no parsing, validation or
 * defaulting. Callers must set each field themselves, and checkFields reports no errors, so a
 * half-filled object is accepted as is.
 */
package tr.com.ixvivio.uyap.fonk.yargi.temyiz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YargitayKararBilgileriDVO extends BaseDVO {

    /**
     * Three separate ids are held, kayitId, temyizKayitId and temyizTarafKararId; none is derived
     * from another and each must be set on its own.
     */
    private BigDecimal kayitId;

    private BigDecimal temyizTarafKararId;

    private BigDecimal temyizKayitId;

    private BigDecimal dosyaKisiID;

    /**
     * yargitayKarari and yargitayIslemTur are Integer codes not interpreted here; null stays
     * distinct from 0.
     */
    private Integer yargitayKarari;

    private Timestamp yargitayKararTarihi;

    /**
     * Both the file number and the decision number are split into a year part and a sequence part,
     * each kept as a String, so leading zeros or non-digit text are kept unchanged and nothing
     * joins the two parts.
     */
    private String yargitayDosyaNoYil;

    private String yargitayDosyaSira;

    private String yargitayKararNoYil;

    private String yargitayKararSira;

    private Integer yargitayIslemTur;

    private String yargitayAcklama;
    
    private String ilgiliYargitayDairesi;
    
    /**
     * Unlike the BigDecimal ids, this is a String and is returned exactly as set.
     */
    private String daireBirimId;

    /**
     * Returns 0 every time and adds nothing to hataListesi.
     */
    public int checkFields(ArrayList hataListesi) {
        return 0;
    }

    public BigDecimal getKayitId() {
        return kayitId;
    }

    public String getYargitayAcklama() {
        return yargitayAcklama;
    }

    public String getYargitayDosyaNoYil() {
        return yargitayDosyaNoYil;
    }

    public String getYargitayDosyaSira() {
        return yargitayDosyaSira;
    }

    public Integer getYargitayIslemTur() {
        return yargitayIslemTur;
    }

    public Integer getYargitayKarari() {
        return yargitayKarari;
    }

    public String getYargitayKararNoYil() {
        return yargitayKararNoYil;
    }

    public String getYargitayKararSira() {
        return yargitayKararSira;
    }

    public Timestamp getYargitayKararTarihi() {
        return yargitayKararTarihi;
    }

    public void setKayitId(BigDecimal decimal) {
        kayitId = decimal;
    }

    public void setYargitayAcklama(String string) {
        yargitayAcklama = string;
    }

    public void setYargitayDosyaNoYil(String string) {
        yargitayDosyaNoYil = string;
    }

    public void setYargitayDosyaSira(String string) {
        yargitayDosyaSira = string;
    }

    public void setYargitayIslemTur(Integer integer) {
        yargitayIslemTur = integer;
    }

    /**
     * The parameter is an Integer despite its name; the value is stored as given, null included.
     */
    public void setYargitayKarari(Integer string) {
        yargitayKarari = string;
    }

    public void setYargitayKararNoYil(String string) {
        yargitayKararNoYil = string;
    }

    public void setYargitayKararSira(String string) {
        yargitayKararSira = string;
    }

    public void setYargitayKararTarihi(Timestamp timestamp) {
        yargitayKararTarihi = timestamp;
    }

    /**
     * @return Returns the ilgiliYargitayDairesi.
     */
    public String getIlgiliYargitayDairesi() {
        return ilgiliYargitayDairesi;
    }

    /**
     * @param ilgiliYargitayDairesi The ilgiliYargitayDairesi to set.
     */
    public void setIlgiliYargitayDairesi(String ilgiliYargitayDairesi) {
        this.ilgiliYargitayDairesi = ilgiliYargitayDairesi;
    }

    public BigDecimal getDosyaKisiID() {
        return dosyaKisiID;
    }

    public BigDecimal getTemyizKayitId() {
        return temyizKayitId;
    }

    public BigDecimal getTemyizTarafKararId() {
        return temyizTarafKararId;
    }

    public void setDosyaKisiID(BigDecimal bigDecimal) {
        dosyaKisiID = bigDecimal;
    }

    public void setTemyizKayitId(BigDecimal bigDecimal) {
        temyizKayitId = bigDecimal;
    }

    public void setTemyizTarafKararId(BigDecimal bigDecimal) {
        temyizTarafKararId = bigDecimal;
    }

    /**
     * @return the daireBirimId
     */
    public String getDaireBirimId() {
        return daireBirimId;
    }

    /**
     * @param daireBirimId the daireBirimId to set
     */
    public void setDaireBirimId(String daireBirimId) {
        this.daireBirimId = daireBirimId;
    }
}
