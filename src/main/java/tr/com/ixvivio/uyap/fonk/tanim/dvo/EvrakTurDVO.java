/*
 * Describes a document type with a code, a name, a TanimKodDVO type, an active flag and several
 * string settings, plus eskiHali and statusYeni for tracking edits. There are two copying paths.
 * The copy constructor fills a new object with six data fields. setValues overwrites an existing
 * object with those six fields and also eskiHali and statusYeni. The equals overload compares five
 * of the string fields.
 */
package tr.com.ixvivio.uyap.fonk.tanim.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDvoComparator;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EvrakTurDVO extends BaseDVO {

    /**
     * These three one-letter constants are public for other classes; nothing in this class reads
     * them.
     */
    public static final String EVET = "E";

    public static final String HAYIR = "H";

    public static final String FARKETMEZ = "F";

    private String evrakTurKodu;

    private String evrakTurAdi;

    private TanimKodDVO evrakTurTipi;

    private String aktif;

    private String ilgiliKisiOlsunMu;

    private String islemTipi;

    private String ilgiliEvrakOlsunMu;

    /**
     * A reference to another EvrakTurDVO, null until set. equals never looks at it, nor at
     * statusYeni.
     */
    private EvrakTurDVO eskiHali = null;

    /**
     * Starts true, and the copy constructor leaves it true whatever the source holds.
     */
    private boolean statusYeni = true;

    public EvrakTurDVO() {
        super();
    }

    /**
     * Copies references, so the copy shares the source's evrakTurTipi object. ilgiliEvrakOlsunMu,
     * eskiHali and statusYeni keep their defaults: null, null and true. source must be non-null.
     */
    public EvrakTurDVO(EvrakTurDVO source) {
        setAktif(source.getAktif());
        setEvrakTurAdi(source.getEvrakTurAdi());
        setEvrakTurKodu(source.getEvrakTurKodu());
        setEvrakTurTipi(source.getEvrakTurTipi());
        setIlgiliKisiOlsunMu(source.getIlgiliKisiOlsunMu());
        setIslemTipi(source.getIslemTipi());
    }

    /**
     * ilgiliEvrakOlsunMu is not copied and keeps whatever this object already held, so a full
     * overwrite needs a separate setIlgiliEvrakOlsunMu call.
     */
    public void setValues(EvrakTurDVO source) {
        setAktif(source.getAktif());
        setEvrakTurAdi(source.getEvrakTurAdi());
        setEvrakTurKodu(source.getEvrakTurKodu());
        setEvrakTurTipi(source.getEvrakTurTipi());
        setIlgiliKisiOlsunMu(source.getIlgiliKisiOlsunMu());
        setIslemTipi(source.getIslemTipi());
        setEskiHali(source.getEskiHali());
        setStatusYeni(source.isStatusYeni());
    }

    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public String getEvrakTurKodu() {
        return evrakTurKodu;
    }

    public void setEvrakTurKodu(String evrakTurKodu) {
        this.evrakTurKodu = evrakTurKodu;
    }

    public String getEvrakTurAdi() {
        return evrakTurAdi;
    }

    public void setEvrakTurAdi(String evrakTurAdi) {
        this.evrakTurAdi = evrakTurAdi;
    }

    public String getAktif() {
        return aktif;
    }

    public void setAktif(String aktif) {
        this.aktif = aktif;
    }

    public String getIlgiliKisiOlsunMu() {
        return ilgiliKisiOlsunMu;
    }

    public String getIslemTipi() {
        return islemTipi;
    }

    public void setIlgiliKisiOlsunMu(String ilgiliKisiOlsunMu) {
        this.ilgiliKisiOlsunMu = ilgiliKisiOlsunMu;
    }

    public void setIslemTipi(String islemTipi) {
        this.islemTipi = islemTipi;
    }

    public TanimKodDVO getEvrakTurTipi() {
        return evrakTurTipi;
    }

    public void setEvrakTurTipi(TanimKodDVO evrakTurTipi) {
        this.evrakTurTipi = evrakTurTipi;
    }

    /**
     * Checks aktif, evrakTurAdi, evrakTurKodu, ilgiliKisiOlsunMu and islemTipi in turn and stops
     * at the first mismatch. evrakTurTipi, ilgiliEvrakOlsunMu, eskiHali and statusYeni take no
     * part. Being an overload, it is chosen only when the argument's static type is EvrakTurDVO.
     */
    public boolean equals(EvrakTurDVO other) {
        if (!EvrakDvoComparator.isEqual((Object) getAktif(), (Object) other.getAktif())) {
            return false;
        }
        if (!EvrakDvoComparator.isEqual((Object) getEvrakTurAdi(), (Object) other
                .getEvrakTurAdi())) {
            return false;
        }
        if (!EvrakDvoComparator.isEqual((Object) getEvrakTurKodu(), (Object) other
                .getEvrakTurKodu())) {
            return false;
        }
        if (!EvrakDvoComparator.isEqual((Object) getIlgiliKisiOlsunMu(), (Object) other
                .getIlgiliKisiOlsunMu())) {
            return false;
        }
        if (!EvrakDvoComparator.isEqual((Object) getIslemTipi(), (Object) other.getIslemTipi())) {
            return false;
        }
        return true;
    }

    /**
     * Returns the raw name, which is null until setEvrakTurAdi has been called.
     */
    public String toString() {
        return getEvrakTurAdi();
    }

    public EvrakTurDVO getEskiHali() {
        return eskiHali;
    }

    public void setEskiHali(EvrakTurDVO eskiHali) {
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

    public String getIlgiliEvrakOlsunMu() {
        return ilgiliEvrakOlsunMu;
    }

    public void setIlgiliEvrakOlsunMu(String ilgiliEvrakOlsunMu) {
        this.ilgiliEvrakOlsunMu = ilgiliEvrakOlsunMu;
    }
}
