package tr.com.ixvivio.uyap.system.pki.signature;

import java.util.Calendar;

import tr.com.ixvivio.uyap.system.pki.options.ValidityPeriodDetails;

/**
 * Has no validity window: both bounds are null and it is never enabled, so callers must
 * accept null dates.
 */
public class Validity implements ValidityPeriodDetails {
    final AbstractSignature owner;

    protected Validity(AbstractSignature owner) {
        this.owner = owner;
    }

    @Override
    public int getValidityType() {
        return ValidityPeriodDetails.NONE;
    }

    @Override
    public Calendar getStartDate() {
        return null;
    }

    @Override
    public Calendar getEndDate() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
