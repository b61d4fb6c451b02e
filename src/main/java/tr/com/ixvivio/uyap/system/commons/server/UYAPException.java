/*
 * Checked exception carrying an ErrorDVO whose code and message it exposes and prints. The
 * one-argument constructor takes its message from the ErrorDVO, and the two-argument one takes it
 * from the cause.
 */
package tr.com.ixvivio.uyap.system.commons.server;

import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class UYAPException extends Exception {

	private ErrorDVO errDVO;

	/**
	 * err must be non-null, since its message is read at once.
	 */
	public UYAPException(ErrorDVO err) {
		super(err.getErrorMsg());
		errDVO = err;
	}

	public UYAPException(ErrorDVO err, Throwable thr) {
		super(thr);
		errDVO = err;
	}

	/**
	 * Changes the ErrorDVO in place and returns this, so it can be used inline as throw
	 * e.makeUnprintable().
	 */
	public UYAPException makeUnprintable() {
		this.errDVO.makeErrorUnPrintable();
		return this;
	}

	public String getErrorCode() {
		return errDVO.getErrorCode();
	}

	public String getErrorMessage() {
		return errDVO.getErrorMsg();
	}

	public ErrorDVO getErrDVO() {
		return errDVO;
	}

	public void setErrDVO(ErrorDVO errDVO) {
		this.errDVO = errDVO;
	}

	/**
	 * Code "E1" and message "Bad" give UYAPException-name(ErrorDVO-name("E1", "Bad")); a message
	 * equal to the code is left out. Unlike getErrorCode, this checks errDVO for null.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append(getClass().getName());
		if (errDVO != null) {
			s.append("(" + errDVO.getClass().getName() + "(");
			if (getErrorCode() != null)
				s.append("\"" + getErrorCode() + "\"");
			if (getErrorMessage() != null && !getErrorMessage().equals(getErrorCode())) {
				s.append(", \"" + getErrorMessage() + "\")");
			}
			else
				s.append(")");
			s.append(")");
		}
		return s.toString();
	}
}
