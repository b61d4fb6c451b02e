package tr.com.ixvivio.uyap.system.commons;

/**
 * ErrorDVO'da hazir olarak var olan hata kodlari disinda bilgiler dovulmek
 * istenildiginde new Error(String pErrorCode, String pErrorMsg)
 * kullanilir
 */
public class Error extends ErrorDVO {
	
	private String errorMessage = null;
	
	//kullanici tarafindan belirlenmis hata olusturulmak istendiginde (ErrorDVO'da olmayan hata kodu)
	public Error(String pErrorCode, String msg) {
		super(pErrorCode);
		this.errorMessage = msg;
	}
	
	/**
	 * Returns the message given to the constructor. The code table and params are not consulted,
	 * so setParams has no effect on this text.
	 */
	public String getErrorMsg() {
		return this.errorMessage;
	}
	

}
