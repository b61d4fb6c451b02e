package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds a file id with its puani, the tevzi unit and file ids, a tablo and kod pair, and an ek
 * unit whose file number is split into year and sequence strings. Every field may be null.
 */
public class TalimatTevziDosyasiDVO extends BaseDVO {

    private BigDecimal dosyaId;

    /**
     * An Integer, so it may be null. Unboxing it for comparison or arithmetic then throws
     * NullPointerException.
     */
    private Integer puani;

    private String tevziBirimId;

    private BigDecimal tevziDosyaId;

    private String tablo;

    private String kod;

    private String ekBirimId;

    /**
     * Year and sequence are kept as strings. Leading zeros survive, so "07" and "7" are different
     * values, and ordering them as text puts "10" before "9".
     */
    private String ekDosyaNoYil;

    private String ekDosyaNoSira;

    /**
     * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
     */
    public int checkFields(ArrayList listName) {
        // Always 0 without touching listName, so this object never fails checkFields, whatever it
        // holds.
        return 0;
    }

    /**
     * @return Returns the dosyaId.
     */
    public BigDecimal getDosyaId() {
        return dosyaId;
    }

    /**
     * @param dosyaId
     *            The dosyaId to set.
     */
    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }

    /**
     * @return Returns the puani.
     */
    public Integer getPuani() {
        return puani;
    }

    /**
     * @param puani
     *            The puani to set.
     */
    public void setPuani(Integer puani) {
        this.puani = puani;
    }

    /**
     * @return Returns the tevziBirimId.
     */
    public String getTevziBirimId() {
        return tevziBirimId;
    }

    /**
     * @param tevziBirimId
     *            The tevziBirimId to set.
     */
    public void setTevziBirimId(String tevziBirimId) {
        this.tevziBirimId = tevziBirimId;
    }

    /**
     * @return Returns the tevziDosyaId.
     */
    public BigDecimal getTevziDosyaId() {
        return tevziDosyaId;
    }

    /**
     * @param tevziDosyaId
     *            The tevziDosyaId to set.
     */
    public void setTevziDosyaId(BigDecimal tevziDosyaId) {
        this.tevziDosyaId = tevziDosyaId;
    }

    /**
     * Returns the value of the kod.
     */
    public String getKod() {
        return kod;
    }

    /**
     * Returns the value of the tablo.
     */
    public String getTablo() {
        return tablo;
    }

    /**
     * Sets the value of the kod.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatTevziDosyasiDVO#getKod()} method.
     * </P>
     *
     * @param param The kod to set.
     */
    public void setKod(String param) {
        this.kod = param;
    }

    /**
     * Sets the value of the tablo.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatTevziDosyasiDVO#getTablo()} method.
     * </P>
     *
     * @param param The tablo to set.
     */
    public void setTablo(String param) {
        this.tablo = param;
    }

    /**
     * Returns the value of the ekBirimId.
     */
    public String getEkBirimId() {
        return ekBirimId;
    }

    /**
     * Returns the value of the ekDosyaNoSira.
     */
    public String getEkDosyaNoSira() {
        return ekDosyaNoSira;
    }

    /**
     * Returns the value of the ekDosyaNoYil.
     */
    public String getEkDosyaNoYil() {
        return ekDosyaNoYil;
    }

    /**
     * Sets the value of the ekBirimId.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatTevziDosyasiDVO#getEkBirimId()} method.
     * </P>
     *
     * @param param The ekBirimId to set.
     */
    public void setEkBirimId(String param) {
        this.ekBirimId = param;
    }

    /**
     * Sets the value of the ekDosyaNoSira.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatTevziDosyasiDVO#getEkDosyaNoSira()} method.
     * </P>
     *
     * @param param The ekDosyaNoSira to set.
     */
    public void setEkDosyaNoSira(String param) {
        this.ekDosyaNoSira = param;
    }

    /**
     * Sets the value of the ekDosyaNoYil.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatTevziDosyasiDVO#getEkDosyaNoYil()} method.
     * </P>
     *
     * @param param The ekDosyaNoYil to set.
     */
    public void setEkDosyaNoYil(String param) {
        this.ekDosyaNoYil = param;
    }
}
