/*
 * Builds duty-screen messages from fixed codes. A static table maps each code to an
 * ErrorCodeEntry, and getErrorMsg fills each '?' in that entry's message with the details string.
 * The display type and sign type getters read the same entry, and they fall back to ErrorDVO when
 * the code is not in the table.
 */
package tr.com.ixvivio.uyap.fonk.nobet.dvo;

import java.util.HashMap;

import tr.com.ixvivio.uyap.system.commons.ErrorCodeEntry;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class NobetMsgDVO extends ErrorDVO {
	public NobetMsgDVO() {
		super("");
	}

	public NobetMsgDVO(String errorCode) {
		super(errorCode);
	}

	public NobetMsgDVO(String errorCode, String details) {
		super(errorCode, details);
	}

	/**
	 * Filled once when the class loads and shared by every instance; all eleven entries use the
	 * same display and sign values.
	 */
	protected static transient HashMap nobetErrorDVOCodeTable = null;
	static {
		nobetErrorDVOCodeTable = new HashMap();
		nobetErrorDVOCodeTable.put("YRG_NBT_10001", new ErrorCodeEntry("Nöbet Türü Seçiniz.", 1, 'S'));
		nobetErrorDVOCodeTable.put("YRG_NBT_10002", new ErrorCodeEntry("Birim Türü Seçiniz", 1, 'S'));
		nobetErrorDVOCodeTable.put("YRG_NBT_10003", new ErrorCodeEntry("Birim Adı Seçiniz", 1, 'S'));
		nobetErrorDVOCodeTable.put("YRG_NBT_10004", new ErrorCodeEntry("Nöbet Bitiş Tarihi Nöbet Başlangıç Tarihinden Büyük Olmalıdır.", 1, 'S'));
		nobetErrorDVOCodeTable.put("YRG_NBT_10005", new ErrorCodeEntry("Bu Tarihler Başka Bir Nöbet İle Çakışmaktadır.", 1, 'S'));
		nobetErrorDVOCodeTable.put("YRG_NBT_10006", new ErrorCodeEntry("? Tarihinde Nöbet Tanımı Mevcut Değildir.", 1, 'S'));
		nobetErrorDVOCodeTable.put("YRG_NBT_10007", new ErrorCodeEntry("? Tarihleri Arasında Nöbet Tanımı Mevcut Değildir.", 1, 'S'));
		nobetErrorDVOCodeTable.put("YRG_NBT_10008", new ErrorCodeEntry("Başlangıç Tarihi Giriniz.", 1, 'S'));
		nobetErrorDVOCodeTable.put("YRG_NBT_10009", new ErrorCodeEntry("Bitiş Tarihi Giriniz.", 1, 'S'));
		nobetErrorDVOCodeTable.put("YRG_NBT_10010", new ErrorCodeEntry("Girilen Tarihler ? Tarihinde Tanımlı Nöbet İle Çakışmaktadır.", 1, 'S'));
		nobetErrorDVOCodeTable.put("YRG_NBT_10011", new ErrorCodeEntry("Bağlı Oldupu Teşkilat Bilgisi Mevcut Değil.", 1, 'S'));
	}

	/** Replaces the character at position with insertString. */
	public static String StringInsert(String srcString, int position, String insertString) {
		// Example: StringInsert("a?b", 1, "X") keeps "a", appends "X", skips index 1 and keeps
		// "b", giving "aXb"; position must be a valid index into srcString.
		return (
			new StringBuffer(
				String.valueOf(srcString.substring(0, position)))
				.append(insertString)
				.append(srcString.substring(position + 1)))
				.toString();
	}

	public String getErrorMsg() {
		String temp = ((ErrorCodeEntry) getCodeTable().get(getErrorCode())).getMessage();
		String andmeler = getDetails();
		int j;
		// Each pass replaces the first remaining '?' with the full details, so details "X" turn "?
		// Tarihinde ..." into "X Tarihinde ..."; a message with no '?' is returned unchanged.
		while ((j = temp.indexOf('?')) >= 0)
			temp = StringInsert(temp, j, andmeler);
		return temp;
	}

	public int getErrorDisplayType() {
		if (getCodeTable().containsKey(getErrorCode()))
			return ((ErrorCodeEntry) getCodeTable().get(getErrorCode())).getDisplayType();
		else
			return super.getErrorDisplayType();
	}
	public char getErrorSignType() {
		if (getCodeTable().containsKey(getErrorCode()))
			return ((ErrorCodeEntry) getCodeTable().get(getErrorCode())).getSignType();
		else
			return super.getErrorSignType();
	}
	protected static HashMap getCodeTable() {
		return nobetErrorDVOCodeTable;
	}
}
