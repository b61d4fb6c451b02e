package tr.com.ixvivio.uyap.system.commons;

/**
 * Values equal the HTTP status codes 200, 404 and 500. Interface fields are implicitly public
 * static final.
 */
public interface ResponseCodes {

	/**
	 * Helps clients understand the success of a request.
	 */
	final  int OK = 200;

	/**
	 * Used to notify a client that the requested resource is not found.
	 */
	final  int NOT_FOUND = 404;
	
	/**
	 * Whenever server's internal logic rises an exception, it is desirable to
	 * notify the client. This status code is used in such cases.
	 */
	final  int SERVER_ERROR = 500;
	
}
