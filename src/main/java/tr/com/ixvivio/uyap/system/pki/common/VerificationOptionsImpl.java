/*
 * Built exactly like a validity period: the single constructor forwards type, dates and client
 * mode to ValidityPeriodImpl.
 */
package tr.com.ixvivio.uyap.system.pki.common;

import java.util.Calendar;

public class VerificationOptionsImpl extends ValidityPeriod.ValidityPeriodImpl implements
		VerificationOptions {

	public VerificationOptionsImpl(int type, Calendar start, Calendar end,
			boolean clientMode) {
		super(type, start, end, clientMode);
	}}
