/*
 * Combines an integer query-type code with a PersonelDosyaErisimHakkiBilgileriDVO. It is the
 * middle link DosyaAktarDVO uses to reach a staff member's access details. Both fields start null
 * and are stored as passed.
 */
package tr.com.ixvivio.uyap.fonk.cbs.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PersonelDosyaSorgulamaVeErisimHakkiBilgileriDVO extends BaseDVO {

    private Integer dosyaSorgulamaTuru;
    /**
     * Named kullanici, but its type is PersonelDosyaErisimHakkiBilgileriDVO; the accessors use
     * this same name.
     */
    private PersonelDosyaErisimHakkiBilgileriDVO kullaniciDosyaErisimHakkiBilgileriDVO;

    /**
     * Always reports 0.
     */
    public int checkFields(ArrayList errorFields) {
        return 0;
    }

    /**
     * @return the dosyaSorgulamaTuru
     */
    public Integer getDosyaSorgulamaTuru() {
        return dosyaSorgulamaTuru;
    }

    /**
     * @param dosyaSorgulamaTuru
     *            the dosyaSorgulamaTuru to set
     */
    public void setDosyaSorgulamaTuru(Integer dosyaSorgulamaTuru) {
        this.dosyaSorgulamaTuru = dosyaSorgulamaTuru;
    }

    /**
     * @return the kullaniciDosyaErisimHakkiBilgileriDVO
     */
    public PersonelDosyaErisimHakkiBilgileriDVO getKullaniciDosyaErisimHakkiBilgileriDVO() {
        return kullaniciDosyaErisimHakkiBilgileriDVO;
    }

    /**
     * @param kullaniciDosyaErisimHakkiBilgileriDVO
     *            the kullaniciDosyaErisimHakkiBilgileriDVO to set
     */
    public void setKullaniciDosyaErisimHakkiBilgileriDVO(
            PersonelDosyaErisimHakkiBilgileriDVO kullaniciDosyaErisimHakkiBilgileriDVO) {
        this.kullaniciDosyaErisimHakkiBilgileriDVO = kullaniciDosyaErisimHakkiBilgileriDVO;
    }

}
