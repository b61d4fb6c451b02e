package tr.com.ixvivio.uyap.system.commons;

/**
 * ErrorDVO'da hazir olarak var olan hata kodlari disinda bilgiler dovulmek
 * istenildiginde new GenericError(String pErrorCode, String pErrorMsg)
 * kullanilir
 */
public class GenericError extends ErrorDVO {
	
	private String errorMessage = null;
	
	//kullanici tarafindan belirlenmis hata olusturulmak istendiginde (ErrorDVO'da olmayan hata kodu)
	public GenericError(String pErrorCode, String msg) {
		super(pErrorCode);
		this.errorMessage = msg;
	}
	
	/**
	 * Returns the constructor message; the code table is not consulted.
	 */
	public String getErrorMsg() {
		return this.errorMessage;
	}
	
	/**
	 * The sign is fixed, so no stderr log is written here even for codes absent from the table,
	 * unlike Error.
	 */
	public char getErrorSignType() {
		 return ErrorCodeEntry.ERROR_SIGN_ERROR; 
	}
}
