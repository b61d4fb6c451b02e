/*
 * Shared base for postal records: deposit date and number, kind and its description, value, fee,
 * quantity, weight, institution, and the file the item was sent for. Its checkFields enforces
 * maximum lengths on two String fields and reports each one that is too long to a caller-supplied
 * list. PostaAlinmaDVO, PostaGonderilmeDVO and PostaGonderilmeIstekDVO extend it, and each
 * overrides checkFields without calling this version.
 */
package tr.com.ixvivio.uyap.fonk.yargi.posta.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.DisKurumlarDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PostaDVOBase extends BaseDVO
{
    private Timestamp yatirmaTarihi;
    private String yatirmaNo;
    private String cinsi;
    private String cinsiAciklamasi;
    private BigDecimal kiymeti;
    private BigDecimal ucreti;
    private Integer miktari;
    private Integer agirligi;
    private BigDecimal kurumId;
    private DisKurumlarDVO kurumBilgileri;
    private String gonderilenDosyaNoYil;
    private String gonderilenDosyaSira;
    private Integer gonderilenDosyaTurKod;

    public PostaDVOBase()
    {
    }

    /**
     * Returns how many fields broke a limit and appends their names to fieldList in check order.
     * The result ranges from 0 to 2.
     */
    public int checkFields(ArrayList fieldList)
    {
        int errorCount = 0;
        // A null value passes, and so does any value of up to 15 characters. A 16-character
        // yatirmaNo adds "YatirmaNo" and raises the count to 1.
        if (this.yatirmaNo != null && this.yatirmaNo.length() > 15)
        {
            errorCount++;
            fieldList.add("YatirmaNo");
        }
        // The limit here is 10 characters. If both fields are too long, the list receives
        // "YatirmaNo" then "Cinsi" and the method returns 2.
        if (this.cinsi != null && this.cinsi.length() > 10)
        {
            errorCount++;
            fieldList.add("Cinsi");
        }
        return errorCount;
    }

    public Timestamp getYatirmaTarihi() {
        return yatirmaTarihi;
    }

    public void setYatirmaTarihi(Timestamp yatirmaTarihi) {
        this.yatirmaTarihi = yatirmaTarihi;
    }

    public String getYatirmaNo() {
        return yatirmaNo;
    }

    public void setYatirmaNo(String yatirmaNo) {
        this.yatirmaNo = yatirmaNo;
    }

    public String getCinsi() {
        return cinsi;
    }

    public void setCinsi(String cinsi) {
        this.cinsi = cinsi;
    }

    public BigDecimal getKiymeti() {
        return kiymeti;
    }

    public void setKiymeti(BigDecimal kiymeti) {
        this.kiymeti = kiymeti;
    }

    public Integer getMiktari() {
        return miktari;
    }

    public void setMiktari(Integer miktari) {
        this.miktari = miktari;
    }

    public Integer getAgirligi() {
        return agirligi;
    }

    public void setAgirligi(Integer agirligi) {
        this.agirligi = agirligi;
    }

    public String getCinsiAciklamasi() {
        return cinsiAciklamasi;
    }

    public void setCinsiAciklamasi(String cinsiAciklamasi) {
        this.cinsiAciklamasi = cinsiAciklamasi;
    }

    public BigDecimal getUcreti() {
        return ucreti;
    }

    public void setUcreti(BigDecimal ucreti) {
        this.ucreti = ucreti;
    }

    public BigDecimal getKurumId() {
        return kurumId;
    }

    public void setKurumId(BigDecimal kurumId) {
        this.kurumId = kurumId;
    }

    public DisKurumlarDVO getKurumBilgileri() {
        return kurumBilgileri;
    }

    public void setKurumBilgileri(DisKurumlarDVO kurumBilgileri) {
        this.kurumBilgileri = kurumBilgileri;
    }

    public String getGonderilenDosyaNoYil() {
        return gonderilenDosyaNoYil;
    }

    public String getGonderilenDosyaSira() {
        return gonderilenDosyaSira;
    }

    public Integer getGonderilenDosyaTurKod() {
        return gonderilenDosyaTurKod;
    }

    public void setGonderilenDosyaNoYil(String dosyaNoYil) {
        this.gonderilenDosyaNoYil = dosyaNoYil;
    }

    public void setGonderilenDosyaSira(String dosyaSira) {
        this.gonderilenDosyaSira = dosyaSira;
    }

    public void setGonderilenDosyaTurKod(Integer dosyaTurKod) {
        this.gonderilenDosyaTurKod = dosyaTurKod;
    }

}
