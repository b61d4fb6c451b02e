/*
 * No fields declared here; checkFields returns 0 and adds no errors.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IssueReason extends BaseDVO {

	public int checkFields(ArrayList errorList) {
		return 0;
	}
}
