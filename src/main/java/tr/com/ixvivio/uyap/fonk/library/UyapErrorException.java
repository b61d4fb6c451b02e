package tr.com.ixvivio.uyap.fonk.library;

import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/** <b> UyapErrorException.java </b> :
 *  <p><b>Title:</b> UyapErrorException</p>
 *  <p><b>Description:</b> Ait olduğu uygulamaya/sisteme yazılan exceptionlardır
 *  UyapError tipli sınıftan türemez</p>
 */
public class UyapErrorException extends Exception {
    private ErrorDVO error;

    /**
     * error must be non-null. getMessage reads its details again on each call instead of using the
     * stored message.
     */
    public UyapErrorException(ErrorDVO error) {
        super(error.getDetails());
        this.error = error;
    }

    public ErrorDVO getError() {
        return this.error;
    }

    public String getMessage() {
        return error.getDetails();
    }
}
