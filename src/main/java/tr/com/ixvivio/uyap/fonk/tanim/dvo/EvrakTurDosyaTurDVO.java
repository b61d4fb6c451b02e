/*
 * Links a document type code to an optional file type and carries a statusNew flag that starts
 * true. Equality looks only at the file type's kod and uses EvrakDvoComparator to handle one or
 * both sides being null.
 */
package tr.com.ixvivio.uyap.fonk.tanim.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDvoComparator;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EvrakTurDosyaTurDVO extends BaseDVO {

    private String evrakTurKodu;

    private TanimKodDVO dosyaTur; /* NULL gelebilir */

    private boolean statusNew = true;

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
    public void setEvrakTur(String evrakTurKodu) {
        // The setter is named setEvrakTur while the getter is getEvrakTurKodu, so callers set this
        // field through setEvrakTur.
        this.evrakTurKodu = evrakTurKodu;
    }

    /**
     * @return Returns the dosyaTur.
     */
    public TanimKodDVO getDosyaTur() {
        return dosyaTur;
    }

    /**
     * @param dosyaTur
     *            The dosyaTur to set.
     */
    public void setDosyaTur(TanimKodDVO dosyaTur) {
        this.dosyaTur = dosyaTur;
    }

    /**
     * evrakTurKodu and statusNew are ignored. Entries for document types "A" and "B" with the same
     * file type kod are equal.
     */
    public boolean equals(Object obj) {
        if (obj instanceof EvrakTurDosyaTurDVO) {
            short nullness = EvrakDvoComparator.compareNullness(getDosyaTur(),
                    ((EvrakTurDosyaTurDVO) obj).getDosyaTur());
            // A negative nullness result returns false at once. A result of 1 leads to the kod
            // comparison, and any other value falls through to true.
            if (nullness < 0)
                return false;
            //						tanımlı;tanımlı
            if (nullness == 1) {
                if (!EvrakDvoComparator.isEqual((Object) getDosyaTur().getKod(),
                        (Object) ((EvrakTurDosyaTurDVO) obj).getDosyaTur().getKod()))
                    return false;
            }
            return true;
        } else
            return super.equals(obj);
    }

    /**
     * @return Returns the statusNew.
     */
    public boolean isStatusNew() {
        return statusNew;
    }

    /**
     * @param statusNew
     *            The statusNew to set.
     */
    public void setStatusNew(boolean statusNew) {
        this.statusNew = statusNew;
    }
}
