package tr.com.ixvivio.uyap.fonk.tanim.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDvoComparator;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IslemDVO extends BaseDVO {

    /**
     * An int cannot be null, so -1 marks sinifKodu as unset. A new IslemDVO starts with it.
     */
    public static final int NULL_SINIF_KODU = -1;

    /**
     * These are the values for islemTipi. The setter does not check against them.
     */
    public static final String ISLEM_TIPI_DOSYA = "D";

    public static final String ISLEM_TIPI_EVRAK = "E";

    public static final String ISLEM_TIPI_HEPSI = "B";

    private int sinifKodu = NULL_SINIF_KODU;

    private java.lang.String islemAdi;

    private java.math.BigDecimal islemKodu;

    private String islemTipi;

    private IslemDVO eskiHali = null;

    private boolean statusYeni = true;

    public IslemDVO() {
        super();
    }

    /**
     * Copies code, name, sinifKodu and statusYeni. islemTipi and eskiHali are left at their
     * defaults.
     */
    public IslemDVO(IslemDVO islem) {
        super();
        setIslemKodu(islem.getIslemKodu());
        setIslemAdi(islem.getIslemAdi());
        setSinifKodu(islem.getSinifKodu());
        setStatusYeni(islem.isStatusYeni());
    }

    public int checkFields(ArrayList errorList) {
        return 0;
    }

    /**
     * sinifKodu'nu döndürür.
     * 
     * @return int
     */
    public int getSinifKodu() {
        return sinifKodu;
    }

    /**
     * sinifKodu'nu set eder.
     * 
     * @param sinifKodu
     *            The sinifKodu to set
     */
    public void setSinifKodu(int sinifKodu) {
        this.sinifKodu = sinifKodu;
    }

    /**
     * Stricter than equals. It also requires the same sinifKodu and name, but still ignores
     * islemTipi.
     */
    public boolean equalsCompletely(IslemDVO other) {
        if (!EvrakDvoComparator.isEqual((Object) getIslemKodu(), (Object) other.getIslemKodu())) {
            return false;
        }
        if (getSinifKodu() != other.getSinifKodu()) {
            return false;
        }
        if (!EvrakDvoComparator.isEqual((Object) getIslemAdi(), (Object) other.getIslemAdi())) {
            return false;
        }
        return true;
    }

    /**
     * Only islemKodu decides equality. Any non-null argument is cast to IslemDVO, and this
     * object's islemKodu must be set.
     */
    public boolean equals(Object obj) {
        if(obj != null){
            return getIslemKodu().equals(((IslemDVO) obj).getIslemKodu());
        }else{
            // A null argument goes to BaseDVO's equals.
            return super.equals(obj);
        }
    }

    /**
     * Consistent with equals: based only on islemKodu.
     */
    public int hashCode() {
        return getIslemKodu() == null ? 0 : getIslemKodu().hashCode();
    }

    /**
     * @return Returns the eskiHali.
     */
    public IslemDVO getEskiHali() {
        return eskiHali;
    }

    /**
     * @param eskiHali
     *            The eskiHali to set.
     */
    public void setEskiHali(IslemDVO eskiHali) {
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

    /**
     * @return Returns the islemAdi.
     */
    public java.lang.String getIslemAdi() {
        return islemAdi;
    }

    /**
     * @return Returns the islemKodu.
     */
    public java.math.BigDecimal getIslemKodu() {
        return islemKodu;
    }

    /**
     * @param islemAdi
     *            The islemAdi to set.
     */
    public void setIslemAdi(java.lang.String islemAdi) {
        this.islemAdi = islemAdi;
    }

    /**
     * @param islemKodu
     *            The islemKodu to set.
     */
    public void setIslemKodu(java.math.BigDecimal islemKodu) {
        this.islemKodu = islemKodu;
    }

    /**
     * The name must be set. EvrakTurIslemDVO.toString also relies on this.
     */
    public String toString() {
        return getIslemAdi().trim();
    }

    /**
     * @return Returns the islemTipi.
     */
    public String getIslemTipi() {
        return islemTipi;
    }

    /**
     * @param islemTipi
     *            The islemTipi to set.
     */
    public void setIslemTipi(String islemTipi) {
        this.islemTipi = islemTipi;
    }

}
