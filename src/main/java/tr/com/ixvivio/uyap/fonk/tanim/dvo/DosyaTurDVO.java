/*
 * Describes a file type by code, name, active flag, an int type and an optional linked IslemDVO.
 * Its equals overload compares the three strings and the operation code, but not dosyaTipi.
 */
package tr.com.ixvivio.uyap.fonk.tanim.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDvoComparator;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaTurDVO extends BaseDVO {

    /**
     * The sentinel -1 is the starting dosyaTipi and marks it as not yet set.
     */
    public static final int NULL_VALUE_FOR_INT = -1;

    private String dosyaTurKodu;

    private String dosyaTurAdi;

    private String aktif;

    private int dosyaTipi = NULL_VALUE_FOR_INT;

    private IslemDVO islem;

    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public String getDosyaTurKodu() {
        return dosyaTurKodu;
    }

    public void setDosyaTurKodu(String dosyaTurKodu) {
        this.dosyaTurKodu = dosyaTurKodu;
    }

    public String getDosyaTurAdi() {
        return dosyaTurAdi;
    }

    public void setDosyaTurAdi(String dosyaTurAdi) {
        this.dosyaTurAdi = dosyaTurAdi;
    }

    public String getAktif() {
        return aktif;
    }

    public void setAktif(String aktif) {
        this.aktif = aktif;
    }

    /**
     * This overload takes a DosyaTurDVO, so calls made through an Object reference, such as
     * collection lookups, reach BaseDVO.equals instead. other must be non-null.
     */
    public boolean equals(DosyaTurDVO other) {
        if (!EvrakDvoComparator.isEqual((Object) getAktif(), (Object) other.getAktif())) {
            return false;
        }
        if (!EvrakDvoComparator.isEqual((Object) getDosyaTurAdi(), (Object) other
                .getDosyaTurAdi())) {
            return false;
        }
        if (!EvrakDvoComparator.isEqual((Object) getDosyaTurKodu(), (Object) other
                .getDosyaTurKodu())) {
            return false;
        }
        // true XOR false is true, so exactly one side lacking an operation makes them unequal.
        // When both lack one, the next block is skipped and the objects can still be equal.
        if ((getIslem() == null) ^ (other.getIslem() == null))
            return false;
        if ((getIslem() != null) && (other.getIslem() != null)) {
            // BigDecimal.equals also compares scale, so operation codes 1.0 and 1.00 count as
            // different here.
            if (!getIslem().getIslemKodu().equals(other.getIslem().getIslemKodu()))
                return false;
        }
        return true;
    }

    public String toString() {
        return getDosyaTurAdi();
    }

    public int getDosyaTipi() {
        return dosyaTipi;
    }

    public void setDosyaTipi(int dosyaTipi) {
        this.dosyaTipi = dosyaTipi;
    }

    public IslemDVO getIslem() {
        return islem;
    }

    public void setIslem(IslemDVO islem) {
        this.islem = islem;
    }
}
