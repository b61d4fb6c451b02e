/*
 * Holds a unit type as three strings: a type value, a code and a name. Equality is decided by type
 * value and code together, while toString builds a display label from type value and name.
 */
package tr.com.ixvivio.uyap.fonk.tanim.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimTurDVO extends BaseDVO {

    private String birimTuru;

    private String birimTurKodu;

    private String birimTurAdi;

    public BirimTurDVO() {
        super();
    }

    /**
     * Copies the three fields, so source must be non-null.
     */
    public BirimTurDVO(BirimTurDVO source) {
        // Strings are immutable, so sharing the source's references still gives an independent
        // copy.
        setBirimTurAdi(source.getBirimTurAdi());
        setBirimTurKodu(source.getBirimTurKodu());
        setBirimTuru(source.getBirimTuru());
    }

    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public String getBirimTuru() {
        return birimTuru;
    }

    public void setBirimTuru(String birimTuru) {
        this.birimTuru = birimTuru;
    }

    public String getBirimTurKodu() {
        return birimTurKodu;
    }

    public void setBirimTurKodu(String birimTurKodu) {
        this.birimTurKodu = birimTurKodu;
    }

    public String getBirimTurAdi() {
        return birimTurAdi;
    }

    public void setBirimTurAdi(String birimTurAdi) {
        this.birimTurAdi = birimTurAdi;
    }

    /**
     * Each part is trimmed. Type " 12 " with name " X " gives "12 - X". A null type gives just the
     * trimmed name, a null name gives just the type, and both null give an empty string.
     */
    public String toString() {
        if (getBirimTuru() == null)
            return getBirimTurAdi() != null ? getBirimTurAdi().trim() : "";
        else
            return getBirimTurAdi() != null ? (getBirimTuru().trim() + " - " + getBirimTurAdi()
                    .trim()) : getBirimTuru().trim();
    }

    /**
     * The name is ignored, so two objects with the same type value and code but different names
     * are equal. Any other argument type defers to BaseDVO.equals.
     */
    public boolean equals(Object obj) {
        if (obj instanceof BirimTurDVO) {
            if (getBirimTuru().equals(((BirimTurDVO) obj).getBirimTuru())
                    && getBirimTurKodu().equals(((BirimTurDVO) obj).getBirimTurKodu()))
                return true;
            else
                return false;
        } else
            return super.equals(obj);
    }
}
