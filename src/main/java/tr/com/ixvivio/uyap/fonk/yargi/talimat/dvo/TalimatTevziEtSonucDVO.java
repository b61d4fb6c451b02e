package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Result of a tevzi: the file id, the receiving court's name and unit id, and the file number
 * given there as year and sequence.
 */
public class TalimatTevziEtSonucDVO extends BaseDVO {

    // // Members
    private BigDecimal dosyaId;

    /**
     * Tevzi Edilen Mahkeme Dosya No Yili
     */
    private String dosyaNoYil;

    /**
     * Tevzi Edilen Mahkeme Dosya No Sira
     */
    private String dosyaSira;

    private String tevziEdilenMahkeme;

    /**
     * Neither this unit id nor dosyaId is checked, so either may be null when checkFields returns
     * 0.
     */
    private String tevziEdilenMahkemeBirimId;

    /**
     * Alanlar, checkField
     */
    public int checkFields(ArrayList listName) {
        int count = 0;
        // Here null fails, so year, sequence and court name are all required. The limits are 4, 6
        // and 100 characters: "1234" passes and "12345" is reported. An empty string passes every
        // limit.
        if ((dosyaNoYil == null) || (dosyaNoYil.length() > 4)) {
            listName.add("DosyaNoYil");
            count++;
        }

        if ((dosyaSira == null) || (dosyaSira.length() > 6)) {
            listName.add("dosyaSira");
            count++;
        }

        if ((tevziEdilenMahkeme == null) || (tevziEdilenMahkeme.length() > 100)) {
            listName.add("TevziEdilenMahkeme");
            count++;
        }

        return count;
    }

    /**
     * Getter
     */
    public String getDosyaNoYil() {
        return dosyaNoYil;
    }

    /**
     * Setter
     */
    public void setDosyaNoYil(String param) {
        this.dosyaNoYil = param;
    }

    /**
     * Getter
     */
    public String getDosyaSira() {
        return dosyaSira;
    }

    /**
     * Setter
     */
    public void setDosyaSira(String param) {
        this.dosyaSira = param;
    }

    /**
     * Getter
     */
    public String getTevziEdilenMahkeme() {
        return tevziEdilenMahkeme;
    }

    /**
     * Setter
     */
    public void setTevziEdilenMahkeme(String param) {
        this.tevziEdilenMahkeme = param;
    }

    /**
     * Returns the value of the dosyaId.
     */
    public BigDecimal getDosyaId() {
        return dosyaId;
    }

    /**
     * Sets the value of the dosyaId.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatTevziEtSonucDVO#getDosyaId()} method.
     * </P>
     *
     * @param param The dosyaId to set.
     */
    public void setDosyaId(BigDecimal param) {
        this.dosyaId = param;
    }

    public String getTevziEdilenMahkemeBirimId() {
        return tevziEdilenMahkemeBirimId;
    }

    public void setTevziEdilenMahkemeBirimId(String tevziEdilenMahkemeBirimId) {
        this.tevziEdilenMahkemeBirimId = tevziEdilenMahkemeBirimId;
    }
}
