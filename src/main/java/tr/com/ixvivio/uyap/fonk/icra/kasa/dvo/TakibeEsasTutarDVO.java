/*
 * Pairs a base amount with a boolean telling whether a foreign-currency proceeding exists; the
 * boolean starts false and the amount null.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TakibeEsasTutarDVO extends BaseDVO {

    BigDecimal takibeEsasTutar = null;

    boolean dovizleTakipVarmi;

    /**
     * Returns 0 without reading its argument or fields.
     */
    @Override
    public int checkFields(ArrayList otherFields) {
        return 0;
    }

    public boolean isDovizleTakipVarmi() {
        return dovizleTakipVarmi;
    }

    public BigDecimal getTakibeEsasTutar() {
        return takibeEsasTutar;
    }

    public void setDovizleTakipVarmi(boolean dovizleTakipVarmi) {
        this.dovizleTakipVarmi = dovizleTakipVarmi;
    }

    public void setTakibeEsasTutar(BigDecimal takibeEsasTutar) {
        this.takibeEsasTutar = takibeEsasTutar;
    }

}
