/*
 * Holds one vehicle record as a mutable bean on BaseDVO, with plain getters and setters and no
 * validation. The only logic is toString, which builds a Turkish phrase from the plate, model,
 * brand, type, engine number and chassis number. A DVOList is kept in rehinList. The custodian
 * name and amount use the yediEmin spelling, unlike the yeddiEmin classes in this package, so a
 * search must cover both spellings. No setter changes any other field, so callers fill each value
 * themselves.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TasitDVO extends BaseDVO {

    private BigDecimal malID;
    private String tasitPlaka;
    private String tasitTip;
    private String tasitModel;
    private String tasitMotorNo;
    private String tasitSasiNo;
    private BigDecimal tasitTescilSiraNo;
    private String aciklama;
    private String tasitMarka;
    /**
     * This is an Integer here, but TasitHacizDVO keeps its hisseOrani as a BigDecimal, so copying
     * the value between the two classes needs a conversion.
     */
    private Integer hisseOrani;
    private String tasitCinsi;
    /**
     * tasitTuru and tasitTurAciklama are stored separately, and setting one never updates the
     * other.
     */
    private BigDecimal tasitTuru;
    private String  tasitTurAciklama;
    private DVOList rehinList;
    private String yediEminAdi;
    private BigDecimal yediEminMeblag;
    /**
     * This is a primitive int, so an unset group number reads as 0 instead of null, unlike every
     * other field in this class.
     */
    private int groupNo;


    /**
     * Adds nothing to errorList and always returns 0, whatever the field values are.
     */
    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public String getAciklama() {
        return aciklama;
    }

    public BigDecimal getMalID() {
        return malID;
    }

    public String getTasitModel() {
        return tasitModel;
    }

    public String getTasitMotorNo() {
        return tasitMotorNo;
    }

    public String getTasitPlaka() {
        return tasitPlaka;
    }

    public String getTasitSasiNo() {
        return tasitSasiNo;
    }

    public BigDecimal getTasitTescilSiraNo() {
        return tasitTescilSiraNo;
    }

    public String getTasitTip() {
        return tasitTip;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public void setMalID(BigDecimal malID) {
        this.malID = malID;
    }

    public void setTasitModel(String tasitModel) {
        this.tasitModel = tasitModel;
    }

    public void setTasitMotorNo(String tasitMotorNo) {
        this.tasitMotorNo = tasitMotorNo;
    }

    public void setTasitPlaka(String tasitPlaka) {
        this.tasitPlaka = tasitPlaka;
    }

    public void setTasitSasiNo(String tasitSasiNo) {
        this.tasitSasiNo = tasitSasiNo;
    }

    public void setTasitTescilSiraNo(BigDecimal tasitTescilSiraNo) {
        this.tasitTescilSiraNo = tasitTescilSiraNo;
    }

    public void setTasitTip(String tasitTip) {
        this.tasitTip = tasitTip;
    }

    public String getTasitMarka() {
        return tasitMarka;
    }
    public void setTasitMarka(String tasitMarka) {
        this.tasitMarka = tasitMarka;
    }
    public Integer getHisseOrani() {
        return hisseOrani;
    }
    public void setHisseOrani(Integer hisseOrani) {
        this.hisseOrani = hisseOrani;
    }

    // Plate first, then only the vehicle details that are set
    public String toString() {
        // String concatenation turns a null plate into the text null, so the result always starts
        // with the plate slot. For example, plate 34 AB 12 and model 2015 with every other part
        // null gives "34 AB 12 Plakalı, 2015 Model ", including the trailing space that each
        // appended part adds.
        String pStr = tasitPlaka + " Plakalı";
        // Optional parts are appended in a fixed order: model, brand, type, engine number, then
        // chassis number. tasitCinsi, tasitTuru, hisseOrani and the yediEmin fields never appear
        // in the result.
        StringBuffer retStr = new StringBuffer(pStr);
        if (tasitModel != null) {
            retStr.append(", " + tasitModel + " Model ");
        }
        if (tasitMarka != null) {
            retStr.append(", " + tasitMarka + " Marka ");
        }
        if (tasitTip != null) {
            retStr.append(", " + tasitTip + " Tipli ");
        }
        if (tasitMotorNo != null) {
            retStr.append(", " + tasitMotorNo + " Motor No'lu ");
        }
        if (tasitSasiNo != null) {
            retStr.append(", " + tasitSasiNo + " Şasi No'lu ");
        }
        
        return retStr.toString();
    }


    public String getTasitCinsi() {
        return tasitCinsi;
    }
    public void setTasitCinsi(String tasitCinsi) {
        this.tasitCinsi = tasitCinsi;
    }

    public DVOList getRehinList() {
        return rehinList;
    }

    public void setRehinList(DVOList rehinList) {
        this.rehinList = rehinList;
    }

    public String getTasitTurAciklama() {
        return tasitTurAciklama;
    }

    public void setTasitTurAciklama(String tasitTurAciklama) {
        this.tasitTurAciklama = tasitTurAciklama;
    }

    public int getGroupNo() {
        return groupNo;
    }

    public String getYediEminAdi() {
        return yediEminAdi;
    }

    public BigDecimal getYediEminMeblag() {
        return yediEminMeblag;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    public void setYediEminAdi(String yediEminAdi) {
        this.yediEminAdi = yediEminAdi;
    }

    public void setYediEminMeblag(BigDecimal yediEminMeblag) {
        this.yediEminMeblag = yediEminMeblag;
    }

    public BigDecimal getTasitTuru() {
        return tasitTuru;
    }

    public void setTasitTuru(BigDecimal tasitTuru) {
        this.tasitTuru = tasitTuru;
    }
}
