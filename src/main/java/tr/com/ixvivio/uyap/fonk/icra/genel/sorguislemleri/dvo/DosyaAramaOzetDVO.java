package tr.com.ixvivio.uyap.fonk.icra.genel.sorguislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain data holder with package-access fields. Year and sequence are Strings here, while
 * DosyaAramaDVO holds them as Integer. Moving values between the two needs an explicit conversion,
 * and a String here may hold text that is not a number.
 */
public class DosyaAramaOzetDVO extends BaseDVO {
    String birimID = null;
    String dosyaNoYil = null;
    String dosyaNoSira = null;
    Integer dosyaTur = null;
    /**
     * The array is stored and returned as the same reference, so changes made through the caller's
     * array or the getter's result are shared. Null is allowed.
     */
    int[] rolTur = null;
    
    

    /**
     * No field checks are performed.
     * @return always 0
     */
    public int checkFields(ArrayList list) {
        // The list argument is never read; 0 is returned for any input.
        int retVal = 0;

        return retVal;
    }

    /**
     * Create new instance for DosyaAramaOzetDVO
     */
    public DosyaAramaOzetDVO() {
        super();
    }

    /**
     * Getter method for dosyaNoSira
     * @return dosyaNoSira
     */
    public String getDosyaNoSira() {
        return dosyaNoSira;
    }

    /**
     * Getter method for dosyaNoYil
     * @return dosyaNoYil
     */
    public String getDosyaNoYil() {
        return dosyaNoYil;
    }

    /**
     * Getter method for dosyaTur
     * @return dosyaTur
     */
    public Integer getDosyaTur() {
        return dosyaTur;
    }

    /**
     * Getter method for rolTur
     * @return rolTur
     */
    public int[] getRolTur() {
        return rolTur;
    }

    /**
     * Setter method for dosyaNoSira
     * @param dosyaNoSira
     */
    public void setDosyaNoSira(String dosyaNoSira) {
        this.dosyaNoSira = dosyaNoSira;
    }

    /**
     * Setter method for dosyaNoYil
     * @param dosyaNoYil
     */
    public void setDosyaNoYil(String dosyaNoYil) {
        this.dosyaNoYil = dosyaNoYil;
    }

    /**
     * Setter method for dosyaTur
     * @param dosyaTur
     */
    public void setDosyaTur(Integer dosyaTur) {
        this.dosyaTur = dosyaTur;
    }

    /**
     * Setter method for rolTur
     * @param rolTur
     */
    public void setRolTur(int[] rolTur) {
        this.rolTur = rolTur;
    }

    /**
     * Getter method for birimID
     * @return birimID
     */
    public String getBirimID() {
        return birimID;
    }

    /**
     * Setter method for birimID
     * @param birimID
     */
    public void setBirimID(String birimID) {
        this.birimID = birimID;
    }
}
