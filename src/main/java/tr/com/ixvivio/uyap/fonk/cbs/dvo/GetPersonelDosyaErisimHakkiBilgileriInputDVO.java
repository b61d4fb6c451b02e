/*
 * Bundles a personel id string and a BigDecimal file id as one input object.
 */
package tr.com.ixvivio.uyap.fonk.cbs.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetPersonelDosyaErisimHakkiBilgileriInputDVO extends BaseDVO {

    /**
     * Package-private, like dosyaId, so same-package code can bypass the accessors.
     */
    String personelId;

    BigDecimal dosyaId;

    /**
     * Always reports 0.
     */
    public int checkFields(ArrayList errorFields) {
        return 0;
    }

    public BigDecimal getDosyaId() {
        return dosyaId;
    }

    public String getPersonelId() {
        return personelId;
    }

    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }

    public void setPersonelId(String personelId) {
        this.personelId = personelId;
    }

}
