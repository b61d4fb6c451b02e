/*
 * Carries one unit work-flow record: unit, user, role and flow type as plain strings, plus a flow
 * id whose conversion is described on the class. Each accessor stands alone, so no call order or
 * shared state links them.
 */
package tr.com.ixvivio.uyap.fonk.tanim.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

/**
 * Keeps the work-flow id as text internally but exposes it as BigDecimal, so every get and set
 * converts through DvoValueConverter.
 */
public class BirimIsAkisiDVO extends BaseDVO {

    private String isAkisiId;

    private String birimId;

    private String userId;

    private String role;

    private String akisTipi;

    public String getAkisTipi() {
        return akisTipi;
    }

    /**
     * Always returns 0 and leaves errorList untouched, so validating this record never reports a
     * problem.
     */
    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public String getBirimId() {
        return birimId;
    }

    public java.math.BigDecimal getIsAkisiId() {
        return DvoValueConverter.toDecimal(isAkisiId);
    }

    public String getRole() {
        return role;
    }

    public String getUserId() {
        return userId;
    }

    public void setAkisTipi(String akisTipi) {
        this.akisTipi = akisTipi;
    }

    public void setBirimId(String birimId) {
        this.birimId = birimId;
    }

    /**
     * A later getIsAkisiId reads back through the stored text, so the number it returns is
     * whatever DvoValueConverter makes of this text.
     */
    public void setIsAkisiId(java.math.BigDecimal isAkisiId) {
        this.isAkisiId = DvoValueConverter.toText(isAkisiId);
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
