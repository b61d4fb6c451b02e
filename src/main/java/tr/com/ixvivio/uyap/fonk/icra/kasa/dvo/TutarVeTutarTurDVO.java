/*
 * Pairs an amount with a string naming its amount type; both start null and pass through plain
 * accessors with no check.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TutarVeTutarTurDVO extends BaseDVO {
    private BigDecimal tutar = null;

    private String tutarTur = null;

    /**
     * Returns 0 regardless of otherFields.
     */
    @Override
    public int checkFields(ArrayList otherFields) {
        return 0;
    }

    public BigDecimal getTutar() {
        return tutar;
    }

    public String getTutarTur() {
        return tutarTur;
    }

    public void setTutar(BigDecimal tutar) {
        this.tutar = tutar;
    }

    public void setTutarTur(String tutarTur) {
        this.tutarTur = tutarTur;
    }

}
