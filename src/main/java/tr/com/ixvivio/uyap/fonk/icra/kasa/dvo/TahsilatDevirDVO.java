/*
 * Holds one collection entry together with data that identifies its file: the file number split
 * into year and sequence strings, a file type code, the file opening date, the amount, the
 * collection date, a physical receipt number and the depositor's name. All eight fields start null
 * and pass unchanged through getter and setter pairs, with no validation or conversion.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TahsilatDevirDVO extends BaseDVO {

    /**
     * The file number is kept as two separate strings, year and sequence, and nothing here parses
     * them as numbers or joins them; callers combine or compare them themselves.
     */
    private String dosyaNoYil = null;
    private String dosyaNoSira = null;
    private Integer dosyaTurKod = null;
    /**
     * Both dates are java.sql.Timestamp values, which carry time of day down to nanoseconds, so
     * two entries on the same day are equal only if their times match as well.
     */
    private Timestamp dosyaAcilisTarihi = null;
    private BigDecimal tahsilatTutari = null;
    private Timestamp tahsilatTarihi = null;
    private String fizikselMakbuzNo = null;
    private String yatiranKisiAdi = null;

    /**
     * Returns 0 for any input without reading a field.
     */
    @Override
    public int checkFields(ArrayList otherFields) {
        return 0;
    }

    public Timestamp getDosyaAcilisTarihi() {
        return dosyaAcilisTarihi;
    }

    public String getDosyaNoSira() {
        return dosyaNoSira;
    }

    public String getDosyaNoYil() {
        return dosyaNoYil;
    }

    public Integer getDosyaTurKod() {
        return dosyaTurKod;
    }

    public String getFizikselMakbuzNo() {
        return fizikselMakbuzNo;
    }

    public Timestamp getTahsilatTarihi() {
        return tahsilatTarihi;
    }

    public BigDecimal getTahsilatTutari() {
        return tahsilatTutari;
    }

    public String getYatiranKisiAdi() {
        return yatiranKisiAdi;
    }

    public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi) {
        this.dosyaAcilisTarihi = dosyaAcilisTarihi;
    }

    public void setDosyaNoSira(String dosyaNoSira) {
        this.dosyaNoSira = dosyaNoSira;
    }

    public void setDosyaNoYil(String dosyaNoYil) {
        this.dosyaNoYil = dosyaNoYil;
    }

    public void setDosyaTurKod(Integer dosyaTurKod) {
        this.dosyaTurKod = dosyaTurKod;
    }

    public void setFizikselMakbuzNo(String fizikselMakbuzNo) {
        this.fizikselMakbuzNo = fizikselMakbuzNo;
    }

    public void setTahsilatTarihi(Timestamp tahsilatTarihi) {
        this.tahsilatTarihi = tahsilatTarihi;
    }

    public void setTahsilatTutari(BigDecimal tahsilatTutari) {
        this.tahsilatTutari = tahsilatTutari;
    }

    public void setYatiranKisiAdi(String yatiranKisiAdi) {
        this.yatiranKisiAdi = yatiranKisiAdi;
    }

}
