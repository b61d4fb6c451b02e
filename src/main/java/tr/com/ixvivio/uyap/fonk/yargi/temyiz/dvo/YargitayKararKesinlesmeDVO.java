/*
 * Groups three parallel sets of decision data, each made of a date, a type code and a number:
 * karar, kesinlesme and yargitayKarar. Dates are held as String rather than Timestamp, so whatever
 * format the caller sets is returned unchanged and no parsing happens here.
 */
package tr.com.ixvivio.uyap.fonk.yargi.temyiz.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YargitayKararKesinlesmeDVO extends BaseDVO {

    /**
     * Dates in this class are plain Strings; comparing or ordering them as dates needs the caller
     * to parse them first.
     */
    private String kararTarihi;

    private Integer kararTuru;

    private String kararNo;

    private String kesinlesmeTarihi;

    private Integer kesinlesmeTuru;

    private String kesinlesmeNo;

    private String yargitayKararTarihi;

    private Integer yargitayKararTuru;

    private String yargitayKararNo;

    /**
     * Always returns 0 and leaves hataListesi untouched.
     */
    public int checkFields(ArrayList hataListesi) {
        return 0;
    }

    public String getKararNo() {
        return kararNo;
    }

    public String getKararTarihi() {
        return kararTarihi;
    }

    public String getKesinlesmeNo() {
        return kesinlesmeNo;
    }

    public String getKesinlesmeTarihi() {
        return kesinlesmeTarihi;
    }

    public String getYargitayKararNo() {
        return yargitayKararNo;
    }

    public String getYargitayKararTarihi() {
        return yargitayKararTarihi;
    }

    public void setKararNo(String string) {
        kararNo = string;
    }

    public void setKararTarihi(String string) {
        kararTarihi = string;
    }

    public void setKesinlesmeNo(String string) {
        kesinlesmeNo = string;
    }

    public void setKesinlesmeTarihi(String string) {
        kesinlesmeTarihi = string;
    }

    public void setYargitayKararNo(String string) {
        yargitayKararNo = string;
    }

    public void setYargitayKararTarihi(String string) {
        yargitayKararTarihi = string;
    }

    public Integer getKararTuru() {
        return kararTuru;
    }

    public Integer getKesinlesmeTuru() {
        return kesinlesmeTuru;
    }

    public Integer getYargitayKararTuru() {
        return yargitayKararTuru;
    }

    /**
     * The type setters take Integer, so null is accepted and stored; the parameter names do not
     * match their type.
     */
    public void setKararTuru(Integer string) {
        kararTuru = string;
    }

    public void setKesinlesmeTuru(Integer string) {
        kesinlesmeTuru = string;
    }

    public void setYargitayKararTuru(Integer string) {
        yargitayKararTuru = string;
    }
}
