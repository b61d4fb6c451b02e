package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds just a record id and a file id. Both may be null, and neither is checked.
 */
public class TalimatTekidDVO extends BaseDVO {

    private BigDecimal kayitID;

    private BigDecimal dosyaID;

    /** 
     * @inheritDoc
     */
    public int checkFields(ArrayList listName) {

        // Never reports a field, so an instance passes checkFields whatever its two ids hold.
        int count = 0;

        return count;
    }

    /**
     * Returns the value of the kayitID.
     */
    public BigDecimal getKayitID() {
        return kayitID;
    }

    /**
     * Sets the value of the kayitID.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatTekidDVO#getKayitID()} method.
     * </P>
     *
     * @param param The kayitID to set.
     */
    public void setKayitID(BigDecimal param) {
        this.kayitID = param;
    }

    /**
     * Returns the value of the dosyaID.
     */
    public BigDecimal getDosyaID() {
        return dosyaID;
    }

    /**
     * Sets the value of the dosyaID.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatTekidDVO#getDosyaID()} method.
     * </P>
     *
     * @param param The dosyaID to set.
     */
    public void setDosyaID(BigDecimal param) {
        this.dosyaID = param;
    }
}
