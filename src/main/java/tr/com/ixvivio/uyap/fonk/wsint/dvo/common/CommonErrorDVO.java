/*
 * An error object that takes its message, display type and sign type from a static table of codes.
 * It falls back to the superclass when the code is not in the table. The table is filled once by
 * the static initializer when the class loads. All three getters do the same lookup: containsKey
 * on the error code, then read the matching ErrorCodeEntry field.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.common;

import java.util.HashMap;

import tr.com.ixvivio.uyap.system.commons.ErrorCodeEntry;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class CommonErrorDVO extends ErrorDVO {
	/**
	 * One map is shared by every instance, and getCodeTable hands out this same map. A caller's
	 * put or remove therefore changes every later lookup by all instances.
	 */
	protected static transient HashMap MernisErrorDVOCodeTable = null;
	static {
		MernisErrorDVOCodeTable = new HashMap();

		MernisErrorDVOCodeTable.put("INT10001", new ErrorCodeEntry("islem basariyla gerçeklesti.", 1, 'N'));
		MernisErrorDVOCodeTable.put("INT10002", new ErrorCodeEntry("isleminiz gerceklestirilemedi.", 1, 'C'));
		MernisErrorDVOCodeTable.put("INT10003", new ErrorCodeEntry("isleminiz UYAP'ta gerçeklestirilemedi.", 1, 'N'));
		MernisErrorDVOCodeTable.put("INT10004", new ErrorCodeEntry("isleminiz dis sistemde gerçeklestirilemedi.", 1, 'N'));
		MernisErrorDVOCodeTable.put("INT10011", new ErrorCodeEntry("is nesnesi islevi çagri hatasi olustu. Sistem yöneticisine basvurunuz.", 1, 'S'));
		MernisErrorDVOCodeTable.put("INT10012", new ErrorCodeEntry("Belirtilen kayit sistemde bulunamadi.", 1, 'S'));
		MernisErrorDVOCodeTable.put("INT10013", new ErrorCodeEntry("Belirtilen kayit sistemde halihazirda tanimlidir.", 1, 'S'));

		MernisErrorDVOCodeTable.put("INT30001", new ErrorCodeEntry("Error from External System...", 1, 'S'));
		MernisErrorDVOCodeTable.put("INT30002", new ErrorCodeEntry("NOMAP", 1, 'S'));
		MernisErrorDVOCodeTable.put("INT30003", new ErrorCodeEntry("Uyap sisteminde hata oluştu...", 1, 'S'));
	}

	public CommonErrorDVO(String errorCode) {
		super(errorCode);
	}

	public CommonErrorDVO(String errorCode, String errorMsg) {
		super(errorCode, errorMsg);
	}

	public CommonErrorDVO(String errorCode, Exception ex) {
		super(errorCode, ex);
	}

	public static HashMap getCodeTable() {
		return MernisErrorDVOCodeTable;
	}

	/**
	 * For a code present in the table, such as "INT10012", the table message wins over any message
	 * given to the two-argument constructor. Any other code returns whatever the superclass getter
	 * gives.
	 */
	public String getErrorMsg() {
		// Checking containsKey first keeps a missing code from returning null, which would make
		// getMessage throw NullPointerException.
		if (getCodeTable().containsKey(getErrorCode()))
			return ((ErrorCodeEntry) getCodeTable().get(getErrorCode())).getMessage();
		return super.getErrorMsg();
	}

	public int getErrorDisplayType() {
		if (getCodeTable().containsKey(getErrorCode()))
			return ((ErrorCodeEntry) getCodeTable().get(getErrorCode())).getDisplayType();
		return super.getErrorDisplayType();
	}

	/**
	 * The char comes straight from the entry, so for example "INT10002" gives 'C' and "INT10001"
	 * gives 'N'.
	 */
	public char getErrorSignType() {
		if (getCodeTable().containsKey(getErrorCode()))
			return ((ErrorCodeEntry) getCodeTable().get(getErrorCode())).getSignType();
		return super.getErrorSignType();
	}
}
