/*
 * Abstract base whose subclasses must accept an emanet esya id; validation reports 0.
 */
package tr.com.ixvivio.uyap.fonk.cbs.emanet.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public abstract class EmanetDetayBaseDVO extends BaseDVO {

    public int checkFields(ArrayList errorFields) {
        return 0;
    }

    /**
     * Each concrete subclass decides where the BigDecimal id is stored.
     */
    public abstract void setEmanetEsyaId(BigDecimal objectId);
}
