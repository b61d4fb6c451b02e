/*
 * Ties a document type code to a unit type, another TanimKodDVO (eslenemEvrakTurKodu), an optional
 * role and an IslemDVO, with eskiHali and statusYeni for tracking edits. The equals overload walks
 * these parts in a fixed order and returns false at the first difference. toString shows the
 * linked operation.
 */
package tr.com.ixvivio.uyap.fonk.tanim.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDvoComparator;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EvrakTurIslemDVO extends BaseDVO {

    private String evrakTurKodu;

    private TanimKodDVO eslenemEvrakTurKodu;

    private BirimTurDVO birimTuru;

    private TanimKodDVO rol; /* NULL gelebilir */

    private IslemDVO islem;

    /**
     * Null by default and never copied by the copy constructor, so a copy starts with no eskiHali.
     */
    private EvrakTurIslemDVO eskiHali = null;

    private boolean statusYeni = true;

    public EvrakTurIslemDVO() {
        super();
    }

    /**
     * The copy is shallow: it shares the source's BirimTurDVO, TanimKodDVO and IslemDVO objects,
     * so a change to one of them through either object affects both. statusYeni is copied. The
     * argument must be non-null.
     */
    public EvrakTurIslemDVO(EvrakTurIslemDVO evrakTurIslem) {
        super();
        setBirimTuru(evrakTurIslem.getBirimTuru());
        setEslenemEvrakTurKodu(evrakTurIslem.getEslenemEvrakTurKodu());
        setEvrakTurKodu(evrakTurIslem.getEvrakTurKodu());
        setIslem(evrakTurIslem.getIslem());
        setRol(evrakTurIslem.getRol());
        setStatusYeni(evrakTurIslem.isStatusYeni());
    }

    public int checkFields(ArrayList errorList) {
        return 0;
    }

    /**
     * @return Returns the evrakTurKodu.
     */
    public String getEvrakTurKodu() {
        return evrakTurKodu;
    }

    /**
     * @param evrakTurKodu
     *            The evrakTurKodu to set.
     */
    public void setEvrakTurKodu(String evrakTurKodu) {
        this.evrakTurKodu = evrakTurKodu;
    }

    /**
     * @return Returns the eslenemEvrakTurKodu.
     */
    public TanimKodDVO getEslenemEvrakTurKodu() {
        return eslenemEvrakTurKodu;
    }

    /**
     * @param eslenemEvrakTurKodu
     *            The eslenemEvrakTurKodu to set.
     */
    public void setEslenemEvrakTurKodu(TanimKodDVO eslenemEvrakTurKodu) {
        this.eslenemEvrakTurKodu = eslenemEvrakTurKodu;
    }

    /**
     * @return Returns the birimTuru.
     */
    public BirimTurDVO getBirimTuru() {
        return birimTuru;
    }

    /**
     * @param birimTuru
     *            The birimTuru to set.
     */
    public void setBirimTuru(BirimTurDVO birimTuru) {
        this.birimTuru = birimTuru;
    }

    /**
     * @return Returns the rol.
     */
    public TanimKodDVO getRol() {
        return rol;
    }

    /**
     * @param rol
     *            The rol to set.
     */
    public void setRol(TanimKodDVO rol) {
        this.rol = rol;
    }

    /**
     * Checks run in this order: birimTuru, eslenemEvrakTurKodu, evrakTurKodu, rol, islem. eskiHali
     * and statusYeni are not compared. Being an overload, it is chosen only when the argument's
     * static type is EvrakTurIslemDVO.
     */
    public boolean equals(EvrakTurIslemDVO evrakTurIslem) {
        short nullness = EvrakDvoComparator.compareNullness(getBirimTuru(), evrakTurIslem
                .getBirimTuru());
        // A negative nullness result ends the comparison. When it is 1, the unit types are
        // compared field by field below.
        if (nullness < 0)
            return false;
        //					tanımlı;tanımlı
        if (nullness == 1) {
            // Compares birimTuru and birimTurKodu directly rather than calling BirimTurDVO.equals,
            // so unit type names play no part here either.
            if (!EvrakDvoComparator.isEqual((Object) getBirimTuru().getBirimTuru(),
                    (Object) evrakTurIslem.getBirimTuru().getBirimTuru()))
                return false;
            if (!EvrakDvoComparator.isEqual((Object) getBirimTuru().getBirimTurKodu(),
                    (Object) evrakTurIslem.getBirimTuru().getBirimTurKodu()))
                return false;
        }
        // Null handling and comparison of these two DVOs are left to isEqualDvo.
        if (!EvrakDvoComparator.isEqualDvo(getEslenemEvrakTurKodu(), evrakTurIslem
                .getEslenemEvrakTurKodu()))
            return false;
        if (!EvrakDvoComparator.isEqual((Object) getEvrakTurKodu(), (Object) evrakTurIslem
                .getEvrakTurKodu()))
            return false;

        // The nullness variable is reused for the role with the same rule: negative means unequal,
        // and 1 means compare kod.
        nullness = EvrakDvoComparator.compareNullness(getRol(), evrakTurIslem.getRol());
        if (nullness < 0)
            return false;
        //					tanımlı;tanımlı
        if (nullness == 1) {
            if (!EvrakDvoComparator.isEqual((Object) getRol().getKod(), (Object) evrakTurIslem
                    .getRol().getKod()))
                return false;
        }

        // Comparison of the linked operations is also left to isEqualDvo.
        if (!EvrakDvoComparator.isEqualDvo(getIslem(), evrakTurIslem.getIslem()))
            return false;

        return true;
    }

    /**
     * @return Returns the eskiHali.
     */
    public EvrakTurIslemDVO getEskiHali() {
        return eskiHali;
    }

    /**
     * @param eskiHali
     *            The eskiHali to set.
     */
    public void setEskiHali(EvrakTurIslemDVO eskiHali) {
        this.eskiHali = eskiHali;
    }

    /**
     * @return Returns the statusYeni.
     */
    public boolean isStatusYeni() {
        return statusYeni;
    }

    /**
     * @param statusYeni
     *            The statusYeni to set.
     */
    public void setStatusYeni(boolean statusYeni) {
        this.statusYeni = statusYeni;
    }

    public IslemDVO getIslem() {
        return islem;
    }

    public void setIslem(IslemDVO islem) {
        this.islem = islem;
    }

    /**
     * Yields IslemDVO.toString, which is the trimmed operation name, so islem and its islemAdi
     * must be set before printing.
     */
    public String toString() {
        return getIslem().toString();
    }

}
