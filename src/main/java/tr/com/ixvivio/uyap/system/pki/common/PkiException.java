/*
 * Checked exception for PKI failures, with constructors for a message, a cause, both or neither.
 */
package tr.com.ixvivio.uyap.system.pki.common;

public class PkiException extends Exception {

	private static final long serialVersionUID = 2120419606039924777L;

	public PkiException(){}
	
	public PkiException(String arg0) {
		super(arg0);
	}

	public PkiException(Throwable arg0) {
		super(arg0);
	}

	public PkiException(String arg0, Throwable arg1) {
		super(arg0, arg1);
	}

}
