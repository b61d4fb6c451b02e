package tr.com.ixvivio.uyap.system.commons;

/**
 * Immutable entry of ErrorDVO's code table: a message pattern, a display type (1 to 3) and a sign
 * character.
 */
public class ErrorCodeEntry {

	public static final int ERROR_DISPLAY_DIALOG = 1;//Dialog şeklinde yazılacak
	public static final int ERROR_DISPLAY_STATUS = 2;//Status bara koyulacak	
	public static final int ERROR_DISPLAY_INTERNAL_DIALOG = 3;//Dialog şeklinde yazılacak ama intern dialog 
		
	/**
	 * ERROR_SIGN_ERROR is also the fallback ErrorDVO returns for codes missing from the table.
	 */
	public static final char ERROR_SIGN_ERROR   = 'S';
	public static final char ERROR_SIGN_NORMAL  = 'N';//Logo olmayacak 
	public static final char ERROR_SIGN_WARNING = 'C';
	public static final char ERROR_SIGN_QUESTION = 'Q';
	public static final char ERROR_SIGN_PLAN    = 'P';
	
		
	private String errorDescription;
	private int errorDisplayType;
	private char errorSignType;
	
	
	public ErrorCodeEntry(String errorDescription, int errorDisplayType, char errorSignType) {
		this.errorDescription = errorDescription;
		this.errorDisplayType = errorDisplayType;
		this.errorSignType = errorSignType;
	}


	public String getMessage() {
		return errorDescription;
	}


	public int getDisplayType() {
		return errorDisplayType;
	}


	public char getSignType() {
		return errorSignType;
	}	
	
	
}
