/*
 * Describes one error by a code and looks up its user message, display type and sign type in a
 * static table filled when the class loads. A code missing from the table falls back to the raw
 * code, dialog display and the error sign, and each fallback prints a warning to standard error.
 * When parameters are set, MessageFormat fills them into the table message. SYS_GNL_10274 is a
 * bare {0} template, which the createGenericErrorDVO factories use to carry free text. A level
 * byte, printable by default, marks whether the error may be shown, and makeErrorUnPrintable
 * switches it and returns the same object.
 */
package tr.com.ixvivio.uyap.system.commons;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class ErrorDVO extends BaseDVO {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as PRINTABLE (1). ErrorLevel treats every byte except UNPRINTABLE's 0 as printable.
	 */
	public byte level = ErrorLevel.PRINTABLE.getLevel();
	public String fieldName;

	String  errorCode;
	String  originalError;
	/**
	 * Excluded from Java serialization, so a deserialized copy returns null from getException.
	 */
	transient Exception exception;
	protected String[] params;
	protected final static transient String COMMON_MESSAGE = "Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.";
	/**
	 * Shared by all instances and read through getCodeTable, whose raw HashMap return type is why
	 * callers cast each entry.
	 */
	protected static transient HashMap<String, ErrorCodeEntry> codeTable = null;
	
	static {
	  	    codeTable = new HashMap<String, ErrorCodeEntry>();
	  	    codeTable.put( "SYS_GNL_10001", new ErrorCodeEntry( COMMON_MESSAGE, ErrorCodeEntry.ERROR_DISPLAY_DIALOG, ErrorCodeEntry.ERROR_SIGN_ERROR ) );
	  	    codeTable.put( "SYS_GNL_10002", new ErrorCodeEntry( COMMON_MESSAGE, ErrorCodeEntry.ERROR_DISPLAY_DIALOG, ErrorCodeEntry.ERROR_SIGN_ERROR ) );
	  	    codeTable.put( "SYS_GNL_10003", new ErrorCodeEntry( COMMON_MESSAGE, ErrorCodeEntry.ERROR_DISPLAY_DIALOG, ErrorCodeEntry.ERROR_SIGN_ERROR ) );
	  	    codeTable.put( "SYS_GNL_10004", new ErrorCodeEntry( "Güvenlik İhlali: Kimlik Doğrulanamadı.", ErrorCodeEntry.ERROR_DISPLAY_DIALOG, ErrorCodeEntry.ERROR_SIGN_ERROR ) );
	  	    codeTable.put( "SYS_GNL_10266", new ErrorCodeEntry( "Oturum zamanı aşıldı. Yeniden sisteme giriş yapılmalı.", ErrorCodeEntry.ERROR_DISPLAY_DIALOG, ErrorCodeEntry.ERROR_SIGN_ERROR ) );
	  	    codeTable.put( "SYS_GNL_10267", new ErrorCodeEntry( COMMON_MESSAGE, ErrorCodeEntry.ERROR_DISPLAY_DIALOG, ErrorCodeEntry.ERROR_SIGN_ERROR ) );
	  	    codeTable.put( "SYS_GNL_10268", new ErrorCodeEntry( COMMON_MESSAGE, ErrorCodeEntry.ERROR_DISPLAY_DIALOG, ErrorCodeEntry.ERROR_SIGN_ERROR ) );
	  	    codeTable.put( "SYS_GNL_10269", new ErrorCodeEntry( COMMON_MESSAGE, ErrorCodeEntry.ERROR_DISPLAY_DIALOG, ErrorCodeEntry.ERROR_SIGN_ERROR ) );
	  	    codeTable.put( "SYS_GNL_10270", new ErrorCodeEntry( COMMON_MESSAGE, ErrorCodeEntry.ERROR_DISPLAY_DIALOG, ErrorCodeEntry.ERROR_SIGN_ERROR ) );
	  	    codeTable.put( "SYS_GNL_10271", new ErrorCodeEntry( COMMON_MESSAGE, ErrorCodeEntry.ERROR_DISPLAY_DIALOG, ErrorCodeEntry.ERROR_SIGN_ERROR ) );
	  	    // The whole message is the first parameter, so this entry shows caller-supplied text
	  	    // as given.
	  	    codeTable.put( "SYS_GNL_10274", new ErrorCodeEntry( "{0}", ErrorCodeEntry.ERROR_DISPLAY_DIALOG, ErrorCodeEntry.ERROR_SIGN_ERROR ) );
	}
	
	public ErrorDVO(String pErrorCode) {
		this.errorCode = pErrorCode;
	}
	
	/**
	 * For a call with exactly two String arguments, Java picks this constructor over the varargs
	 * one, so the second string becomes originalError and not a message parameter.
	 */
	public ErrorDVO(String pErrorCode, String pOriginalError) {
		this.errorCode = pErrorCode;
		this.originalError = pOriginalError;
	}
	
	public ErrorDVO(String pErrorCode,Exception 	exception){
		this.errorCode = pErrorCode;
		this.exception = exception;
	}

	/**
	 * Reached only with three or more strings or an explicit array, because one or two strings
	 * select the fixed-arity constructors above.
	 */
	public ErrorDVO(String pErrorCode, String... params) {
		this.errorCode = pErrorCode;
		this.params = params;
	}


	public String getErrorMsg() {
		ErrorCodeEntry ed = (ErrorCodeEntry) getCodeTable().get(errorCode);
		if (ed == null) {
			System.err.println("ErrorDVO'nun hatalı kullanımı!!! " + errorCode + " isimli hata kodu kod tablosuna (codeTable) eklenmemis.");
			return errorCode;
		}
		if (params != null) {
			// Example: template "Record {0} failed" with params {"7"} gives "Record 7 failed".
			// Extra params are ignored, and a missing one leaves its {n} in the text.
			return MessageFormat.format(ed.getMessage(), (Object[]) params);
		}
		return ed.getMessage();
	}
	
	public void setParams(String ... args) {
		params = args;
	}
	
	//Dialog tipi mi, status bar'a yazma tipi mi hesaplayacak fonksiyon
	public int getErrorDisplayType() {
		ErrorCodeEntry ed = (ErrorCodeEntry) getCodeTable().get(errorCode);
		if (ed == null) {
			System.err.println("ErrorDVO'nun hatalı kullanımı!!! " + errorCode + " isimli hata kodu kod tablosuna (codeTable) eklenmemis.");
			return ErrorCodeEntry.ERROR_DISPLAY_DIALOG;
		}
		return ed.getDisplayType();
	}
	
	public char getErrorSignType() {
		ErrorCodeEntry ed = (ErrorCodeEntry) getCodeTable().get(errorCode);
		if (ed == null) {
			System.err.println("ErrorDVO'nun hatalı kullanımı!!! " + errorCode + " isimli hata kodu kod tablosuna (codeTable) eklenmemis.");
			return ErrorCodeEntry.ERROR_SIGN_ERROR;
		}
		return ed.getSignType();
	}

	
	public void setErrorCode(String pErrorCode) {
		this.errorCode = pErrorCode;
	}
	
	/**
	 * @return Returns the errorCode.
	 */
	public String getErrorCode() {
		return errorCode;
	}

	public void setLevel(byte pLevel) {
		this.level = pLevel;
	}
	
	/**
	 * @return Returns the level.
	 */
	public byte getLevel() {
		return level;
	}

	public void setOriginalError(String pOriginalError) {
		this.originalError = pOriginalError;
	}
	
	public String getDetails() {
		return originalError;
	}

	public Exception getException(){
		return exception;
	}

	/**
	 * @return the fieldName
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * @param fieldName the fieldName to set
	 */
	public void setFieldName( String fieldName ) {
		this.fieldName = fieldName;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ErrorDVO [level=");
		builder.append(level);
		builder.append(", code=");
		builder.append(errorCode);
		builder.append(", error=");
		builder.append(originalError);
		builder.append(", msg=");
		// Goes through getErrorMsg, so printing an object with an unknown code writes a warning to
		// standard error each time, and a subclass override supplies the msg part.
		builder.append(getErrorMsg());
		builder.append("]");
		return builder.toString();
	}

	protected static HashMap getCodeTable() {
		return codeTable;
	}

	@SuppressWarnings("rawtypes")
	public int checkFields(ArrayList hataListesi) {
		return 0;
	}

	@Override
	public boolean isError() {
		// Reports true for every ErrorDVO unless a subclass overrides it.
		return true;		
	}

	/**
	 * @return A generic error DVO with given error message.
	 */
	public static ErrorDVO createGenericErrorDVO(String message) {
		// The message is passed as a parameter, not as a pattern, so braces or quotes in it are
		// printed as given.
		ErrorDVO error = new ErrorDVO("SYS_GNL_10274");
		error.setParams(message); 
		return error;
	}
	
	public static ErrorDVO createGenericErrorDVO(String format,Object... params) {
		ErrorDVO error = new ErrorDVO("SYS_GNL_10274");
		// The caller's format is applied here once, and the result then passes through the {0}
		// entry unchanged. Example: ("{0} of {1}", 3, 5) yields "3 of 5".
		error.setParams(MessageFormat.format(format,params)); 
		return error;
	}
	
	/**
	 * Sets the level attribute of this instance to UNPRINTABLE.
	 * This method returns an instance of ErrorDVO for ease of use.
	 * 
	 * @see ErrorLevel
	 * @see ErrorDVO#isErrorPrintable
	 * @return this same ErrorDVO instance, now UNPRINTABLE.
	 */
	public ErrorDVO makeErrorUnPrintable() {
		setLevel(ErrorLevel.UNPRINTABLE.getLevel());
		return this;
	}
	
	/**
	 * Checks if an error is printable.
	 * 
	 * @see ErrorLevel
	 * @return true for if this instance's level is PRINTABLE, false for UNPRINTABLE (or undetected level values).
	 */
	public boolean isErrorPrintable() {
		return ErrorLevel.isErrorPrintable(level);
	}
	
	
	
}
