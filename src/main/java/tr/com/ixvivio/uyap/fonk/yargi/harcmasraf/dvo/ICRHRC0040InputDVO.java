package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * dosyaID starts null. Both flags are primitives that default to false, so an unset flag reads as
 * false and never as null.
 */
public class ICRHRC0040InputDVO extends BaseDVO {
    private BigDecimal  dosyaID                       = null;
    private boolean     tarafBilgisiIsteniyormu       = false;
    private boolean     pesinHarcIsteniyormu          = false;


    /**
     * Always returns 0 without adding to arrListError, even when dosyaID is null.
     */
    public int checkFields(ArrayList arrListError) {

            return 0;
    }

    /**
     * @return Returns the dosyaID.
     */
    public BigDecimal getDosyaID() {
        return dosyaID;
    }


    /**
     * @return Returns the pesinHarcIsteniyormu.
     */
    public boolean isPesinHarcIsteniyormu() {
        return pesinHarcIsteniyormu;
    }
    /**
     * @return Returns the tarafBilgisiIsteniyormu.
     */
    public boolean isTarafBilgisiIsteniyormu() {
        return tarafBilgisiIsteniyormu;
    }
    /**
     * @param dosyaID The dosyaID to set.
     */
    public void setDosyaID(BigDecimal dosyaID) {
        this.dosyaID = dosyaID;
    }
    /**
     * @param pesinHarcIsteniyormu The pesinHarcIsteniyormu to set.
     */
    public void setPesinHarcIsteniyormu(boolean pesinHarcIsteniyormu) {
        this.pesinHarcIsteniyormu = pesinHarcIsteniyormu;
    }
    /**
     * @param tarafBilgisiIsteniyormu The tarafBilgisiIsteniyormu to set.
     */
    public void setTarafBilgisiIsteniyormu(boolean tarafBilgisiIsteniyormu) {
        this.tarafBilgisiIsteniyormu = tarafBilgisiIsteniyormu;
    }

}
