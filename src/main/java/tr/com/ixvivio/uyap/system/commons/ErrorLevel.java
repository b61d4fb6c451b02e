package tr.com.ixvivio.uyap.system.commons;

/**
 * ErrorDVO objelerinin basarisiz bir istekte olusan hata degerlerini
 * gonderirken untrusted kaynaklar tarafinda gorulmemesi gereken response lar
 * icin kullanilir. ErrorLevel.UNPRINTABLE degeri ErrorDVO larin "Printable"
 * olmadigini belirtir.
 */
public enum ErrorLevel {
	UNPRINTABLE((byte) 0),
	PRINTABLE((byte) 1); 
	
	private byte b;
	
	private ErrorLevel(byte b) {
		this.b = b;
	}
	
	/**
	 * @param level a byte value.
	 * @return true if this value isn't UNPRINTABLE. UNPRINTABLE takes effect only for UNPRINTABLE value.
	 * Any other byte value is regarded as PRINTABLE.
	 */
	public static boolean isErrorPrintable(byte level) {
		// Tests only against UNPRINTABLE (0), so any other byte, such as 5, is treated as
		// printable.
		return level != UNPRINTABLE.getLevel();
	}
	
	public byte getLevel() {
		return b;
	}
}
