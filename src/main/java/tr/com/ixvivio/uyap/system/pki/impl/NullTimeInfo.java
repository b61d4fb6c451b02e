/*
 * ValidityPeriodDetails that reports no validity period at all: type NONE, no start or end date,
 * and not enabled.
 */
package tr.com.ixvivio.uyap.system.pki.impl;

import java.util.Calendar;

import tr.com.ixvivio.uyap.system.pki.options.ValidityPeriodDetails;

public class NullTimeInfo implements ValidityPeriodDetails
{
    final AbstractSignedDocument owner;
    
    protected NullTimeInfo(final AbstractSignedDocument owner) {
        this.owner = owner;
    }
    
    @Override
    public int getValidityType() {
        return ValidityPeriodDetails.NONE;
    }
    
    /**
     * Callers get null for both dates and must check getValidityType or isEnabled before using
     * them.
     */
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
