package tr.com.ixvivio.uyap.system.pki.signature;

import java.util.Calendar;

import tr.com.ixvivio.uyap.system.pki.options.ValidityPeriod;

/**
 * Has no validity window: both bounds are null and it never reports revoked, so callers must
 * accept null dates.
 */
public class Validity implements ValidityPeriod {
    final AbstractSignature owner;

    protected Validity(AbstractSignature owner) {
        this.owner = owner;
    }

    @Override
    public int getFormat() {
        return ValidityPeriod.DEFAULT_FORMAT;
    }

    @Override
    public Calendar getNotBefore() {
        return null;
    }

    @Override
    public Calendar getNotAfter() {
        return null;
    }

    @Override
    public boolean isRevoked() {
        return false;
    }
}
