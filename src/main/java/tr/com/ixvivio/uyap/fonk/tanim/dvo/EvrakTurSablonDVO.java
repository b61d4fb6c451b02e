/*
 * Links a document type code to an EvrakSablonDVO template and a BirimTurDVO, with eskiHali and
 * statusYeni for tracking edits. Its copy constructor copies the template and unit type rather
 * than sharing them. Its equals overload demands that both sides carry a template and a unit type.
 */
package tr.com.ixvivio.uyap.fonk.tanim.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakSablonDVO;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDvoComparator;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EvrakTurSablonDVO extends BaseDVO {

    private EvrakSablonDVO sablon;

    private String evrakTurKodu;

    /**
     * Starts null. Copying an object needs it set, since BirimTurDVO's copy constructor reads its
     * fields.
     */
    private BirimTurDVO birimTur = null;

    private boolean statusYeni = true;

    private EvrakTurSablonDVO eskiHali = null;

    public EvrakTurSablonDVO() {
        super();
    }

    /**
     * statusYeni and eskiHali are not copied, so the copy starts with true and null. The source
     * and its sablon must be non-null.
     */
    public EvrakTurSablonDVO(EvrakTurSablonDVO evrakTurSablon) {
        super();
        setEvrakTurKodu(evrakTurSablon.getEvrakTurKodu());
        try {
            // Cloning keeps the copy from sharing the source's template. If that clone throws
            // CloneNotSupportedException, the copy simply has no template.
            setSablon((EvrakSablonDVO) evrakTurSablon.getSablon().clone());
        } catch (CloneNotSupportedException e) {
            setSablon(null);
        }
        // A new BirimTurDVO is built, so later edits to one unit type do not reach the other.
        setBirimTur(new BirimTurDVO(evrakTurSablon.getBirimTur()));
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
     * Returns true only when evrakTurKodu matches, both sides have a template with the same
     * sablonTurKodu, and both have a unit type with equal birimTuru and birimTurKodu and a true
     * isEqualDvo result. Two objects that both lack a template are therefore unequal.
     */
    public boolean equals(EvrakTurSablonDVO evrakTurSablon) {

        if (!EvrakDvoComparator.isEqual((Object) getEvrakTurKodu(), (Object) evrakTurSablon
                .getEvrakTurKodu()))
            return false;
        // Any nullness result other than 1 goes to the outer else and returns false.
        if (EvrakDvoComparator.compareNullness(getSablon(), evrakTurSablon.getSablon()) == 1) {
            if (EvrakDvoComparator.isEqual((Object) getSablon().getSablonTurKodu(),
                    (Object) evrakTurSablon.getSablon().getSablonTurKodu())) {
                if (EvrakDvoComparator.compareNullness(getBirimTur(), evrakTurSablon.getBirimTur()) == 1) {
                    if (EvrakDvoComparator.isEqual((Object) getBirimTur().getBirimTuru(),
                            (Object) evrakTurSablon.getBirimTur().getBirimTuru())) {
                        if (EvrakDvoComparator.isEqual((Object) getBirimTur().getBirimTurKodu(),
                                (Object) evrakTurSablon.getBirimTur().getBirimTurKodu())) {
                            // Runs only after birimTuru and birimTurKodu have already matched,
                            // giving EvrakDvoComparator the last word on the unit types.
                            if (!EvrakDvoComparator.isEqualDvo(getBirimTur(), evrakTurSablon
                                    .getBirimTur())) {
                                return false;
                            }
                        } else
                            return false;
                    } else
                        return false;
                } else
                    return false;
            } else
                return false;
        } else
            return false;
        return true;
    }

    /**
     * @return Returns the sablon.
     */
    public EvrakSablonDVO getSablon() {
        return sablon;
    }

    /**
     * @param sablon
     *            The sablon to set.
     */
    public void setSablon(EvrakSablonDVO sablon) {
        this.sablon = sablon;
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

    public BirimTurDVO getBirimTur() {
        return birimTur;
    }

    public void setBirimTur(BirimTurDVO birimTur) {
        this.birimTur = birimTur;
    }

    public EvrakTurSablonDVO getEskiHali() {
        return eskiHali;
    }

    public void setEskiHali(EvrakTurSablonDVO eskiHali) {
        this.eskiHali = eskiHali;
    }
}
